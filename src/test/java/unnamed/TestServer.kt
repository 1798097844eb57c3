package unnamed

import stubs.server.ElvaServer

/** The local server for one test, started on a free port, with the test key store in place and the app's HTTP client pointed at it. */
fun startTestServer(): ElvaServer {
    TestKeyStore.install()
    return ElvaServer().start(0).also { HttpClient.setServerUrl(it.baseUrl()) }
}

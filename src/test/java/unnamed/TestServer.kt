package unnamed

import stubs.server.ElvaServer

/** The local server for one test, started on a free port, with the device key store stand-in in place and the app's HTTP client pointed at it. */
fun startTestServer(): ElvaServer {
    ScreenTests.closeEarlierActivities()
    DeviceKeyStore.install()
    return ElvaServer().start(0).also { HttpClient.setServerUrl(it.baseUrl()) }
}

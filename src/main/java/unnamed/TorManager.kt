/*
 * Starts embedded Tor and publishes its bootstrap status through a StateFlow. Under a mutex,
 * connect returns the cached port when the state is Ready with a live service; otherwise it marks
 * Starting, runs start and polls progress for up to three minutes. start prepares GeoIP, launches
 * pluggable transports for configured bridges, rewrites torrc and binds TorService. torService is
 * set outside this object, and polling waits for it. Failures become a Failed state and a returned
 * TorConnectionError, while stop unbinds, stops the service and transports and resets to Idle.
 */
package unnamed

import IPtProxy.Controller
import IPtProxy.IPtProxy_2

import android.content.Context
import android.content.Intent
import android.util.Log

import java.io.File
import java.util.concurrent.CancellationException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

import org.elvadex.app.R
import org.torproject.jni.TorService

object TorManager {

    private val state = MutableStateFlow(TorStatus())

    @JvmField val scope: StateFlow<TorStatus> = state.asStateFlow()

    private val mutex = Mutex()

    private var controller: Controller? = null

    @Volatile @JvmField
    var torService: TorService? = null

    private var connection: TorConnection? = null

    @JvmField
    val progressPattern = Regex("PROGRESS=(\\d{1,3})")

    /**
     * This is a no-op while a connection exists, until stop clears it. A GeoIP failure is only
     * logged, leaving torrc without a GeoIPFile line. A config or write failure stops any started
     * transports and is rethrown as IllegalStateException. If binding is refused, connection is
     * reset and transports are stopped.
     */
    fun start(context: Context) {
    
            if (connection == null) {
                val conn = TorConnection()
                val geo = runCatching { ensureGeoIpFile(context) }
                geo.exceptionOrNull()?.let {
                    Log.e("VaultlineTor", "GeoIP kurulamadı: ${it.message}")
                }
                val geoFile = geo.getOrNull()
                try {
                    val config = buildConfigLines(context)
                    writeTorrc(context, geoFile, config)
                } catch (t: Exception) {
                    stopController()
                    throw IllegalStateException(
                        "Köprü başlatılamadı: " + (t.message ?: t.javaClass.simpleName),
                        t,
                    )
                }

                connection = conn
                val bound =
                    context.bindService(
                        Intent(context, TorService::class.java),
                        conn,
                        Context.BIND_AUTO_CREATE,
                    )
                if (!bound) {
                    connection = null
                    stopController()
                    error("TorService bağlanamadı")
                }
            }
        
    }

    /**
     * Example: Ready with port 9050 and a service set returns TorConnectResult(9050) with no
     * restart. Cancellation is rethrown so the caller still stops, and other exceptions become a
     * Failed state and a returned error.
     */
    suspend fun connect(context: Context): Any {
        return mutex.withLock {
            val app = context.applicationContext
            val current = state.value
            if (current.state == TorState.Ready && torService != null && current.port > 0) return TorConnectResult(current.port)
            state.value = TorStatus(TorState.Starting, 0)
            try {
                start(app)
                waitForPort(System.currentTimeMillis() + 180_000L)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                fail(StringResources.get(R.string.e_tor_start, e.message ?: e.javaClass.simpleName))
            }
        }
    }

    /**
     * Unbind and stopService errors are ignored so transports still stop, and fields and state are
     * reset even when nothing was bound.
     */
    @Synchronized
    fun stop(context: Context) {
        val conn = connection
        if (conn != null) {
            val app = context.applicationContext
            runCatching { app.unbindService(conn) }
            runCatching { app.stopService(Intent(app, TorService::class.java)) }
            stopController()
        }
        connection = null
        torService = null
        state.value = TorStatus(TorState.Idle)
    }

    /**
     * An existing target file is reused; otherwise files matched by FileFilter2 are deleted, and
     * the asset is copied into a temp file before it is renamed to the target name.
     */
    @JvmStatic
    fun ensureGeoIpFile(context: Context): File {
        val geoIp = File(context.filesDir, "tor-geoip-30")
        if (geoIp.exists()) return geoIp
        context.filesDir
            .listFiles(FileFilter2())
            ?.forEach { it.delete() }
        val tmp = File(context.filesDir, "tor-geoip.tmp")
        context.assets.open("tor/geoip").use { input ->
            tmp.outputStream().use { output -> input.copyTo(output) }
        }
        tmp.renameTo(geoIp)
        return geoIp
    }

    private fun stopController() {
        val ctl = controller ?: return
        for (i in BridgeConfigs.knownBridges) {
            runCatching { ctl.stop(i) }
        }
        controller = null
    }

    /**
     * Example: in CUSTOM mode, a line starting with obfs4 (with obfs4 in BridgeConfigs.knownBridges)
     * starts obfs4 and yields UseBridges 1, a local socks5 ClientTransportPlugin line for obfs4,
     * and that line prefixed with Bridge. Lines with an unknown first word become Bridge lines
     * with no plugin. An empty request returns no lines, so torrc gets no bridge settings.
     */
    @JvmStatic
    fun buildConfigLines(context: Context): List<String> {
        stopController()
        val settings = BridgeConfigs.loadConfig(context)
        val requested =
            when (settings.mode) {
                BridgeType.None -> emptyList()
                BridgeType.Snowflake -> BridgeConfigs.bridges
                // A parse failure falls back to an empty list, which turns bridges off.
                BridgeType.Custom -> BridgeConfigs.parseBridge(settings.customLines) as? List<String> ?: emptyList()
            }
        if (requested.isEmpty()) return emptyList()
        // Her köprü satırının ilk kelimesi taşıma adıdır (ör. obfs4).
        val transports = requested.mapNotNull { line -> line.substringBefore(' ').takeIf { it in BridgeConfigs.knownBridges } }.toSet()
        var connectionLines: List<String> = emptyList()
        if (transports.isNotEmpty()) {
            val stateDirectory = File(context.filesDir, "pt_state")
            stateDirectory.mkdirs()
            val ctl =
                IPtProxy_2
                    .newController(
                        stateDirectory.absolutePath,
                        false,
                        false,
                        "ERROR",
                        TransportStoppedListener.instance,
                    ).also { controller = it }
            connectionLines =
                transports.map { name ->
                    ctl.start(name, "")
                    val port = ctl.port(name)
                    // A non-positive port throws IllegalStateException carrying the transport
                    // name, and start then stops the controller already stored above.
                    check(port > 0) { name }
                    "ClientTransportPlugin " + name + " socks5 127.0.0.1:" + port
                }
        }
        return listOf("UseBridges 1") + connectionLines + requested.map { "Bridge " + it }
    }

    /**
     * Keeps existing non-blank torrc lines except those with a managed prefix, then appends the
     * GeoIPFile line if there is one and the new lines. Stripping first keeps repeated starts from
     * piling up stale bridge entries.
     */
    @JvmStatic
    fun writeTorrc(
        context: Context,
        geoIp: File?,
        bridges: List<String>,
    ) {
        val baseDir = TorService.m
        var torrc = TorService.n
        if (torrc == null) {
            torrc = context.getDir("TorService", Context.MODE_PRIVATE)
            TorService.n = torrc
        }
        val file = File(torrc, "torrc")
        val torManagedPrefixes = listOf("GeoIPFile ", "UseBridges ", "ClientTransportPlugin ", "Bridge ")
        val builtInLines =
            (
                if (file.exists()) {
                    ArrayList<String>().apply {
                        file.bufferedReader().use { reader ->
                            reader.lineSequence().forEach(::add)
                        }
                    }
                } else {
                    emptyList()
                }
            ).filter { line -> line.isNotBlank() && torManagedPrefixes.none(line::startsWith) }
        val geoLine = geoIp?.let { "GeoIPFile " + it.absolutePath }
        file.writeText(
            (builtInLines + listOfNotNull(geoLine) + bridges)
                .joinToString("\n") + "\n",
        )
    }

    /**
     * Polls every 500 ms, and progress and port are published while bootstrapping. Only progress
     * 100 with a positive port moves the state to Ready. Example: progress 45 is stored and
     * looping continues, while a null progress or unset service changes nothing. A timeout returns
     * the Failed error.
     */
    private suspend fun waitForPort(deadline: Long): Any {
        while (System.currentTimeMillis() < deadline) {
            val service = torService
            if (service != null) {
                val progress = withContext(Dispatchers.IO) { ServiceCoroutine(9, service).invoke(this) as Int? }
                val port = TorService.q
                if (progress != null) {
                    state.value = state.value.copy(progress = progress, port = port)
                }
                if (progress != null && progress == 100 && port > 0) {
                    state.value = TorStatus(TorState.Ready, 100, port)
                    return TorConnectResult(port)
                }
            }
            delay(500)
        }
        return fail(StringResources.get(R.string.e_tor_timeout))
    }

    /**
     * Keeps the last progress, sets port to -1 and records the message; the error is returned for
     * connect to hand back, not thrown.
     */
    private fun fail(message: String): TorConnectionError {
        state.value = TorStatus(TorState.Failed, state.value.progress, -1, message)
        return TorConnectionError(message)
    }
}

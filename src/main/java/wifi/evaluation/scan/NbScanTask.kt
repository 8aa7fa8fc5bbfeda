package wifi.evaluation.scan

import android.content.Context
import android.net.wifi.WifiManager
import com.dravivia.server.ctswifi.App
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import wifi.evaluation.model.NetworkScanInfo
import java.net.InetAddress
import java.util.Collections

/**
 * Probes the other hosts of the Wi-Fi /24 subnet. scan() reports each host that answers;
 * watch() waits for the scan, at most WATCH_TIMEOUT_MS, then reports the hosts found.
 */
class NbScanTask {
    @JvmField
    var listener: NbScanListener? = null
    @JvmField
    var scanJob: Job? = null
    @JvmField
    var watchJob: Job? = null

    private val found = Collections.synchronizedList(ArrayList<NetworkScanInfo>())

    suspend fun scan() {
        val ips = subnetHosts()
        withContext(Dispatchers.Main) { listener?.onScanStart(ips) }
        coroutineScope {
            ips.chunked(PARALLEL).forEach { chunk ->
                chunk.map { ip -> async(Dispatchers.IO) { probe(ip) } }.awaitAll().filterNotNull().forEach {
                    found.add(it)
                    withContext(Dispatchers.Main) { listener?.onScanOne(it) }
                }
            }
        }
    }

    suspend fun watch() {
        // The scan job is set right after the watch job is launched, so wait until it exists.
        while (scanJob == null) delay(10)
        if (withTimeoutOrNull(WATCH_TIMEOUT_MS) { scanJob?.join() } == null) scanJob?.cancel()
        val result = ArrayList(found)
        withContext(Dispatchers.Main) { listener?.onScanFinished(result) }
    }

    fun stop() {
        scanJob?.cancel()
        watchJob?.cancel()
    }

    /** The /24 of the Wi-Fi address, without the network, broadcast and own addresses. */
    private fun subnetHosts(): List<String> {
        val wifi = App.getAppContext().getSystemService(Context.WIFI_SERVICE) as WifiManager
        val ip = wifi.connectionInfo?.ipAddress ?: 0
        if (ip == 0) return emptyList()
        val prefix = "${ip and 0xff}.${ip shr 8 and 0xff}.${ip shr 16 and 0xff}."
        val own = ip ushr 24
        return (1..254).filter { it != own }.map { prefix + it }
    }

    private fun probe(ip: String): NetworkScanInfo? = try {
        val address = InetAddress.getByName(ip)
        // No reverse lookup: a name query would go to the DNS server, not to the probed host.
        if (address.isReachable(PROBE_TIMEOUT_MS)) NetworkScanInfo(ip, address.hostAddress) else null
    } catch (e: Exception) {
        null
    }

    companion object {
        private const val PROBE_TIMEOUT_MS = 300
        private const val PARALLEL = 32
        private const val WATCH_TIMEOUT_MS = 15_000L
    }
}

package wifi.evaluation.model

/** A host of the local network that answered the scan. */
data class NetworkScanInfo(val ip: String, val hostName: String)

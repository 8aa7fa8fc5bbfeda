package app.util.ext.android

/** An IPv4 address as WifiInfo gives it (an int, lowest byte first) in dotted form. */
fun intToIp(ip: Int): String =
    "${ip and 0xFF}.${ip shr 8 and 0xFF}.${ip shr 16 and 0xFF}.${ip shr 24 and 0xFF}"

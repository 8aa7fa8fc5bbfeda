/*
 * Holds one network's list entry as a serializable value, plus the four connection-state codes, 1
 * to 4, that the list row's UI state compares against state. Equality and hashing are written by
 * hand and leave out capabilities, so two entries that differ only there are equal. The generated
 * copy, toString and component functions still include capabilities.
 */
package com.dravivia.server.ctswifi.function.wifilist.model

import java.io.Serializable

data class WifiListItemModel(
    val sigLevel: Int,
    val encryption: String?,
    val isRemember: Boolean,
    val wifiName: String?,
    val ssid: String,
    val state: Int,
    val frequency: Int?,//频率
    val ip: Int?,
    val rxLinkSpeedMbps: Int?,
    val txLinkSpeedMbps: Int?,
    val capabilities: String?,
) : Serializable {
    companion object {
        const val WIFI_STATE_CONNECTED = 1
        const val WIFI_STATE_CONNECTING = 2
        const val WIFI_STATE_ERR = 3
        const val WIFI_STATE_NONE = 4

    }

    // capabilities is not part of equality
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as WifiListItemModel

        if (sigLevel != other.sigLevel) return false
        if (encryption != other.encryption) return false
        if (isRemember != other.isRemember) return false
        if (wifiName != other.wifiName) return false
        if (ssid != other.ssid) return false
        if (state != other.state) return false
        if (frequency != other.frequency) return false
        if (ip != other.ip) return false
        if (rxLinkSpeedMbps != other.rxLinkSpeedMbps) return false
        if (txLinkSpeedMbps != other.txLinkSpeedMbps) return false

        return true
    }

    /**
     * Uses the same ten fields as equals, so objects that are equal always share a hash. A null
     * field adds 0, so null and 0 can give the same hash even though equals tells them apart.
     */
    override fun hashCode(): Int {
        var result = sigLevel
        result = 31 * result + (encryption?.hashCode() ?: 0)
        result = 31 * result + isRemember.hashCode()
        result = 31 * result + (wifiName?.hashCode() ?: 0)
        result = 31 * result + ssid.hashCode()
        result = 31 * result + state
        result = 31 * result + (frequency ?: 0)
        result = 31 * result + (ip ?: 0)
        result = 31 * result + (rxLinkSpeedMbps ?: 0)
        result = 31 * result + (txLinkSpeedMbps ?: 0)
        return result
    }
}

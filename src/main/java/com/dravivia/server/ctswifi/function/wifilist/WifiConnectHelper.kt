/*
 * Builds Wi-Fi configurations and connects to them through the platform WifiManager. getCipherType
 * maps a security capability string to a WifiCipherType, createConfiguration turns an SSID,
 * password and that type into a WifiConfiguration, and connectToNetwork enables it, adding it
 * first when it has no network id. findConfiguredNetwork returns an already saved configuration
 * matching an SSID, which carries its own network id.
 */
package com.dravivia.server.ctswifi.function.wifilist

import android.content.Context
import android.net.wifi.WifiConfiguration
import android.net.wifi.WifiManager
import app.wifi.WifiManagerHelper as FreWifiManagerHelper

object WifiConnectHelper {
    /**
     * 创建Wifi配置
     * 根据输入参数创建
     */
    @JvmStatic
    fun createConfiguration(ssid: String, password: String?, type: WifiCipherType): WifiConfiguration {
        val config = WifiConfiguration()
        config.priority = 999999                // 优先级
        // Clearing all five bitsets first means only the bits set below for the chosen type end up
        // allowed.
        config.allowedAuthAlgorithms.clear()
        config.allowedGroupCiphers.clear()
        config.allowedKeyManagement.clear()
        config.allowedPairwiseCiphers.clear()
        config.allowedProtocols.clear()
        // WifiConfiguration expects ASCII SSIDs and keys in double quotes, so ssid Home is stored
        // with quotes around it.
        config.SSID = "\"" + ssid + "\""

        // The type checks are separate ifs; WIFICIPHER_INVALID matches none, leaving only SSID and
        // priority with every set empty.
        if (type == WifiCipherType.WIFICIPHER_NOPASS) {
            config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE)
        }
        if (type == WifiCipherType.WIFICIPHER_WEP) {
            // The key goes in slot 0, and wepTxKeyIndex 0 below selects that slot for sending.
            config.wepKeys[0] = "\"" + password + "\""
            config.hiddenSSID = true
            config.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.OPEN)
            config.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.CCMP)
            config.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.TKIP)
            config.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.WEP40)
            config.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.WEP104)
            config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE)
            config.wepTxKeyIndex = 0
        }
        if (type == WifiCipherType.WIFICIPHER_WPA) {
            // Covers WPA, WPA2 and WPS alike: pre-shared key management with both TKIP and CCMP
            // allowed.
            config.preSharedKey = "\"" + password + "\""
            config.hiddenSSID = true
            config.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.OPEN)
            config.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.TKIP)
            config.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.CCMP)
            config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK)
            config.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.TKIP)
            config.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.CCMP)
            config.status = WifiConfiguration.Status.ENABLED
        }
        return config
    }

    @JvmStatic
    fun getCipherType(type: String?): WifiCipherType {
        if (type.isNullOrEmpty()) {
            return WifiCipherType.WIFICIPHER_INVALID
        }
        // WEP is tested first, so a string naming both WEP and WPA gives WEP;
        // "[WPA2-PSK-CCMP][ESS]" gives WPA and "[ESS]" gives NOPASS.
        if (containsText(type, "WEP")) {
            //wep
            return WifiCipherType.WIFICIPHER_WEP
        } else if (containsText(type, "WPA") || containsText(type, "WPA2") || containsText(type, "WPS")) {
            //wpa
            return WifiCipherType.WIFICIPHER_WPA
        } else {
            return WifiCipherType.WIFICIPHER_NOPASS
        }
    }

    @JvmStatic
    fun connectToNetwork(config: WifiConfiguration, context: Context): Boolean {
        val wifiManager = context.getSystemService(Context.WIFI_SERVICE) as WifiManager?
        if (wifiManager == null) {
            return false
        }
        var result = false
        wifiManager.connectionInfo?.let {
            // The current network is disabled first; enableNetwork with true then also disables
            // the others while connecting.
            wifiManager.disableNetwork(it.networkId)
        }
        // A non-negative id means the system already holds this network; the result reflects only
        // enableNetwork, not updateNetwork.
        if (config.networkId >= 0) { //已配置好的网络
            result = wifiManager.enableNetwork(config.networkId, true)
            wifiManager.updateNetwork(config)
        } else { //全新的网络
            val netID = wifiManager.addNetwork(config)
            // addNetwork returns -1 on failure, in which case nothing is saved or enabled.
            if (netID >= 0) {
                wifiManager.saveConfiguration()
                result = wifiManager.enableNetwork(netID, true)
            } else {
                result = false
            }
        }
        return result
    }

    /**
     * 返回Configration
     */
    @JvmStatic
    fun findConfiguredNetwork(s: String, context: Context): WifiConfiguration? {
        val wifiManager = context.getSystemService(Context.WIFI_SERVICE) as WifiManager
        // A null list returns null; otherwise the first configuration that isSameSsid matches
        // against s is returned.
        for (config in wifiManager.configuredNetworks ?: return null) {
            val configSsid = config.SSID
            if (FreWifiManagerHelper.isSameSsid(configSsid, s)) {
                return config
            }
        }
        return null
    }

    private fun containsText(source:String, target:String):Boolean{
        // The check is case-sensitive, so "wep" does not match "WEP".
        return (source as java.lang.String).contains(target)
    }

    enum class WifiCipherType {
        WIFICIPHER_WEP,
        WIFICIPHER_WPA,
        WIFICIPHER_NOPASS,
        WIFICIPHER_INVALID
    }
}

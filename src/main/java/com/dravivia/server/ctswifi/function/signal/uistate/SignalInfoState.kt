/*
 * Turns one nullable signal reading plus a card type (1 and 2 for the SIM slots, 3 for WiFi, per
 * the class comment) into icon, text and title values for display. Each value is a lazy property
 * computed once on first read from the constructor arguments alone, so an instance is a fixed
 * snapshot. Several properties consult carrierText, which works despite its later declaration
 * because lazy bodies run only after construction.
 */
package com.dravivia.server.ctswifi.function.signal.uistate

import com.dravivia.server.ctswifi.R
import com.dravivia.server.ctswifi.function.signal.SignalViewModel

import app.device.util.CellSignalHelper

import common.util.ResultUtils

/**
 * cardType: 1 = SIM card 1, 2 = SIM card 2, 3 = WiFi
 */
class SignalInfoState(
    val vm: SignalViewModel,
    @JvmField val info: CellSignalHelper.SignalInfo?,
    val cardType: Int,
) {
    /**
     * WiFi skips the connected and carrier checks. Both branches use the same bands: dbm <= -90 is
     * low, -89..-60 is medium and above -60 is high, so -75 gives medium.
     */
    val levelIcon by lazy {
        if (cardType == 3) {
            if (info == null) {
                return@lazy ResultUtils.getDrawable(this, R.drawable.signal_wifi_empty)
            }
            val dbm = info.dbm ?: return@lazy ResultUtils.getDrawable(this, R.drawable.signal_wifi_empty)
            if (dbm <= -90) {
                return@lazy ResultUtils.getDrawable(this, R.drawable.signal_wifi_low)
            }
            if (dbm in -89..-60) {
                return@lazy ResultUtils.getDrawable(this, R.drawable.signal_wifi_medium)
            }
            return@lazy ResultUtils.getDrawable(this, R.drawable.signal_wifi_high)
        }
        // For SIM cards, a missing reading, a missing dbm and a carrier text of "无服务" all give the
        // empty icon before the bands are tried, while a disconnected card gets signal_sim_none.
        if (info == null) {
            return@lazy ResultUtils.getDrawable(this, R.drawable.signal_gsm_empty)
        }
        if (!info.connected) {
            return@lazy ResultUtils.getDrawable(this, R.drawable.signal_sim_none)
        }
        if (info.dbm == null) {
            return@lazy ResultUtils.getDrawable(this, R.drawable.signal_gsm_empty)
        }
        if (carrierText == "无服务") {
            return@lazy ResultUtils.getDrawable(this, R.drawable.signal_gsm_empty)
        }
        val dbm = info.dbm!!
        if (dbm <= -90) {
            return@lazy ResultUtils.getDrawable(this, R.drawable.signal_gsm_low)
        }
        if (dbm in -89..-60) {
            return@lazy ResultUtils.getDrawable(this, R.drawable.signal_gsm_medium)
        }
        return@lazy ResultUtils.getDrawable(this, R.drawable.signal_gsm_high)
    }

    val levelDesc by lazy {
        if (info == null) {
            return@lazy "无服务"
        }
        if (!info.connected) {
            return@lazy when (cardType) {
                1 -> "未检测到卡1"
                2 -> "未检测到卡2"
                else -> ""
            }
        }
        if (carrierText == "无服务") {
            return@lazy "无服务"
        }
        val dbm = info.dbm
        // A null dbm fails this range check and the next test, so it ends at the last message
        // along with readings of -90 and below, such as -95.
        if (dbm in -89..-60) {
            return@lazy "信号较弱，通话和上网可能不稳定"
        }
        if (dbm != null && dbm > -60) {
            return@lazy "当前信号正常，可以保证正常上网、游戏"
        }
        "信号较弱，可能无法正常上网、游戏"
    }

    val netTypeText: String by lazy {
        info?.netType?:"-"
    }

    val carrierText: String by lazy {
        info?.carrier ?: "-"
    }

    /**
     * Yields "-" when the dbm is missing, the card is disconnected or the carrier is "无服务", and
     * otherwise the raw value with a suffix, such as "-72dbm".
     */
    val dbmText: String by lazy {
        return@lazy when {
            info?.dbm == null -> {
                "-"
            }
            !info.connected -> {
                "-"
            }
            carrierText == "无服务" -> {
                "-"
            }
            else -> {
                "${info.dbm}dbm"
            }
        }
    }

    val firstTitle by lazy {
        return@lazy when (cardType) {
            1 -> {
                "卡1网络类型："
            }
            2 -> {
                "卡2网络类型："
            }
            3 -> {
                "当前网络类型："
            }
            else -> ""
        }
    }

    val secondTitle by lazy {
        return@lazy when (cardType) {
            1, 2 -> {
                "运营商："
            }
            3 -> {
                "WiFi名称："
            }
            else -> ""
        }
    }

    /**
     * Compares only the constructor values, since the lazy properties follow from them. hashCode
     * below mixes the same three values with the 31 multiplier, with a null reading counting as 0.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SignalInfoState) return false

        if (vm != other.vm) return false
        if (info != other.info) return false
        if (cardType != other.cardType) return false

        return true
    }

    override fun hashCode(): Int {
        var result = vm.hashCode()
        result = 31 * result + (info?.hashCode() ?: 0)
        result = 31 * result + cardType
        return result
    }

    override fun toString(): String {
        return "SignalInfoState(vm=$vm, info=$info, cardType=$cardType)"
    }
}

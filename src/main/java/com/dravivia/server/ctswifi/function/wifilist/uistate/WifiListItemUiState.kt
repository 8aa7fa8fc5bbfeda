/*
 * Turns one list entry into display values for a list row. Each value is computed on first read
 * and then kept, since the model is fixed. Whether encryption is non-empty picks the icon set,
 * label, colour and background. The state picks the status text, the dot, and whether the set icon
 * or the set text shows. toLevel sorts signal strength into the bucket that levelIcon switches on.
 */
package com.dravivia.server.ctswifi.function.wifilist.uistate

import android.graphics.Color
import android.view.View
import app.common.util.getDrawable
import com.dravivia.server.ctswifi.R
import com.dravivia.server.ctswifi.function.wifilist.model.WifiListItemModel
import com.dravivia.server.ctswifi.function.wifilist.viewmodel.WifiListViewModel
import kotlin.math.abs

class WifiListItemUiState(
    @JvmField val model: WifiListItemModel,
    @JvmField val viewModel: WifiListViewModel
) {
    /**
     * Reads the model's property on every access instead of caching it.
     */
    val wifiName by model::wifiName
    /**
     * A null or empty encryption takes the green set. For example, sigLevel -40 gives abs 40,
     * which is under 50, so toLevel returns 4 and the else branch's level_1 drawable is used.
     */
    val levelIcon by lazy {
        when {
            model.encryption?.isNotEmpty() == true -> {
                when (toLevel(model.sigLevel)) {
                    1 -> getDrawable(this, R.drawable.icon_wifi_level_4_white_2)
                    2 -> getDrawable(this, R.drawable.icon_wifi_level_3_white_2)
                    3 -> getDrawable(this, R.drawable.icon_wifi_level_2_white_2)
                    else -> getDrawable(this, R.drawable.icon_wifi_level_1_white_2)
                }
            }
            else -> {
                when (toLevel(model.sigLevel)) {
                    1 -> getDrawable(this, R.drawable.icon_wifi_level_4_green_2)
                    2 -> getDrawable(this, R.drawable.icon_wifi_level_3_green_2)
                    3 -> getDrawable(this, R.drawable.icon_wifi_level_2_green_2)
                    else -> getDrawable(this, R.drawable.icon_wifi_level_1_green_2)
                }
            }
        }
    }
    /**
     * WIFI_STATE_NONE and any unknown code give the empty string, which stateVisible turns into
     * GONE.
     */
    val stateText by lazy {
        when {
            model.state == WifiListItemModel.WIFI_STATE_CONNECTED -> "已连接"
            model.state == WifiListItemModel.WIFI_STATE_CONNECTING -> "连接中…"
            model.state == WifiListItemModel.WIFI_STATE_ERR -> "连接失败 请重试"
            else -> ""
        }
    }
    val stateVisible by lazy {
        when (stateText.isEmpty()) {
            true -> View.GONE
            else -> View.VISIBLE
        }
    }

    /**
     * Reading this forces stateIcon, so it is GONE unless the state is connected. The stateIcon
     * delegate is created after this one, so this value must not be read during construction.
     */
    val stateIconVisible by lazy {
        when {
            stateIcon == null -> View.GONE
            else -> View.VISIBLE
        }
    }

    val stateIcon by lazy {
        when (model.state == WifiListItemModel.WIFI_STATE_CONNECTED) {
            true -> {
                getDrawable(this, R.drawable.icon_small_elllipse_green)
            }
            else -> null
        }
    }
    /**
     * Always the inverse of setTextVisible: a connected row shows the icon, and any other state
     * shows the text.
     */
    val setIconVisible by lazy {
        when (model.state == WifiListItemModel.WIFI_STATE_CONNECTED) {
            true -> View.VISIBLE
            else -> View.GONE
        }
    }
    val setTextVisible by lazy {
        when (model.state == WifiListItemModel.WIFI_STATE_CONNECTED) {
            true -> View.GONE
            else -> View.VISIBLE
        }
    }

    val setText by lazy {
        when {
            model.encryption?.isNotEmpty() == true -> {
                "安全连接"
            }
            else -> {
                "免费连接"
            }
        }
    }
    val setTextColor by lazy {
        when {
            model.encryption?.isNotEmpty() == true -> {
                Color.parseColor("#01C291")
            }
            else -> {
                Color.parseColor("#2E7EFF")
            }
        }
    }
    val setTextBg by lazy {
        when {
            model.encryption?.isNotEmpty() == true -> {
                getDrawable(this, R.drawable.bg_wifi_secret_item)
            }
            else -> {
                getDrawable(this, R.drawable.bg_wifi_free_item)
            }
        }
    }

    /**
     * A larger absolute value gives a lower bucket. Exactly 50 falls in 3 and 90 falls in 1. The
     * sign is ignored, so 60 and -60 both give 3.
     */
    fun toLevel(sigLevel: Int) = when {
        abs(sigLevel) < 50 -> 4
        abs(sigLevel) < 75 -> 3
        abs(sigLevel) < 90 -> 2
        else -> 1
    }
}

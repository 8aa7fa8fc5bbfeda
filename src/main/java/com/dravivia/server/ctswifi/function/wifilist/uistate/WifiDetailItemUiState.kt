/*
 * Wraps a detail item and loads its drawable from iconRes the first time icon is read, then keeps
 * it.
 */
package com.dravivia.server.ctswifi.function.wifilist.uistate

import app.common.util.getDrawable
import app.wifi.detail.WifiDetailItem

class WifiDetailItemUiState(
    @JvmField val model: WifiDetailItem
) {
    val icon by lazy {
        getDrawable(this, model.iconRes)
    }

}

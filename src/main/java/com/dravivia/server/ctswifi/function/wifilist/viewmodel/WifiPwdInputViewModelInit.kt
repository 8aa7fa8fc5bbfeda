/*
 * Wraps a list entry and this view model in a WifiInputPwdUiState and posts it to
 * wifiInputPwdState, so callers may run off the main thread.
 */
package com.dravivia.server.ctswifi.function.wifilist.viewmodel

import app.ui.visibility.WifiInputPwdViewModel
import com.dravivia.server.ctswifi.function.wifilist.model.WifiListItemModel
import com.dravivia.server.ctswifi.function.wifilist.uistate.WifiInputPwdUiState

fun WifiInputPwdViewModel.postWifiInputPwdState(wifiListItemModel: WifiListItemModel) {
    wifiInputPwdState.postValue(WifiInputPwdUiState(model = wifiListItemModel, viewmodel = this))
}

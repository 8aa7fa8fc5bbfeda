package com.dravivia.server.ctswifi.function.wifilist.viewmodel

import com.dravivia.server.ctswifi.function.wifilist.model.WifiListItemModel
import com.dravivia.server.ctswifi.function.wifilist.uistate.WifiInputPwdUiState

/**
 * Uses postValue, so this can be called from any thread. The UI state carries this view model
 * along with the item.
 */
fun WifiPwdInputViewModel.postWifiInputPwdState(wifiListItemModel: WifiListItemModel) {
    wifiInputPwdState.postValue(WifiInputPwdUiState(wifi = wifiListItemModel, viewModel = this))
}

/*
 * A view model holding a WifiInputPwdUiState and a Long update time as MutableLiveData, both empty
 * (null) until set.
 */
package app.ui.visibility;

import androidx.lifecycle.MutableLiveData;

import com.dravivia.server.ctswifi.function.wifilist.uistate.WifiInputPwdUiState;

import app.startup.ui.FragmentViewModel;

public final class WifiInputPwdViewModel extends FragmentViewModel {

    public final MutableLiveData<WifiInputPwdUiState> wifiInputPwdState = new MutableLiveData();

    public final MutableLiveData<Long> updateTime = new MutableLiveData();

}

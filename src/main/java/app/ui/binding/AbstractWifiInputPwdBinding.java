/*
 * Abstract data-binding base for a password entry screen. It exposes the go button and the
 * password field, and declares a bindable LiveData of WifiInputPwdUiState that subclasses must
 * accept through setInputState.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.dravivia.server.ctswifi.function.wifilist.uistate.WifiInputPwdUiState;
import com.dravivia.server.ctswifi.weiget.FreCommonTitleBar;

public abstract class AbstractWifiInputPwdBinding extends ViewDataBinding {
  /**
   * Null until something assigns it; setInputState also accepts null, so readers must handle the
   * null case.
   */
  @Bindable
  public MutableLiveData<WifiInputPwdUiState> inputState;

  @NonNull
  public final TextView goBtn;

  @NonNull
  public final EditText passwordInput;

  /**
   * passwordVisiblePeriod and titleBar are accepted but not stored.
   */
  public AbstractWifiInputPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView goBtn, LinearLayout passwordVisiblePeriod, EditText passwordInput,
      FreCommonTitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goBtn = goBtn;
    this.passwordInput = passwordInput;
  }

  public abstract void setInputState(@Nullable MutableLiveData<WifiInputPwdUiState> inputState);
}

/*
 * Abstract traffic wave panel binding. It stores the panel's RelativeLayout and WaveLoadingView
 * and declares a bindable MutableLiveData of ActTrafficViewModel.UiState, which a subclass
 * observes and renders through setUiState.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.dravivia.server.ctswifi.function.traffic.ActTrafficViewModel;
import com.dravivia.server.ctswifi.weiget.WaveLoadingView;

public abstract class TrafficWaveBinding extends ViewDataBinding {

  @NonNull
  public final RelativeLayout rootLayout;
  @NonNull
  public final WaveLoadingView waveView;
  @Bindable
  public MutableLiveData<ActTrafficViewModel.UiState> mUiState;

  public TrafficWaveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout, WaveLoadingView waveView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.waveView = waveView;
  }

  /**
   * In TrafficWaveBindingImpl a null value drops the observation, and the views fall back to empty
   * text, no background and zero progress.
   */
  public abstract void setUiState(
      @Nullable MutableLiveData<ActTrafficViewModel.UiState> uiState);
}

/*
 * Renders a traffic state into a wave panel. setUiState registers the LiveData with the framework
 * and sets bit 0x1, and a later value change arrives through onFieldChange and sets the same bit.
 * executeBindings then copies the state's texts, color, visibilities, background and progress into
 * the views. A full refresh (bit 0x2) attaches the click listener to the warning view. A click
 * goes through PositionClickListener to onItemClick, which logs an event and opens the traffic
 * settings screen.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import com.dravivia.server.ctswifi.R;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dravivia.server.ctswifi.function.traffic.ActTrafficViewModel;
import com.dravivia.server.ctswifi.function.traffic.FreTrafficSettingActivity;
import com.dravivia.server.ctswifi.weiget.WaveLoadingView;

import app.ui.listener.PositionClickListener;
import sdk.analytics.EventTracker;
import common.util.ViewModelUtils;

public class TrafficWaveBindingImpl extends TrafficWaveBinding implements
    PositionClickListener.ClickCallback {

  // views
  @NonNull
  public final RelativeLayout mboundView0;
  @NonNull
  public final TextView mboundView3;
  @NonNull
  public final TextView mboundView4;
  @NonNull
  public final TextView mboundView5;
  @NonNull
  public final TextView mboundView6;
  /**
   * Created in the constructor with this binding as its callback, and attached to mboundView6
   * during a full refresh.
   */
  @Nullable
  public final View.OnClickListener mCallback1;

  public long mDirtyFlags = -1L;

  public TrafficWaveBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Seven slots, all found through binding tags since no ID map is given: the root, rootLayout,
    // waveView and four text views in slots 0 to 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, null));
  }

  private TrafficWaveBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 1 tells the framework there is one observed local field, the LiveData registered under id 0
    // in setUiState.
    super(bindingComponent, root, 1
        , (RelativeLayout) bindings[1]
        , (WaveLoadingView) bindings[2]);
    // initialize
    this.rootLayout.setTag(null);
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (TextView) bindings[6];
    this.mboundView6.setTag(null);
    this.waveView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    mCallback1 = new PositionClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void setUiState(@Nullable MutableLiveData<ActTrafficViewModel.UiState> uiState) {
    // Registering under local field id 0 routes changes of this LiveData to onFieldChange with
    // localFieldId 0, and a new value replaces the previous registration.
    updateLiveDataRegistration(0, uiState);
    this.mUiState = uiState;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    // 3 matches the variable id handled in setVariable.
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  public final void onItemClick(int position, View view) {
    // The current value is read at click time; with no LiveData or no value the click does
    // nothing.
    final LiveData<ActTrafficViewModel.UiState> item = mUiState;
    if (item != null) {
      ActTrafficViewModel.UiState uiState = item.getValue();
      if (uiState != null) {
        EventTracker.trackEvent("event_data_alert_click", "location", "network_monitor");
        ActTrafficViewModel viewModel = uiState.getVm();
        FreTrafficSettingActivity.start(ViewModelUtils.getContext(viewModel));
      }
    }
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // With no LiveData or no value, the defaults apply: null texts and background, color 0,
    // progress 0 and visibility 0, which is View.VISIBLE.
    LiveData<ActTrafficViewModel.UiState> uiState = mUiState;
    Drawable uiStateBgInfoDrawable = null;
    int textColor = 0;
    int progress = 0;
    int progressVisible = 0;
    int warnSetVisible = 0;
    String remainSize = null;
    String trafficSize = null;
    String trafficUnit = null;
    if ((dirtyFlags & 0x3L) != 0) {
      ActTrafficViewModel.UiState itemUiState = uiState != null ? uiState.getValue() : null;
      if (itemUiState != null) {
        remainSize = itemUiState.getTrafficDesc();
        // Only the outer live data is observed; the state's values are worked out once, when first
        // read.
        textColor = itemUiState.getTrafficTextColor();
        progress = itemUiState.getProgress();
        progressVisible = itemUiState.getProgressVisible();
        warnSetVisible = itemUiState.getWarnSetVisible();
        trafficSize = itemUiState.getTrafficSize();
        uiStateBgInfoDrawable = itemUiState.getTrafficInfoBg();
        trafficUnit = itemUiState.getTrafficUnit();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      ViewBindingAdapter.setBackground(this.rootLayout, uiStateBgInfoDrawable);
      TextViewBindingAdapter.setText(this.mboundView3, trafficSize);
      this.mboundView3.setTextColor(textColor);
      TextViewBindingAdapter.setText(this.mboundView4, trafficUnit);
      this.mboundView4.setTextColor(textColor);
      TextViewBindingAdapter.setText(this.mboundView5, remainSize);
      this.mboundView5.setTextColor(textColor);
      this.mboundView6.setVisibility(warnSetVisible);
      this.waveView.setVisibility(progressVisible);
      // a negative progress is shown as 0
      this.waveView.setProcess(progress >= 0 ? progress : 0);
    }
    if ((dirtyFlags & 0x2L) != 0) {
      // Only a full refresh attaches the listener, since it does not depend on the state.
      this.mboundView6.setOnClickListener(mCallback1);
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (3 == variableId) {
      setUiState((MutableLiveData<ActTrafficViewModel.UiState>) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0, the UiState LiveData, is watched. fieldId 0 means its value changed, so
    // bit 0x1 is set and returning true asks the framework for a rebind.
    switch (localFieldId) {
      case 0:
        if (fieldId == 0) {
          synchronized (this) {
            mDirtyFlags |= 0x1L;
          }
          return true;
        }
        return false;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 2 sets only the full-refresh bit, yet executeBindings' 0x3 mask still redraws the state
      // views.
      mDirtyFlags = 2;
    }
    super.requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
}

/*
 * Binds the traffic warning settings screen to a MutableLiveData of UiState. setUiState registers
 * the holder in slot 3. executeBindings reads the UiState's nested LiveData (input validity, GB
 * and MB colors and backgrounds, input text, alpha) plus its button text, registers each one in
 * slots 0 to 7, and applies them to titleText, summaryText, countText and inputField. Edits to
 * inputField flow back into inputText through mTextInverseListener, and clicks reach onItemClick
 * through PositionClickListener: ids 1 and 2 select a unit, and id 3 validates the input and
 * stores the limit and unit in AppPrefs.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import com.dravivia.server.ctswifi.R;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ToastUtils;
import com.dravivia.server.ctswifi.function.traffic.TrafficSettingViewModel;
import com.dravivia.server.ctswifi.function.traffic.TrafficSettingViewModel.UiState;
import com.dravivia.server.ctswifi.weiget.FreCommonTitleBar;

import sdk.analytics.EventTracker;
import app.device.util.FeedBindingAdapters;
import com.support.prefs.store.AppPrefs;
import app.traffic.listeners.TrafficWarnSettings;
import app.ui.listener.PositionClickListener;

import java.util.Objects;

public class TrafficSettingBindingImpl extends TrafficSettingBinding implements PositionClickListener.ClickCallback {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * The three click listeners are created once in the constructor and attached only during a
     * full rebind (bit 256).
     */
    @Nullable
    public final View.OnClickListener mConfirmClickListener;
    @Nullable
    public final View.OnClickListener mUnitOneClickListener;
    @Nullable
    public final View.OnClickListener mUnitTwoClickListener;
    /**
     * Copies inputField's text back into UiState's inputText. It is installed as a text watcher
     * during the full rebind.
     */
    public InverseBindingListener mTextInverseListener;
    @NonNull
    public final LinearLayout rootView;
    public long mDirtyFlags;

    public TrafficSettingBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // There are seven view slots. Slot 0 is the root, slots 5 (id apply) and 6 (id content)
        // come from sViewsWithIds, and slots 1 to 4 come from binding tags, which is why those
        // views have their tags cleared below.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, null, sViewsWithIds));
    }

    private TrafficSettingBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The 8 is the number of observable slots, 0 to 7, which onFieldChange dispatches on and
        // updateLiveDataRegistration fills.
        super(dataBindingComponent, view, 8, (FreCommonTitleBar) bindings[5], (TextView) bindings[4], (LinearLayout) bindings[6], (TextView) bindings[3], (TextView) bindings[2], (EditText) bindings[1]);
        this.mTextInverseListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                String textString = TextViewBindingAdapter.getTextString(inputField);
                LiveData liveData = uiState;
                int i10 = 0;
                int i11 = 1;
                // Each null check along the chain uiState, its value and inputText drops the edit
                // silently. For example, typing before setUiState is called changes only the view.
                if (liveData != null) {
                    i10 = 1;
                }
                if (i10 != 0) {
                    UiState value = (TrafficSettingViewModel.UiState)liveData.getValue();
                    if (value != null) {
                        i10 = 1;
                    }
                    else i10 = 0;
                    if (i10 != 0) {
                        MutableLiveData mutableLiveData = value.getInputText();
                        if (mutableLiveData == null) {
                            i11 = 0;
                        }
                        if (i11 != 0) {
                            // setValue notifies slot 2 and sets bit 4, so the next pass writes
                            // this same string back into inputField through
                            // TextViewBindingAdapter.setText.
                            mutableLiveData.setValue(textString);
                        }
                    }
                }
            }
        };
        this.mDirtyFlags = -1L;
        this.titleText.setTag(null);
        this.summaryText.setTag(null);
        this.countText.setTag(null);
        this.rootView = (LinearLayout) bindings[0];
        this.rootView.setTag(null);
        this.inputField.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // The ids 3, 2 and 1 given here are the values onItemClick branches on: 3 confirms, 2
        // selects unit 2 and 1 selects unit 1.
        this.mConfirmClickListener = new PositionClickListener(this, 3);
        this.mUnitTwoClickListener = new PositionClickListener(this, 2);
        this.mUnitOneClickListener = new PositionClickListener(this, 1);
        synchronized (this) {
            // Bit 256 forces a full first pass that also attaches the listeners and the text
            // watcher; invalidateAll reuses the same value.
            this.mDirtyFlags = 256L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 256L;
        }
        requestRebind();
    }

    private boolean onChangeUiStateAlpha(LiveData<Float> liveData, int i10) {
        // Each onChange handler reacts only to field id 0, the LiveData value itself. It ORs in
        // its slot's bit and returns true so a rebind is scheduled; any other id returns false.
        if (i10 == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 128L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeUiStateGbBackground(LiveData<Drawable> liveData, int i10) {
        if (i10 == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeUiStateGbTextColor(LiveData<Integer> liveData, int i10) {
        if (i10 == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeUiStateInputText(MutableLiveData<String> mutableLiveData, int i10) {
        if (i10 == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeUiStateInputValid(LiveData<Boolean> liveData, int i10) {
        if (i10 == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeUiStateMbBackground(LiveData<Drawable> liveData, int i10) {
        if (i10 == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 64L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeUiStateMbTextColor(LiveData<Integer> liveData, int i10) {
        if (i10 == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 32L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeUiState(MutableLiveData<TrafficSettingViewModel.UiState> mutableLiveData, int i10) {
        if (i10 == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean onFieldChange(int i10, Object obj, int i11) {
        // Case numbers are the slot numbers used in updateLiveDataRegistration and setUiState, and
        // each slot maps to bit 1 shifted by the slot. For example, slot 5 (MB text color) maps to
        // 32, and slot 3 (the UiState holder) maps to 8.
        switch (i10) {
            case 0:
                return onChangeUiStateInputValid((LiveData<Boolean>) obj, i11);
            case 1:
                return onChangeUiStateGbTextColor((LiveData<Integer>) obj, i11);
            case 2:
                return onChangeUiStateInputText((MutableLiveData<String>) obj, i11);
            case 3:
                return onChangeUiState((MutableLiveData<TrafficSettingViewModel.UiState>) obj, i11);
            case 4:
                return onChangeUiStateGbBackground((LiveData<Drawable>) obj, i11);
            case 5:
                return onChangeUiStateMbTextColor((LiveData<Integer>) obj, i11);
            case 6:
                return onChangeUiStateMbBackground((LiveData<Drawable>) obj, i11);
            case 7:
                return onChangeUiStateAlpha((LiveData<Float>) obj, i11);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long j11;
        synchronized (this) {
            j11 = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // uiState is read after the flags are cleared. A null holder or a null value leaves every
        // derived value at its default.
        LiveData liveData = this.uiState;
        String str;
        String str2;
        Drawable gbBackground;
        int i11;
        Drawable mbBackground;
        float f10;
        boolean z10;
        int i10;
        // Bits 0-7 follow the observed LiveData fields, bit 8 (256) forces a full rebind.
        if ((j11 & 511L) != 0L) {
            UiState value;
            if (liveData != null) {
                value = (TrafficSettingViewModel.UiState) liveData.getValue();
            } else {
                value = null;
            }
            // Each mask is the field's own bit plus 8 and 256, so the field is recomputed when its
            // LiveData changes, when UiState changes, or on a full rebind; 265 is 256 + 8 + 1 for
            // inputValid. An alpha change alone sets 128, which passes 392 but not 265, so only
            // alpha is reread.
            if ((j11 & 265L) != 0L) {
                LiveData<Boolean> inputValid;
                if (value != null) {
                    inputValid = value.getInputValid();
                } else {
                    inputValid = null;
                }
                // Registering moves slot 0 to the current UiState's LiveData, so replacing UiState
                // moves observation to its new fields; passing null unregisters the slot.
                updateLiveDataRegistration(0, inputValid);
                // safeUnbox turns a null value into false, so a missing inputValid disables
                // titleText.
                z10 = ViewDataBinding.safeUnbox(inputValid != null ? inputValid.getValue() : null);
            } else {
                z10 = false;
            }
            // The button text is read directly and never registered, so it refreshes only on bit 8
            // or bit 256, never on its own.
            str = (j11 & 264L) != 0L && value != null ? value.getSetBtnText() : null;
            if ((j11 & 266L) != 0L) {
                LiveData<Integer> gbTextColor;
                if (value != null) {
                    gbTextColor = value.getGbTextColor();
                } else {
                    gbTextColor = null;
                }
                updateLiveDataRegistration(1, gbTextColor);
                // A null color unboxes to 0, which setTextColor applies as fully transparent.
                i10 = ViewDataBinding.safeUnbox(gbTextColor != null ? gbTextColor.getValue() : null);
            } else {
                i10 = 0;
            }
            if ((j11 & 268L) != 0L) {
                LiveData<String> inputText;
                if (value != null) {
                    inputText = value.getInputText();
                } else {
                    inputText = null;
                }
                updateLiveDataRegistration(2, inputText);
                if (inputText != null) {
                    str2 = inputText.getValue();
                } else {
                    str2 = null;
                }
            } else {
                str2 = null;
            }
            if ((j11 & 280L) != 0L) {
                LiveData<Drawable> gbBackgroundData;
                if (value != null) {
                    gbBackgroundData = value.getGbBackground();
                } else {
                    gbBackgroundData = null;
                }
                updateLiveDataRegistration(4, gbBackgroundData);
                if (gbBackgroundData != null) {
                    gbBackground = gbBackgroundData.getValue();
                } else {
                    gbBackground = null;
                }
            } else {
                gbBackground = null;
            }
            if ((j11 & 296L) != 0L) {
                LiveData<Integer> mbTextColor;
                if (value != null) {
                    mbTextColor = value.getMbTextColor();
                } else {
                    mbTextColor = null;
                }
                updateLiveDataRegistration(5, mbTextColor);
                i11 = ViewDataBinding.safeUnbox(mbTextColor != null ? mbTextColor.getValue() : null);
            } else {
                i11 = 0;
            }
            if ((j11 & 328L) != 0L) {
                LiveData<Drawable> mbBackgroundData;
                if (value != null) {
                    mbBackgroundData = value.getMbBackground();
                } else {
                    mbBackgroundData = null;
                }
                updateLiveDataRegistration(6, mbBackgroundData);
                if (mbBackgroundData != null) {
                    mbBackground = mbBackgroundData.getValue();
                } else {
                    mbBackground = null;
                }
            } else {
                mbBackground = null;
            }
            if ((j11 & 392L) != 0L) {
                LiveData<Float> alpha;
                if (value != null) {
                    alpha = value.getAlpha();
                } else {
                    alpha = null;
                }
                updateLiveDataRegistration(7, alpha);
                // A null alpha unboxes to 0.0. For example, a full rebind before setUiState sets
                // titleText's alpha to 0 and disables it.
                f10 = ViewDataBinding.safeUnbox(alpha != null ? alpha.getValue() : null);
            } else {
                f10 = 0.0F;
            }
        } else {
            // This branch is reached only when none of bits 0 to 8 is set, and every apply step
            // below is guarded by masks inside those bits, so none of them runs.
            f10 = 0.0F;
            i10 = 0;
            str = null;
            i11 = 0;
            mbBackground = null;
            z10 = false;
            str2 = null;
            gbBackground = null;
        }
        if ((j11 & 392L) != 0L) {
            // getBuildSdkInt guards the setAlpha call by API level.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.titleText.setAlpha(f10);
            }
        }
        if ((j11 & 265L) != 0L) {
            this.titleText.setEnabled(z10);
        }
        // Listeners and the text watcher are attached only on a full rebind, so setting a new
        // UiState (bit 8) keeps the existing ones.
        if ((j11 & 256L) != 0L) {
            this.titleText.setOnClickListener(this.mConfirmClickListener);
            FeedBindingAdapters.bindOpenTouchFeed(this.titleText, true);
            this.summaryText.setOnClickListener(this.mUnitTwoClickListener);
            this.countText.setOnClickListener(this.mUnitOneClickListener);
            TextViewBindingAdapter.setTextWatcher(this.inputField, null, null, null, this.mTextInverseListener);
        }
        if ((j11 & 264L) != 0L) {
            // titleText shows setBtnText and is enabled by inputValid; clicking it runs the
            // confirm branch of onItemClick.
            TextViewBindingAdapter.setText(this.titleText, str);
        }
        if ((j11 & 280L) != 0L) {
            ViewBindingAdapter.setBackground(this.summaryText, gbBackground);
        }
        if ((j11 & 266L) != 0L) {
            this.summaryText.setTextColor(i10);
        }
        if ((j11 & 328L) != 0L) {
            ViewBindingAdapter.setBackground(this.countText, mbBackground);
        }
        if ((j11 & 296L) != 0L) {
            this.countText.setTextColor(i11);
        }
        if ((j11 & 268L) != 0L) {
            TextViewBindingAdapter.setText(this.inputField, str2);
        }
    }

    @Override
    public boolean setVariable(int i10, @Nullable Object obj) {
        // Variable id 3 is the only one accepted; any other id returns false and is ignored.
        if (3 == i10) {
            setUiState((MutableLiveData<TrafficSettingViewModel.UiState>)obj);
            return true;
        }
        return false;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // apply fills slot 5, which becomes the title bar, and content fills slot 6, which becomes
        // the LinearLayout argument.
        sparseIntArray.put(R.id.apply, 5);
        sparseIntArray.put(R.id.content, 6);
    }

    @Override
    public void setUiState(@Nullable MutableLiveData<UiState> mutableLiveData) {
        // Registering the holder in slot 3 means a later setValue on it sets bit 8 through
        // onChangeUiState. The same bit is set directly here so every field is recomputed on the
        // next pass.
        updateLiveDataRegistration(3, mutableLiveData);
        this.uiState = mutableLiveData;
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public final void onItemClick(int i10, View view) {
        int i11 = 0;
        int i12 = 1;
        if (i10 != 1) {
            if (i10 != 2) {
                if (i10 != 3) return;
                LiveData liveData = this.uiState;
                if (liveData != null) {
                    i10 = 1;
                }
                else i10 = 0;
                if (i10 != 0) {
                    UiState value = (TrafficSettingViewModel.UiState)liveData.getValue();
                    if (value != null) {
                        i10 = 1;
                    }
                    else i10 = 0;
                    if (i10 != 0) {
                        Integer value2 = value.getSelectedUnit().getValue();
                        // The event type is "mb" only when the selected unit is 1; a null unit or
                        // unit 2 reports "gb".
                        String str = value2 == null || value2.intValue() != i12 ? "gb" : "mb";
                        EventTracker.onEvent("event_data_alert_config_click", "type", str);
                        TrafficSettingViewModel viewModel = value.getVm();
                        String str2 = value.getInputText().getValue();
                        Integer value3 = value.getSelectedUnit().getValue();
                        // requireNonNull throws when getVm returns null, before any input check
                        // runs.
                        Objects.requireNonNull(viewModel);
                        // The checks run in this order: a unit is selected, the input is
                        // non-empty, the input parses as a long, and the value is above zero. Each
                        // failure shows a short toast and stops.
                        if (value3 == null) {
                            ToastUtils.showShort("\u8bf7\u9009\u62e9\u5355\u4f4d");
                        }
                        else if (str2 == null || str2.length() == 0) {
                            ToastUtils.showShort("\u8f93\u5165\u4e0d\u80fd\u4e3a\u7a7a");
                        }
                        else {
                            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str2, "<this>");
                            Long newS;
                            try {
                                // Non-numeric text, a decimal, or a value beyond the long range
                                // makes parseLong throw, and the catch turns it into null. For
                                // example, "12a" and "99999999999999999999" both take the toast
                                // path below.
                                newS = Long.parseLong(str2);
                            } catch (Throwable e) {
                                e.printStackTrace();
                                newS = null;
                            }
                            if (newS == null) {
                                ToastUtils.showShort("\u8bf7\u8f93\u5165\u6700\u591a8\u4f4d\u7684\u6570\u5b57");
                            }
                            else if (newS <= 0L) {
                                ToastUtils.showShort("\u8f93\u5165\u4e0d\u80fd\u4e3a0");
                            }
                            else {
                                long longValue = newS;
                                // Worked example: input "500" with unit 1 stores 500 under
                                // traffic_warn_setting and 1 under TRAFFIC_WARN_SETTING_UNIT.
                                AppPrefs.getInstance().putLong("traffic_warn_setting", longValue);
                                MutableLiveData<Long> warnSettingChanged = TrafficWarnSettings.warnSettingChanged;
                                // postValue hands the current time to observers of
                                // warnSettingChanged on the main thread, so the timestamp serves
                                // as a change signal.
                                warnSettingChanged.postValue(System.currentTimeMillis());
                                int intValue = value3;
                                AppPrefs.getInstance().preferences.edit().putInt("TRAFFIC_WARN_SETTING_UNIT", intValue).apply();
                                warnSettingChanged.postValue(System.currentTimeMillis());
                                // viewModel.time receives the same kind of timestamp signal after
                                // both preferences are written.
                                viewModel.time.postValue(System.currentTimeMillis());
                            }
                        }
                    }
                }
            }
            else {
                LiveData liveData3 = this.uiState;
                if (liveData3 != null) {
                    i10 = 1;
                }
                else i10 = 0;
                if (i10 != 0) {
                    UiState value4 = (TrafficSettingViewModel.UiState)liveData3.getValue();
                    if (value4 != null) {
                        i11 = 1;
                    }
                    if (i11 != 0) {
                        // selectedUnit is not registered in this binding, so any resulting color
                        // or background change reaches the views only through the registered
                        // LiveData fields.
                        value4.getSelectedUnit().setValue(Integer.valueOf(2));
                    }
                }
            }
        }
        else {
            LiveData liveData3 = this.uiState;
            if (liveData3 != null) {
                i10 = 1;
            }
            else i10 = 0;
            if (i10 != 0) {
                UiState value4 = (TrafficSettingViewModel.UiState)liveData3.getValue();
                if (value4 != null) {
                    i11 = 1;
                }
                if (i11 != 0) {
                    // This mirrors branch 2 with unit 1; the confirm branch later reports this
                    // unit as "mb".
                    value4.getSelectedUnit().setValue(Integer.valueOf(1));
                }
            }
        }
    }
}

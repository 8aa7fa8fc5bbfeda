/*
 * Connects a Wi-Fi password entry screen to a WifiInputPwdUiState held in a MutableLiveData. The
 * title and hint texts, the show/hide icon, the password field's input type and text, and the
 * confirm button's enabled state and alpha all follow values inside that state. Each observed
 * LiveData has a local field id and a bit in mDirtyFlags; a change sets its bit, and
 * executeBindings then refreshes only the views whose mask includes a set bit. Text typed into the
 * password field flows back into the state's inputText through an inverse listener, and clicks
 * reach onItemClick, which flips password visibility or saves the password, connects and stamps an
 * update time.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.device.util.FeedBindingAdapters;
import app.ui.listener.PositionClickListener;
import app.wifi.WifiManagerHelper;

import com.dravivia.server.ctswifi.R;
import com.dravivia.server.ctswifi.function.wifilist.uistate.WifiInputPwdUiState;
import com.dravivia.server.ctswifi.weiget.FreCommonTitleBar;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public class WifiInputPwdBinding extends AbstractWifiInputPwdBinding implements PositionClickListener.ClickCallback {

    @Nullable public static final SparseIntArray sViewsWithIds;

    /**
     * Routes confirm-button clicks into onItemClick with position 2.
     */
    @Nullable public final View.OnClickListener mCallback1;
    /**
     * Two-way path from the EditText back to the state; it is attached to the password field only
     * during a full bind.
     */
    public InverseBindingListener mPasswordInverseListener;
    /**
     * Routes clicks on the visibility toggle into onItemClick with position 1.
     */
    @Nullable public final View.OnClickListener mCallback2;
    /**
     * Bit layout: 0x01 pwdIcon, 0x02 btnEnable, 0x04 pwdInputType, 0x08 inputText, 0x10 the
     * inputState holder itself, 0x20 alpha, 0x40 full bind; outside the constructor every access
     * holds the instance lock.
     */
    public long mDirtyFlags;
    @NonNull public final LinearLayout mRootView;
    @NonNull public final TextView mTitleText;
    @NonNull public final TextView mHintText;
    @NonNull public final LinearLayout mToggleContainer;
    @NonNull public final ImageView mToggleIcon;

    static {
        // Only the title bar and the toggle layout are looked up by id here; slots 1 to 6 are
        // filled by mapBindings from the layout's binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 7);
        sViewsWithIds.put(R.id.pwd_toggle_layout, 8);
    }

    public WifiInputPwdBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 is the root, 1 to 6 are the bound views, and 7 and 8 are the views found
        // by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private WifiInputPwdBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of local field ids, one for each observed LiveData from 0 to 5,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 6, (TextView) bindings[6], (LinearLayout) bindings[8], (EditText) bindings[3], (FreCommonTitleBar) bindings[7]);
        // Copies the field's current text into inputState.inputText; if the holder, its value or
        // inputText is null, the edit stays only in the view.
        this.mPasswordInverseListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                String text = TextViewBindingAdapter.getTextString(passwordInput);
                WifiInputPwdUiState input = inputState != null ? inputState.getValue() : null;
                if (input != null) {
                    MutableLiveData<String> inputText = input.inputText;
                    if (inputText != null) {
                        inputText.setValue(text);
                    }
                }
            }
        };
        this.mDirtyFlags = -1L;
        this.goBtn.setTag(null);
        this.mRootView = (LinearLayout) bindings[0];
        this.mRootView.setTag(null);
        this.mTitleText = (TextView) bindings[1];
        this.mTitleText.setTag(null);
        this.mHintText = (TextView) bindings[2];
        this.mHintText.setTag(null);
        this.mToggleContainer = (LinearLayout) bindings[4];
        this.mToggleContainer.setTag(null);
        this.mToggleIcon = (ImageView) bindings[5];
        this.mToggleIcon.setTag(null);
        this.passwordInput.setTag(null);
        // The root's tag lets DataBindingUtil.getBinding return this instance for the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.mCallback1 = new PositionClickListener(this, 2);
        this.mCallback2 = new PositionClickListener(this, 1);
        synchronized (this) {
            // 0x40 requests the full bind, and because every mask in executeBindings includes
            // 0x40, the first pass reads all LiveData and installs the listeners.
            this.mDirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public void setInputState(@Nullable MutableLiveData<WifiInputPwdUiState> val) {
        // Registering the holder at local id 4 before storing it means a later setValue on it sets
        // 0x10 through onChangeInputState, so a replaced state is rebound like a new one.
        updateLiveDataRegistration(4, val);
        this.inputState = val;
        synchronized (this) {
            // 0x10 is inside every refresh mask, so all views are re-read and each child LiveData
            // is re-registered against the new state.
            this.mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public final void onItemClick(int itemPosition, View view) {
        try {
            switch (itemPosition) {
                case 1:
                    WifiInputPwdUiState input = this.inputState != null ? this.inputState.getValue() : null;
                    if (input != null) {
                        Boolean showPwdValue = input.showPwd.getValue();
                        // showPwd becomes true unless it is currently TRUE: null or false become
                        // true, and true becomes false.
                        input.showPwd.setValue(Boolean.valueOf(!kotlin.jvm.internal.Intrinsics.areEqual(showPwdValue, Boolean.TRUE)));
                        return;
                    }
                    return;
                case 2:
                    WifiInputPwdUiState wifiInputPwdUiState = this.inputState != null ? this.inputState.getValue() : null;
                    if (wifiInputPwdUiState != null) {
                        Objects.requireNonNull(wifiInputPwdUiState);
                        // The two tracked events carry the network's SSID and capabilities string
                        // under the keys ssid and security_type.
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("ssid", wifiInputPwdUiState.model.getSsid());
                        jsonObject.put("security_type", wifiInputPwdUiState.model.getCapabilities());
                        sdk.analytics.EventTracker.track("event_wifi_manage_password_information", jsonObject);
                        sdk.analytics.EventTracker.track("event_wifi_manage_password_confrim_click");
                        String ssid1 = wifiInputPwdUiState.model.getSsid();
                        String pwd = wifiInputPwdUiState.inputText.getValue();
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ssid1, "ssid1");
                        WifiManagerHelper wifiManager = WifiManagerHelper.INSTANCE;
                        // The saved password is keyed by the WIFI_INPUT_PWD_ prefix plus a hash of
                        // the normalized SSID; when normalization yields null nothing is saved,
                        // but the connection attempt below still runs.
                        String normalizeSsid = wifiManager.normalizeSsid(ssid1);
                        if (normalizeSsid != null) {
                            String hashSsid = common.util.ResultUtils.hash(normalizeSsid);
                            String key = kotlin.jvm.internal.Intrinsics.stringPlus("WIFI_INPUT_PWD_", hashSsid);
                            Objects.requireNonNull(key,
                                    "Argument 'key' of type String (#0 out of 2, zero-based) is marked by @androidx.annotation.NonNull but got null for it");
                            com.blankj.utilcode.util.SPUtils.getInstance().put(key, pwd);
                        }
                        // Connects with the password read again from inputText, then writes the
                        // current time into the view model's updateTime for observers of that
                        // value.
                        wifiManager.connectNetwork(wifiInputPwdUiState.model.getSsid(), wifiInputPwdUiState.model.getCapabilities(), wifiInputPwdUiState.inputText.getValue());
                        Long currentValue = System.currentTimeMillis();
                        wifiInputPwdUiState.viewmodel.updateTime.setValue(currentValue);
                    }
                    break;
            }
        } catch (JSONException e) {
            // JSONObject.put can throw; the exception leaves onItemClick as the original
            // JSONException, so callers see it without a wrapper.
            throw sneakyThrow(e);
        }
    }

    @Override
    public void executeBindings() {
        long state;
        // Reading the flags and zeroing them in one locked step means a LiveData change during
        // this pass sets fresh bits and triggers another rebind instead of being lost.
        synchronized (this) {
            state = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        boolean buttonEnabled = false;
        Integer inputType = null;
        String inputText = null;
        String hintText = null;
        String titleText = null;
        float alpha = 0.0F;
        // The state value is read once, so every view in this pass comes from the same snapshot.
        WifiInputPwdUiState input = this.inputState != null ? this.inputState.getValue() : null;
        Drawable pwdIconDrawable = null;
        // Example: if only btnEnable changed, state is 0x02, so only the 0x52 branch re-reads
        // btnEnable and later only setEnabled runs; after setInputState, state is 0x10 and every
        // branch except the listener setup runs.
        if ((state & 0x7f) != 0) {
            // btnEnable is reused as the holder for each LiveData in turn, not only the button
            // flag.
            LiveData btnEnable;
            if ((state & 0x51) != 0) {
                if (input != null) {
                    btnEnable = input.pwdIcon;
                } else {
                    btnEnable = null;
                }
                // Registration is refreshed whenever this branch runs, so after a state swap id 0
                // observes the new pwdIcon, or nothing when it is null.
                updateLiveDataRegistration(0, btnEnable);
                if (btnEnable != null) {
                    pwdIconDrawable = (Drawable) btnEnable.getValue();
                }
            }
            if ((state & 0x52) != 0) {
                if (input != null) {
                    btnEnable = input.btnEnable;
                } else {
                    btnEnable = null;
                }
                updateLiveDataRegistration(1, btnEnable);
                // safeUnbox turns a missing value into false, which leaves the button disabled.
                buttonEnabled = ViewDataBinding.safeUnbox(btnEnable != null ? (Boolean) btnEnable.getValue() : null);
            }
            if ((state & 0x50) != 0) {
                if (input != null) {
                    // Title and hint come from plain getters, not LiveData, so they refresh only
                    // on a state change or a full bind.
                    hintText = input.getLevelText();
                    titleText = input.getNameText();
                }
            }
            if ((state & 0x54) != 0) {
                if (input != null) {
                    btnEnable = input.pwdInputType;
                } else {
                    btnEnable = null;
                }
                updateLiveDataRegistration(2, btnEnable);
                inputType = btnEnable != null ? (Integer) btnEnable.getValue() : null;
            }
            if ((state & 0x58) != 0) {
                if (input != null) {
                    btnEnable = input.inputText;
                } else {
                    btnEnable = null;
                }
                updateLiveDataRegistration(3, btnEnable);
                inputText = btnEnable != null ? (String) btnEnable.getValue() : null;
            }
            if ((state & 0x70) != 0) {
                if (input != null) {
                    btnEnable = input.alpha;
                } else {
                    btnEnable = null;
                }
                updateLiveDataRegistration(5, btnEnable);
                alpha = ViewDataBinding.safeUnbox(btnEnable != null ? (Float) btnEnable.getValue() : null);
            }
        }
        // Alpha is applied only when the state, alpha or full-bind bit is set and the build SDK is
        // at least 11.
        if (!((state & 0x70) == 0 || getBuildSdkInt() < 11)) {
            this.goBtn.setAlpha(alpha);
        }
        if ((state & 0x52) != 0) {
            this.goBtn.setEnabled(buttonEnabled);
        }
        // Click listeners and the text watcher are attached only on a full bind, so ordinary
        // LiveData changes do not reattach them.
        if ((state & 0x40) != 0) {
            this.goBtn.setOnClickListener(this.mCallback1);
            FeedBindingAdapters.bindOpenTouchFeed(this.goBtn, true);
            this.mToggleContainer.setOnClickListener(this.mCallback2);
            TextViewBindingAdapter.setTextWatcher(this.passwordInput, null, null, null, this.mPasswordInverseListener);
        }
        if ((state & 0x50) != 0) {
            TextViewBindingAdapter.setText(this.mTitleText, titleText);
            TextViewBindingAdapter.setText(this.mHintText, hintText);
        }
        if ((state & 0x51) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mToggleIcon, pwdIconDrawable);
        }
        if ((state & 0x54) != 0) {
            EditText passwordEditText = this.passwordInput;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(passwordEditText, "<this>");
            // A null input type leaves the field's current type unchanged.
            if (inputType != null) {
                // Keep the cursor where it was when the input type changes
                int selectionStart = passwordEditText.getSelectionStart();
                passwordEditText.setInputType(inputType);
                passwordEditText.setSelection(selectionStart);
            }
        }
        if ((state & 0x58) != 0) {
            // Text typed by the user reaches inputText through the inverse listener and comes back
            // here with bit 0x08; the adapter skips setText when the text is unchanged, which
            // keeps the cursor and ends the round trip.
            TextViewBindingAdapter.setText(this.passwordInput, inputText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting only 0x40 is enough to re-run every branch of executeBindings.
            this.mDirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateLiveDataRegistration; a true result tells the
        // framework to schedule a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeInputStatePwdIcon((LiveData) object, fieldId);
            case 1:
                return onChangeInputStateBtnEnable((LiveData) object, fieldId);
            case 2:
                return onChangeInputStatePwdInputType((LiveData) object, fieldId);
            case 3:
                return onChangeInputStateInputText((MutableLiveData) object, fieldId);
            case 4:
                return onChangeInputState((MutableLiveData) object, fieldId);
            case 5:
                return onChangeInputStateAlpha((LiveData) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * fieldId 0 signals a change of the LiveData's value; each handler ORs in its own bit, so
     * several changes before the next pass are merged into one.
     */
    private boolean onChangeInputStatePwdIcon(LiveData<Drawable> liveData, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeInputStateBtnEnable(LiveData<Boolean> liveData, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 2L;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeInputStatePwdInputType(LiveData<Integer> liveData, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 4L;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeInputStateInputText(MutableLiveData<String> mutableLiveData, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 8L;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * A new value in the holder sets 0x10, the same bit that setInputState sets.
     */
    private boolean onChangeInputState(MutableLiveData<WifiInputPwdUiState> mutableLiveData, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 0x10L;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeInputStateAlpha(LiveData<Float> liveData, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 0x20L;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 3, the input state, is accepted; the value is cast to MutableLiveData,
        // so any other type fails with ClassCastException.
        if (3 == variableId) {
            setInputState((MutableLiveData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Binds one Wi-Fi list row to a WifiListItemUiState and handles taps on it. setUiState stores the
 * state and sets dirty bit 0x1, and invalidateAll sets bit 0x2. executeBindings snapshots and
 * clears the flags, reads every display value from the state and writes them to the row's views;
 * it attaches the click listener only on a 0x2 pass. A tap reaches onItemClick through
 * PositionClickListener. onItemClick logs an analytics event, then opens the detail screen, opens
 * the password screen or starts a connection, depending on the row's state, its encryption and
 * whether it is remembered.
 */
package app.ui.binding;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.wifi.WifiConfiguration;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import com.dravivia.server.ctswifi.R;

import sdk.analytics.EventTracker;
import com.blankj.utilcode.util.SPUtils;
import app.ui.listener.PositionClickListener;
import common.util.ResultUtils;
import app.wifi.WifiManagerHelper;

import com.dravivia.server.ctswifi.App;
import com.dravivia.server.ctswifi.function.wifilist.FreWifiDetailActivity;
import com.dravivia.server.ctswifi.function.wifilist.FreWifiPwdInputActivity;
import com.dravivia.server.ctswifi.function.wifilist.WifiConnectHelper;
import com.dravivia.server.ctswifi.function.wifilist.model.WifiListItemModel;
import com.dravivia.server.ctswifi.function.wifilist.uistate.WifiListItemUiState;
import com.dravivia.server.ctswifi.function.wifilist.viewmodel.WifiListViewModel;

import org.json.JSONObject;

public class WifiListItemBindingImpl extends WifiListItemBinding  implements PositionClickListener.ClickCallback {

    // views
    @NonNull
    public final LinearLayout mboundView0;
    /**
     * Field names do not follow slots: mboundView1 holds slot 2, while slot 1 goes to the base
     * class as levelIcon.
     */
    @NonNull
    public final TextView mboundView1;
    @NonNull
    public final LinearLayout mboundView3;
    @NonNull
    public final ImageView mboundView4;
    @NonNull
    public final TextView mboundView5;
    @NonNull
    public final TextView mboundView6;
    @NonNull
    public final ImageView mboundView7;
    /**
     * Built once in the constructor and attached to the root row only on a pass where bit 0x2 is
     * set.
     */
    @Nullable
    public final View.OnClickListener mCallback6;
    // callback impls
    @Override
    public final void onItemClick(int sourceId , View callbackArg_0) {
        // Failures inside the two connection blocks are caught and printed there, so only errors
        // from elsewhere reach the outer catch and are rethrown.
        try {
            // localize variables for thread safety
            WifiListItemUiState uiState = mUiState;
            // With no uiState set, a tap does nothing; sourceId is never consulted.
            if (uiState != null) {
                // Example: a remembered network with non-null encryption gives status "old" and
                // encrypt "encrypted"; an unremembered one with null encryption gives "new" and
                // "unencrypted".
                String type = uiState.model.isRemember() ? "old" : "new";
                String encryptStatus = uiState.model.getEncryption() != null ? "encrypted" : "unencrypted";
                JSONObject props = new JSONObject();
                props.put("status", type);
                props.put("encrypt", encryptStatus);
                // A connected row opens the detail page, a connecting row ignores the click, and any
                // other state tries to connect.
                if (uiState.model.getState() == WifiListItemModel.WIFI_STATE_CONNECTED) {
                    // 显示详情页
                    EventTracker.trackEvent("event_wifi_manage_information_click", props);
                    WifiListViewModel viewModel = uiState.viewModel;
                    WifiListItemModel model = uiState.model;
                    // The context comes from the view model. A non-Activity context needs
                    // FLAG_ACTIVITY_NEW_TASK for startActivity, so the flag is added only in that
                    // case.
                    Context context = ResultUtils.getContext(viewModel);
                    Intent intent = new Intent(context, FreWifiDetailActivity.class);
                    if (!(context instanceof Activity)) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    }
                    // The whole model travels under the extra "model"; putExtra accepts it only
                    // because its type is Serializable or Parcelable.
                    intent.putExtra("model", model);
                    context.startActivity(intent);
                } else if (uiState.model.getState() == WifiListItemModel.WIFI_STATE_CONNECTING) {
                    // 不做任何处理
                } else {
                    // Only rows that are neither connected nor connecting log this event; a
                    // connecting row logs nothing at all.
                    EventTracker.trackEvent("event_wifi_manage_list_click", props);
                    String encryption = uiState.model.getEncryption();
                    // Three connection routes follow: encrypted and remembered, encrypted and not
                    // remembered, and open.
                    if (encryption != null) {
                        // 已加密
                        if (uiState.model.isRemember()) {
                            // 已经记住的wifi, 无需连接时输入密码
                            String ssid = uiState.model.getSsid();
                            uiState.model.getCapabilities();
                            // pendingSsid is set before the lookup and cleared again only when no
                            // saved configuration exists. It therefore stays set when
                            // connectToNetwork is called or when the lookup throws.
                            WifiManagerHelper.pendingSsid = ssid;
                            App app = WifiManagerHelper.INSTANCE.getApp();
                            try {
                                // Reuses a saved configuration for this SSID. Only when none is
                                // found does the password input screen open.
                                WifiConfiguration configuration = WifiConnectHelper.findConfiguredNetwork(ssid, app);
                                // A remembered network without a stored configuration falls back
                                // to asking for the password.
                                if (configuration == null) {
                                    WifiManagerHelper.pendingSsid = null;
                                    openPasswordInput(uiState);
                                } else {
                                    WifiConnectHelper.connectToNetwork(configuration, app);
                                }
                            } catch (Throwable e) {
                                // Errors from the lookup or the connect call are only printed, so
                                // the tap ends silently on failure.
                                e.printStackTrace();
                            }
                        } else {
                            //尝试获取该wifi密码
                            String ssid = uiState.model.getSsid();
                            WifiManagerHelper helper = WifiManagerHelper.INSTANCE;
                            String pwd = null;
                            // The stored password key is "WIFI_SUCCESS_PWD_" plus the hash of the
                            // normalized SSID. If normalizeSsid returns null, the lookup is
                            // skipped and pwd stays null.
                            String wifiKey = helper.normalizeSsid(ssid);
                            if (wifiKey != null) {
                                String hashedKey = ResultUtils.hash(wifiKey);
                                pwd = SPUtils.getInstance().getString("WIFI_SUCCESS_PWD_" + hashedKey, null);
                            }
                            // A null or empty password both lead to the input screen; for example,
                            // a saved value of length 0 still opens it.
                            if (pwd == null || pwd.length() == 0) {
                                // 密码不存在, 需要显示输入密码页面
                                openPasswordInput(uiState);
                            } else {
                                // 密码已存在，可以直接连接
                                helper.connectNetwork(uiState.model.getSsid(), uiState.model.getCapabilities(), pwd);
                            }
                        }
                    } else {
                        // 开放网络，直接连接
                        String ssid = uiState.model.getSsid();
                        uiState.model.getCapabilities();
                        // Same pendingSsid handling as the remembered branch, but a missing
                        // configuration here builds a no-password configuration instead of asking
                        // for input, and pendingSsid stays set.
                        WifiManagerHelper.pendingSsid = ssid;
                        App app = WifiManagerHelper.INSTANCE.getApp();
                        try {
                            WifiConfiguration configuration = WifiConnectHelper.findConfiguredNetwork(ssid, app);
                            if (configuration == null) {
                                // Builds a fresh configuration with a null password and the
                                // no-password cipher type, then connects with it.
                                WifiConnectHelper.connectToNetwork(WifiConnectHelper.createConfiguration(ssid, null,
                                        WifiConnectHelper.WifiCipherType.WIFICIPHER_NOPASS), app);
                            } else {
                                WifiConnectHelper.connectToNetwork(configuration, app);
                            }
                        } catch (Throwable e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        } catch (Throwable e) {
            // Rethrows the original throwable unchanged, checked or not, without wrapping it.
            throw sneakyThrow(e);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public WifiListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots and no id table: every view is found through its layout binding tag, and
        // slot 0 is the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, null));
    }

    private WifiListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[2];
        this.mboundView1.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (ImageView) bindings[7];
        this.mboundView7.setTag(null);
        // The tags on all eight views are cleared once the views are captured, and the binding is
        // then stored on the root.
        this.levelIcon.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback6 = new PositionClickListener(this, 1);
        // Replaces the all-ones initial flags with 0x2. The first pass therefore attaches the
        // listener and, through the 0x3 mask, also writes the row values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so a pending 0x1 is dropped. Nothing is lost,
                // because 0x2 alone also passes the 0x3 check that rewrites every value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the only variable id accepted, and it is the same id setUiState reports through
        // notifyPropertyChanged; any other id returns false and is ignored.
        if (3 == variableId) {
            setUiState((WifiListItemUiState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUiState(@Nullable WifiListItemUiState UiState) {
        // Null is accepted; the next pass then writes default values to every view.
        this.mUiState = UiState;
        synchronized(this) {
            // ORs in 0x1, so a pending 0x2 from invalidateAll is kept and the click listener is
            // still attached.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        // Schedules executeBindings after notifyPropertyChanged(3) has told observers of property
        // 3 that uiState changed.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the binding was built with zero observed local fields.
        return false;
    }

    @Override
    public void executeBindings() {
        // These defaults are what the views receive when uiState is null: visibility 0 is
        // View.VISIBLE, text and drawables become null, and text color 0 is fully transparent.
        long dirtyFlags = 0;
        int uiStateSetTextVisible = 0;
        Drawable uiStateStateIcon = null;
        int uiStateStateIconVisible = 0;
        int uiStateStateVisible = 0;
        Drawable uiStateSetTextBg = null;
        int uiStateSetTextColor = 0;
        int uiStateSetIconVisible = 0;
        String uiStateStateText = null;
        String uiStateWifiName = null;
        String uiStateSetText = null;
        Drawable uiStateLevelIcon = null;
        // mUiState is copied to a local once, so every read in this pass uses the same object.
        WifiListItemUiState uiState = mUiState;

        synchronized(this) {
            // The flags are read and zeroed under the lock, so a setUiState that arrives during
            // the pass raises a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Either bit 0x1 or bit 0x2 requires re-reading the state; for example, the 0x2 left by
        // construction still enters this block.
        if ((dirtyFlags & 0x3L) != 0) {



                // Each getter is read once here, so the write block below uses one consistent set
                // of values.
                if (uiState != null) {
                    // read uiState.setTextVisible
                    uiStateSetTextVisible = uiState.getSetTextVisible();
                    // read uiState.stateIcon
                    uiStateStateIcon = uiState.getStateIcon();
                    // read uiState.stateIconVisible
                    uiStateStateIconVisible = uiState.getStateIconVisible();
                    // read uiState.stateVisible
                    uiStateStateVisible = uiState.getStateVisible();
                    // read uiState.setTextBg
                    uiStateSetTextBg = uiState.getSetTextBg();
                    // read uiState.setTextColor
                    uiStateSetTextColor = uiState.getSetTextColor();
                    // read uiState.setIconVisible
                    uiStateSetIconVisible = uiState.getSetIconVisible();
                    // read uiState.stateText
                    uiStateStateText = uiState.getStateText();
                    // read uiState.wifiName
                    uiStateWifiName = uiState.getWifiName();
                    // read uiState.setText
                    uiStateSetText = uiState.getSetText();
                    // read uiState.levelIcon
                    uiStateLevelIcon = uiState.getLevelIcon();
                }
            }
        // Only bit 0x2 attaches the listener; a plain setUiState pass (0x1) leaves the existing
        // listener in place.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView0.setOnClickListener(mCallback6);
        }
        // Applies all eleven values. mboundView6 gets background, text, visibility and color, so
        // its look depends on four state fields together.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, uiStateWifiName);
            this.mboundView3.setVisibility(uiStateStateVisible);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView4, uiStateStateIcon);
            this.mboundView4.setVisibility(uiStateStateIconVisible);
            TextViewBindingAdapter.setText(this.mboundView5, uiStateStateText);
            ViewBindingAdapter.setBackground(this.mboundView6, uiStateSetTextBg);
            TextViewBindingAdapter.setText(this.mboundView6, uiStateSetText);
            this.mboundView6.setVisibility(uiStateSetTextVisible);
            this.mboundView6.setTextColor(uiStateSetTextColor);
            this.mboundView7.setVisibility(uiStateSetIconVisible);
            // levelIcon is the base-class view from slot 1, not one of the mboundView fields.
            ImageViewBindingAdapter.setImageDrawable(this.levelIcon, uiStateLevelIcon);
        }
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    /** Opens the password input screen for the row's network. */
    private static void openPasswordInput(WifiListItemUiState uiState) {
        // Uses the same launch pattern as the detail screen: the view model supplies the context,
        // a non-Activity context gets FLAG_ACTIVITY_NEW_TASK, and the model is passed under
        // "model".
        WifiListViewModel viewModel = uiState.viewModel;
        WifiListItemModel model = uiState.model;
        Context context = ResultUtils.getContext(viewModel);
        Intent intent = new Intent(context, FreWifiPwdInputActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra("model", model);
        context.startActivity(intent);
    }

    /**
     * The cast to T is unchecked and erased at runtime, so the throwable leaves unchanged. The
     * RuntimeException return type only lets callers write throw sneakyThrow(e), so the compiler
     * treats that branch as ending.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

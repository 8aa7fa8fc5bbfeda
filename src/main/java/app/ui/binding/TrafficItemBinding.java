/*
 * Binds one traffic list row to a TrafficItemState and routes taps on the row to a matching
 * feature screen. setStatus stores the state, marks bit 0x1 and schedules a rebind.
 * executeBindings then copies the model's funcDesc into titleText, funcIconRes into iconView,
 * funcName into valueText and the state's paddingBottom into the root's bottom margin. The row's
 * click listener is a PositionClickListener built around this binding as its ClickCallback. Its
 * onItemClick reads the current state and switches on the ordinal of the model's resultType.
 */
package app.ui.binding;

import android.os.Build;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravivia.server.ctswifi.function.accspeed.FreAccSpeedActivity;
import com.dravivia.server.ctswifi.function.ash.FreAshRemovalActivity;
import com.dravivia.server.ctswifi.function.battery.FreBatteryOptActivity;
import com.dravivia.server.ctswifi.function.norrebex.FreNorreBexActivity;
import com.dravivia.server.ctswifi.function.tallenix.TalleNixActivity;
import com.dravivia.server.ctswifi.function.phonenumber.FrePhoneNumberActivity;
import com.dravivia.server.ctswifi.function.result.FreResultType;
import com.dravivia.server.ctswifi.function.signal.FreSignalOptingActivity;
import com.dravivia.server.ctswifi.function.traffic.ActTrafficViewModel;
import com.dravivia.server.ctswifi.function.traffic.FreTrafficActivity;

import app.traffic.ui.funcitem.FuncItemData;
import app.traffic.ui.item.TrafficItemState;
import sdk.analytics.EventTracker;
import common.util.ResultUtils;

public class TrafficItemBinding extends SettingStatusBinding implements app.ui.listener.PositionClickListener.ClickCallback {

    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    /**
     * Built once in the constructor with this binding as callback and the number 1; onItemClick
     * never reads the sourceId it is given.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public TrafficItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // No id table is passed, so all four views are found through their layout tags; slot 0
        // becomes rootLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }
    private TrafficItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.titleText.setTag(null);
        this.iconView.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.valueText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        mCallback1 = new app.ui.listener.PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only id 3 is accepted. A value of another type makes the cast throw ClassCastException,
        // while null is stored and blanks the row on the next pass.
        if (3 == variableId) {
            setStatus((app.traffic.ui.item.TrafficItemState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStatus(@Nullable app.traffic.ui.item.TrafficItemState UiState) {
        // Any call, even with the same state, marks bit 0x1, notifies property 3 and requests a
        // rebind.
        this.status = UiState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.traffic.ui.item.TrafficItemState uiState = status;
        android.view.ViewGroup.MarginLayoutParams marginParams = null;
        java.lang.String binder_UiStateModelFuncName = null;
        java.lang.CharSequence binderFuncDesc = null;
        int uiStateBottomMarginPx = 0;
        int uiStatePositionBinderFuncIconRes = 0;

        // With a null state or null model the texts become null, the icon resource 0 and the
        // bottom margin 0.
        if ((dirtyFlags & 0x3L) != 0) {

                // Mask 0x3 means the state changed or a full rebind is pending; status is read
                // once into a local, so every view write below uses the same state.
                FuncItemData funcItem = null;
                if (uiState != null) {
                    // read uiState.model
                    funcItem = uiState.model;
                    // paddingBottom is applied as a bottom margin in pixels, not as padding.
                    // Example: a state with paddingBottom 24 gives the root bottomMargin 24 when
                    // its params are MarginLayoutParams.
                    uiStateBottomMarginPx = uiState.paddingBottom;
                }
                if (funcItem != null) {
                    binder_UiStateModelFuncName = funcItem.funcName;
                    binderFuncDesc = funcItem.funcDesc;
                    uiStatePositionBinderFuncIconRes = funcItem.funcIconRes;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // titleText receives the description, and valueText, below, receives the name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, binderFuncDesc);
            this.iconView.setImageResource(uiStatePositionBinderFuncIconRes);
            // apply the bottom margin only when the root has margin layout params
            android.view.ViewGroup.LayoutParams layoutParams = this.rootLayout.getLayoutParams();
            if (layoutParams instanceof android.view.ViewGroup.MarginLayoutParams) {
                marginParams = (android.view.ViewGroup.MarginLayoutParams) layoutParams;
            }
            if (marginParams != null) {
                // The margin is written into the existing params object without a separate layout
                // request.
                marginParams.bottomMargin = uiStateBottomMarginPx;
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, binder_UiStateModelFuncName);
        }
        // Bit 0x2 is set only by invalidateAll, so the listener is attached on the first pass and
        // after later full invalidations, not on status changes.
        if ((dirtyFlags & 0x2L) != 0) {

            this.rootLayout.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // UiState != null
        boolean uiStateJavaLangObjectNull = false;
        // UiState
        app.traffic.ui.item.TrafficItemState uiState = status;



        // A null status or an SDK level below 23 makes the tap do nothing. When status is set, its
        // model and that model's resultType must be non-null, or the field reads throw.
        uiStateJavaLangObjectNull = (uiState) != (null);
        if (uiStateJavaLangObjectNull) {
            if (Build.VERSION.SDK_INT >= 23) {
                ActTrafficViewModel viewModel = uiState.viewModel;
                // Branches are tied to the declaration order of FreResultType, so reordering or
                // inserting constants there changes which screen a row opens; unlisted ordinals
                // fall to default and do nothing.
                FreResultType type = uiState.model.resultType;
                // dispatch on the ordinal of the clicked item's result type
                switch (type.ordinal()) {
                    case 0:
                        // The Wi-Fi check gates the whole branch: when ensureWifiConnected returns
                        // false, no event is tracked, nothing starts and the refresh time is left
                        // as is.
                        if (viewModel.ensureWifiConnected()) {
                            EventTracker.track("event_network_optimize_click", "location", "network_monitor");
                            TalleNixActivity.Companion.start(ResultUtils.getContext(viewModel));
                            viewModel.updateRefreshTime();
                        }
                        break;
                    case 2:
                        // Unlike most branches, this one leaves the refresh time unchanged.
                        viewModel.onCameraClick();
                        break;
                    case 3:
                        // Same pattern as ordinal 0, but gated on isNetworkAvailable for the view
                        // model's context; both branches log the same event name.
                        if (viewModel.isNetworkAvailable(ResultUtils.getContext(viewModel))) {
                            EventTracker.track("event_network_optimize_click", "location", "network_monitor");
                            FreSignalOptingActivity.Companion.start(ResultUtils.getContext(viewModel));
                            viewModel.updateRefreshTime();
                        }
                        break;
                    case 9:
                        // Example: a row whose resultType has ordinal 9 launches
                        // FreAshRemovalActivity with source "network_monitor", then updates the
                        // refresh time.
                        FreAshRemovalActivity.launch(ResultUtils.getContext(viewModel), "network_monitor");
                        viewModel.updateRefreshTime();
                        break;
                    case 10:
                        FreBatteryOptActivity.launch(ResultUtils.getContext(viewModel), "network_monitor");
                        viewModel.updateRefreshTime();
                        break;
                    case 12:
                        FreAccSpeedActivity.Companion.start(FreAccSpeedActivity.companion, ResultUtils.getContext(viewModel), "network_monitor", null, 4);
                        viewModel.updateRefreshTime();
                        break;
                    case 14:
                        FreNorreBexActivity.Companion.launch(ResultUtils.getContext(viewModel), "network_monitor");
                        viewModel.updateRefreshTime();
                        break;
                    case 17:
                        if (viewModel.ensureWifiConnected()) {
                            // With Wi-Fi connected, this branch only calls onSigChannelClick; it
                            // tracks no event and leaves the refresh time unchanged.
                            viewModel.onSigChannelClick();
                        }
                        break;
                    case 18:
                        // Only this branch logs event_network_monitor_click, and it starts
                        // FreTrafficActivity without any connectivity check.
                        EventTracker.track("event_network_monitor_click", "location", "network_monitor");
                        FreTrafficActivity.Companion.start(ResultUtils.getContext(viewModel));
                        viewModel.updateRefreshTime();
                        break;
                    case 19:
                        if (viewModel.isNetworkAvailable(ResultUtils.getContext(viewModel))) {
                            FrePhoneNumberActivity.start(ResultUtils.getContext(viewModel), "network_monitor");
                            viewModel.updateRefreshTime();
                        }
                        break;
                    default:
                        break;
                }
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): uiState
        flag 1 (0x2L): full rebind
    flag mapping end*/
}

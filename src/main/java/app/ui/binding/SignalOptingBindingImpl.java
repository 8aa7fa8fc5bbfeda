/*
 * Binds a SignalViewModel to a screen with a start button, a row whose visibility is bound, and
 * two views whose backgrounds come from sim1Icon and sim2Icon. Five LiveData fields of the view
 * model are observed under local field ids 0 to 4, each feeding one dirty bit, while setViewModel
 * sets bit 0x20 and invalidateAll sets bit 0x40. executeBindings re-registers and reads only the
 * LiveData whose own bit, the view model bit or the full bit is set, then writes just the affected
 * views. A start-button click lands in onItemClick, which tracks an event, starts
 * FreSignalOptingActivity and records the click time on the view model.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dravivia.server.ctswifi.R;
import com.dravivia.server.ctswifi.function.signal.FreSignalOptingActivity;
import com.dravivia.server.ctswifi.function.signal.SignalViewModel;

import app.device.util.FeedBindingAdapters;
import app.ui.listener.PositionClickListener;
import sdk.analytics.EventTracker;
import common.util.ResultUtils;

import org.json.JSONObject;

public class SignalOptingBindingImpl extends SignalOptingBinding  implements PositionClickListener.ClickCallback {

    /**
     * Maps the title bar, view pager and multi-SIM layout to slots 5 to 7; slots 0 to 4 hold the
     * root and the tagged views.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title_bar, 5);
        sViewsWithIds.put(com.dravivia.server.ctswifi.R.id.vp_func, 6);
        sViewsWithIds.put(com.dravivia.server.ctswifi.R.id.layout_multi_sim, 7);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final LinearLayout mboundView1;
    @NonNull
    public final View mboundView2;
    @NonNull
    public final View mboundView3;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback29;

    public SignalOptingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots in all: five tagged views, the root included, and the three ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private SignalOptingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of local fields, one for each observed LiveData, under the ids 0 to
        // 4 used by onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 5
            , (TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.viewpager2.widget.ViewPager2) bindings[6]
            , (com.dravivia.server.ctswifi.weiget.FreCommonTitleBar) bindings[5]
            );
        this.startButton.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        mCallback29 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 is part of every mask tested in executeBindings, so a full invalidation
                // rebinds all views and re-registers all five LiveData.
                mDirtyFlags = 0x40L;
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
        // Id 3 is the only variable this binding takes; any other id returns false.
        if (3 == variableId) {
            setViewModel((com.dravivia.server.ctswifi.function.signal.SignalViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dravivia.server.ctswifi.function.signal.SignalViewModel ViewModel) {
        // A new view model sets 0x20, which is in every LiveData mask, so each field is read again
        // and its observer moves to the new model's LiveData.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the order of the updateLiveDataRegistration calls: 0 sim2Icon, 1
        // btnAlpha, 2 btnEnable, 3 sim1Icon, 4 wifiVisibility. Each handler ORs in the bit of the
        // same number and returns true, so a rebind is requested.
        switch (localFieldId) {
            case 0 :
                return OnViewModelSim2IconDrawable1((androidx.lifecycle.LiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 1 :
                return OnViewModelBtnAlpha2((androidx.lifecycle.LiveData<java.lang.Float>) object, fieldId);
            case 2 :
                return OnViewModelBtnEnable3((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return OnViewModelSim1IconDrawable4((androidx.lifecycle.LiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 4 :
                return OnViewModelWifiVisibility5((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        // An unknown local id changes no flag and triggers no rebind.
        return false;
    }
    private boolean OnViewModelSim2IconDrawable1(androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> ViewModelSim2IconDrawable1, int fieldId) {
        // Field id 0 means the whole value changed, which is how a LiveData change is reported;
        // any other field id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean OnViewModelBtnAlpha2(androidx.lifecycle.LiveData<java.lang.Float> ViewModelBtnAlpha2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean OnViewModelBtnEnable3(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelBtnEnable3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean OnViewModelSim1IconDrawable4(androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> ViewModelSim1IconDrawable4, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean OnViewModelWifiVisibility5(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelWifiVisibility5, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are snapshotted and cleared under the lock, so LiveData changes that arrive during
        // the pass set fresh bits and cause another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float viewModelBtnAlphaValue = 0f;
        java.lang.Float viewModelBtnAlphaGetValue = null;
        android.graphics.drawable.Drawable viewModelSim2IconDrawableValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelBtnEnable = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelWifiVisibility = null;
        androidx.lifecycle.LiveData<java.lang.Float> viewModelBtnAlpha = null;
        java.lang.Integer viewModelWifiVisibilityGetValue = null;
        java.lang.Boolean viewModelBtnEnableValue = null;
        boolean viewModelBtnEnableGetValue = false;
        // The view model is read once so the whole pass works on a single instance; a null one
        // leaves every LiveData local null.
        com.dravivia.server.ctswifi.function.signal.SignalViewModel viewModel = this.mViewModel;
        androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> viewModelSim1IconDrawable = null;
        android.graphics.drawable.Drawable viewModelSim1IconDrawableValue = null;
        androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> viewModelSim2IconDrawable = null;

        // 0x7f is the union of all seven bits and guards the read phase as a whole.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is sim2Icon 0x1 plus view model 0x20 plus full 0x40; every block below uses the
            // same pattern of its own bit plus 0x60.
            if ((dirtyFlags & 0x61L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.sim2Icon
                        viewModelSim2IconDrawable = viewModel.sim2Icon;
                    }
                    // Registering under id 0 routes later changes of this LiveData to
                    // onFieldChange case 0 and bit 0x1.
                    updateLiveDataRegistration(0, viewModelSim2IconDrawable);


                    if (viewModelSim2IconDrawable != null) {
                        // read viewModel.sim2Icon.getValue()
                        viewModelSim2IconDrawableValue = viewModelSim2IconDrawable.getValue();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.btnAlpha
                        viewModelBtnAlpha = viewModel.btnAlpha;
                    }
                    updateLiveDataRegistration(1, viewModelBtnAlpha);


                    if (viewModelBtnAlpha != null) {
                        // read viewModel.btnAlpha.getValue()
                        viewModelBtnAlphaGetValue = viewModelBtnAlpha.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.btnAlpha.getValue())
                    viewModelBtnAlphaValue = safeUnbox(viewModelBtnAlphaGetValue);
            }
            if ((dirtyFlags & 0x64L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.btnEnable
                        viewModelBtnEnable = viewModel.btnEnable;
                    }
                    updateLiveDataRegistration(2, viewModelBtnEnable);


                    if (viewModelBtnEnable != null) {
                        // read viewModel.btnEnable.getValue()
                        viewModelBtnEnableValue = viewModelBtnEnable.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.btnEnable.getValue())
                    viewModelBtnEnableGetValue = safeUnbox(viewModelBtnEnableValue);
            }
            if ((dirtyFlags & 0x68L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.sim1Icon
                        viewModelSim1IconDrawable = viewModel.sim1Icon;
                    }
                    updateLiveDataRegistration(3, viewModelSim1IconDrawable);


                    if (viewModelSim1IconDrawable != null) {
                        // read viewModel.sim1Icon.getValue()
                        viewModelSim1IconDrawableValue = viewModelSim1IconDrawable.getValue();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.wifiVisibility
                        viewModelWifiVisibility = viewModel.wifiVisibility;
                    }
                    updateLiveDataRegistration(4, viewModelWifiVisibility);


                    if (viewModelWifiVisibility != null) {
                        // read viewModel.wifiVisibility.getValue()
                        viewModelWifiVisibilityGetValue = viewModelWifiVisibility.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.wifiVisibility.getValue())
                    viewModelWifiVisibilityGetValue = safeUnbox(viewModelWifiVisibilityGetValue);
            }
        }
        // Writes sit in their own blocks with the same masks as the reads, so a view is only
        // touched when its source was reloaded.
        if ((dirtyFlags & 0x62L) != 0) {

            // Alpha is applied only on API level 11 or higher; below that the button keeps its
            // current alpha.
            if (getBuildSdkInt() >= 11) {
                    // The value came through safeUnbox, so a null btnAlpha gives 0f, a fully
                    // transparent button.
                    this.startButton.setAlpha(viewModelBtnAlphaValue);
            }
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // Likewise a null btnEnable unboxes to false, which disables the button.
            this.startButton.setEnabled(viewModelBtnEnableGetValue);
        }
        // The listener and the feed adapter are set only on a full invalidation, because their
        // arguments never change.
        if ((dirtyFlags & 0x40L) != 0) {

            this.startButton.setOnClickListener(mCallback29);
            FeedBindingAdapters.bindOpenTouchFeed(this.startButton, true);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // A null wifiVisibility unboxes to 0, which is View.VISIBLE, so the row shows until
            // the LiveData holds another value.
            this.mboundView1.setVisibility(viewModelWifiVisibilityGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // The view in slot 2 takes its background from sim1Icon, while the view in slot 3
            // below takes sim2Icon.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView2, viewModelSim1IconDrawableValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView3, viewModelSim2IconDrawableValue);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int callbackArg_0, android.view.View callbackArg_1) {
        // The body runs in a try so that the checked exception JSONObject.put declares is rethrown
        // unwrapped through sneakyThrow.
        try {
            com.dravivia.server.ctswifi.function.signal.SignalViewModel viewModel = this.mViewModel;
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            // With no view model the click does nothing: no event is tracked, no activity starts
            // and no timestamp is stored.
            if (viewModelJavaLangObjectNull) {
                JSONObject object = new JSONObject();
                // selectedSim holds the page's net type (FreSignalActivity sets it from NET_TYPE): 1
                // is tracked as cellular, every other value, 0 included, as wifi.
                if (viewModel.getSelectedSim() == 1) {
                    // Both branches send the same event name and location; only the type value
                    // differs.
                    object.put("type", "cellular");
                    object.put("location", "signal_info");
                    EventTracker.track("event_signal_boost_start_click", object);
                } else {
                    object.put("type", "wifi");
                    object.put("location", "signal_info");
                    EventTracker.track("event_signal_boost_start_click", object);
                }
                // Runs after the event is tracked, using a context that ResultUtils gets from the
                // view model; the click time is recorded last.
                FreSignalOptingActivity.Companion.start(ResultUtils.getContext(viewModel));
                // Stores the current wall-clock time in milliseconds in viewModel.timestamp.
                viewModel.timestamp.setValue(System.currentTimeMillis());
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without wrapping it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.sim2Icon
        flag 1 (0x2L): viewModel.btnAlpha
        flag 2 (0x4L): viewModel.btnEnable
        flag 3 (0x8L): viewModel.sim1Icon
        flag 4 (0x10L): viewModel.wifiVisibility
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}

/*
 * Shows a SignalInfoState in a LinearLayout holding one image and six text views. setState, or
 * setVariable with id 3, stores the state, sets dirty bit 0x1 and requests a rebind.
 * executeBindings then reads every getter of the state and pushes the values into the views
 * through the ImageView and TextView binding adapters. No LiveData is observed, so the views
 * change only when a state is set again or invalidateAll runs.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.dravivia.server.ctswifi.R;

public class SignalInfoBindingImpl extends SignalInfoBinding  {

    // views
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final ImageView mboundView1;
    @NonNull
    public final TextView mboundView2;
    @NonNull
    public final TextView mboundView3;
    @NonNull
    public final TextView mboundView4;
    @NonNull
    public final TextView mboundView5;
    @NonNull
    public final TextView mboundView6;
    @NonNull
    public final TextView mboundView7;

    public SignalInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots and no id table: the root and seven views, each placed by its binding tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, null));
    }
    private SignalInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each tag is cleared right after its view is captured, stripping the layout's binding
        // markers.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-invalidation flag; it alone is enough because
                // executeBindings tests the combined mask 0x3.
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
        // Only id 3 is accepted; any other id returns false so the caller knows the variable was
        // not set here.
        if (3 == variableId) {
            setState((com.dravivia.server.ctswifi.function.signal.uistate.SignalInfoState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable com.dravivia.server.ctswifi.function.signal.uistate.SignalInfoState State) {
        // The field is written before the flag is raised, so the pass that the flag triggers reads
        // the new state.
        this.state = State;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on this binding that property 3 changed, then schedules the rebind
        // that applies it.
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and zeroed under the lock, so a setState that races with this pass
        // leaves its bit for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stateSecondTitleGetValueCarrierText = null;
        java.lang.String stateLevelDescGetValue = null;
        android.graphics.drawable.Drawable stateLevelIconGetValue = null;
        // The state is read once into a local, so the whole pass uses one state object even if
        // setState runs meanwhile.
        com.dravivia.server.ctswifi.function.signal.uistate.SignalInfoState state = this.state;
        java.lang.String stateDbmTextGetValue = null;
        java.lang.String stateNetTypeTextGetValue = null;
        java.lang.String stateSecondTitleGetValue = null;
        java.lang.String stateFirstTitleGetValue = null;

        // Mask 0x3 covers both a new state (0x1) and invalidateAll (0x2); either way all seven
        // values are reloaded.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null state every value stays null, so the writes below clear the image
                // and all six texts.
                if (state != null) {
                    // read state.getLevelIcon()
                    stateLevelIconGetValue = state.getLevelIcon();
                    // read state.getCarrierText()
                    stateSecondTitleGetValueCarrierText = state.getCarrierText();
                    // read state.getSecondTitle()
                    stateSecondTitleGetValue = state.getSecondTitle();
                    // read state.getFirstTitle()
                    stateFirstTitleGetValue = state.getFirstTitle();
                    // read state.getNetTypeText()
                    stateNetTypeTextGetValue = state.getNetTypeText();
                    // read state.getLevelDesc()
                    stateLevelDescGetValue = state.getLevelDesc();
                    // read state.getDbmText()
                    stateDbmTextGetValue = state.getDbmText();
                }
        }
        // Uses the same mask as the read block, so views are only written when their values were
        // just reloaded.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, stateLevelIconGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stateLevelDescGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, stateFirstTitleGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, stateNetTypeTextGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, stateSecondTitleGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, stateSecondTitleGetValueCarrierText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, stateDbmTextGetValue);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state
        flag 1 (0x2L): null
    flag mapping end*/
}

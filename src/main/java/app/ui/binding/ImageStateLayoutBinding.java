/*
 * Shows three drawables from a SignalIconState in three image views and keeps them current as the
 * state's LiveData changes. setState or a full invalidation sets bits in dirtyFlags and asks for a
 * rebind. executeBindings then re-registers each LiveData under local field ids 0 to 2, reads its
 * value and sets the matching image. Later value changes come back through onFieldChange, which
 * sets one bit per drawable so that only that image is redrawn.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.signal.ui.SignalIconState;

import com.dravivia.server.ctswifi.R;

public class ImageStateLayoutBinding extends ImageStateBinding {

    @Nullable
    public static final android.util.SparseIntArray idIndexMap;
    static {
        // Layout ids fill slots 4 to 7 for the title bar, animation view and two row layouts.
        // Slots 1 to 3, the three images, and slot 0, the root, come from view tags, which the
        // constructor clears.
        idIndexMap = new android.util.SparseIntArray();
        idIndexMap.put(R.id.title_bar, 4);
        idIndexMap.put(R.id.lottie_view, 5);
        idIndexMap.put(R.id.first_layout, 6);
        idIndexMap.put(R.id.third_layout, 7);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Bit meanings: 0x1 iconTwo changed, 0x2 iconThree changed, 0x4 iconOne changed, 0x8 a new
     * state was set, 0x10 everything is invalid.
     */
    public long dirtyFlags;
    public ImageStateLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, idIndexMap));
    }

    private ImageStateLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields are declared because each of the three LiveData drawables is observed
        // under its own id, 0 to 2.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (com.airbnb.lottie.LottieAnimationView) bindings[5]
            , (com.dravivia.server.ctswifi.weiget.FreCommonTitleBar) bindings[4]
            );
        this.dirtyFlags = -1L;
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstImage.setTag(null);
        this.secondImage.setTag(null);
        this.thirdImage.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The constructor's -1 is replaced here by 0x10, which passes all three masks in
        // executeBindings, so every image is set on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the state variable's id, the same one setState announces. Any other id returns
        // false and changes nothing.
        if (3 == variableId) {
            // A value that is not a SignalIconState throws ClassCastException here.
            setState((SignalIconState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable SignalIconState State) {
        // The field is written before the bit is set under the lock, so a pass that sees 0x8 also
        // sees the new state.
        this.state = State;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        // Observers of property 3 on this binding are told first; requestRebind then schedules
        // executeBindings rather than running it now.
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the registration order in executeBindings: 0 is iconTwo, 1 is iconThree
        // and 2 is iconOne. Returning true tells the library that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeStateIconTwo((androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 1 :
                return onChangeStateIconThree((androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 2 :
                return onChangeStateIconOne((androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateIconTwo(androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> StateIconTwo, int fieldId) {
        // The library reports LiveData value changes with field id 0, so any other id is ignored.
        // Bit 0x1 limits the next pass to firstImage.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
                return true;
        }
        return false;
    }
    private boolean onChangeStateIconThree(androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> StateIconThree, int fieldId) {
        // Same pattern with bit 0x2, which selects only secondImage.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
                return true;
        }
        return false;
    }
    private boolean onChangeStateIconOne(androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> StateIconOne, int fieldId) {
        // Same pattern with bit 0x4, which selects only thirdImage.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
                return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets fresh bits and triggers another pass instead of being lost.
            this.dirtyFlags = 0;
        }
        // state is read once, so all three images come from the same object even if setState runs
        // during the pass.
        SignalIconState localState = state;
        androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> localStateIconTwoLiveData = null;
        android.graphics.drawable.Drawable stateIconTwoLocalStateIconTwoValue = null;
        androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> localStateIconThreeLiveData = null;
        android.graphics.drawable.Drawable stateIconThreeLocalStateIconThreeValue = null;
        android.graphics.drawable.Drawable localStateIconOneValue = null;
        androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> localStateIconOneLiveData = null;

        // 0x19 is 0x10, 0x8 and 0x1, so iconTwo is reread on a full rebind, a new state or its own
        // change. Example: a change to iconThree alone leaves dirtyFlags at 0x2, so this block and
        // the iconOne block are skipped and only secondImage is set.
        if ((dirtyFlags & 0x19L) != 0) {


                if (localState != null) {
                    // read state.iconTwo
                    localStateIconTwoLiveData = localState.iconTwo;
                }
                // Registering even when the LiveData is null drops the observer on a previous
                // state's iconTwo, so an old state cannot trigger rebinds. Observation only runs
                // while the binding has a lifecycle owner.
                updateLiveDataRegistration(0, localStateIconTwoLiveData);


                // With no state or no LiveData the drawable stays null, and setting null below
                // clears the image.
                if (localStateIconTwoLiveData != null) {
                    // read state.iconTwo.getValue()
                    stateIconTwoLocalStateIconTwoValue = localStateIconTwoLiveData.getValue();
                }
        }
        // 0x1a is 0x10, 0x8 and 0x2: a full rebind, a new state, or a change to iconThree.
        if ((dirtyFlags & 0x1aL) != 0) {


                if (localState != null) {
                    // read state.iconThree
                    localStateIconThreeLiveData = localState.iconThree;
                }
                updateLiveDataRegistration(1, localStateIconThreeLiveData);


                if (localStateIconThreeLiveData != null) {
                    // read state.iconThree.getValue()
                    stateIconThreeLocalStateIconThreeValue = localStateIconThreeLiveData.getValue();
                }
        }
        // 0x1c is 0x10, 0x8 and 0x4: a full rebind, a new state, or a change to iconOne.
        if ((dirtyFlags & 0x1cL) != 0) {


                if (localState != null) {
                    // read state.iconOne
                    localStateIconOneLiveData = localState.iconOne;
                }
                updateLiveDataRegistration(2, localStateIconOneLiveData);


                if (localStateIconOneLiveData != null) {
                    // read state.iconOne.getValue()
                    localStateIconOneValue = localStateIconOneLiveData.getValue();
                }
        }
        // Views are updated only after all three values are read, using the same masks as the
        // reads, so each image gets exactly the value refreshed in this pass.
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.firstImage, stateIconTwoLocalStateIconTwoValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.secondImage, stateIconThreeLocalStateIconThreeValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.thirdImage, localStateIconOneValue);
        }
    }

}

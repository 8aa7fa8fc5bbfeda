/*
 * Binds a list screen whose header check image follows the enabled flag. setEnabled, or
 * setVariable with id 2, sets bit 0x1; a full invalidation sets 0x2; each one requests a rebind.
 * executeBindings then picks the on or off check drawable when either bit is set. It reruns the
 * title's touch-feed binding only on a full invalidation.
 */
package app.ui.binding;

import com.dravivia.server.ctswifi.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SwitchImageBinding extends RecyclerLayoutBinding {

    @Nullable
    public static final android.util.SparseIntArray idIndexMap;
    static {
        // Ids fill slots 3 to 11; slot 0 is the root frame. Slots 1 and 2, the title text and the
        // check image, come from view tags, which the constructor clears. R.id.title fills slot 3,
        // the title bar, while titleView is slot 1.
        idIndexMap = new android.util.SparseIntArray();
        idIndexMap.put(R.id.title, 3);
        idIndexMap.put(R.id.left_layout, 4);
        idIndexMap.put(R.id.root_layout, 5);
        idIndexMap.put(R.id.action_view, 6);
        idIndexMap.put(R.id.header_layout, 7);
        idIndexMap.put(R.id.recycler_view, 8);
        idIndexMap.put(R.id.space_line, 9);
        idIndexMap.put(R.id.middle_line, 10);
        idIndexMap.put(R.id.subtitle_view, 11);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout rootFrame;
    public long dirtyFlags;
    public SwitchImageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, idIndexMap));
    }

    private SwitchImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order: the header layout is slot 7 and the left layout
        // slot 4, so a change to the id map must be matched here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.dravivia.server.ctswifi.weiget.FreCommonTitleBar) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.view.View) bindings[9]
            );
        this.dirtyFlags = -1L;
        this.titleView.setTag(null);
        this.imageView.setTag(null);
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 selects both the image blocks and the title block below. The first pass
                // therefore sets the check image from the default false, which gives ic_check_off,
                // and binds the title.
                dirtyFlags = 0x2L;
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
        if (2 == variableId) {
            // variable must be a non-null Boolean. Null fails on unboxing with
            // NullPointerException, and another type fails with ClassCastException.
            setEnabled((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEnabled(boolean Enabled) {
        this.enabled = Enabled;
        synchronized(this) {
            // Bit 0x1 reaches only the image blocks, so the title is not rebound for a flag
            // change.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read after the lock is released. A setEnabled call after this read sets bit 0x1 again
        // and causes one more pass.
        boolean mEnabled = this.enabled;
        android.graphics.drawable.Drawable imageViewAndroidDrawableDrawable0 = null;
        // Example: setEnabled(true) leaves dirtyFlags at 0x1. 0x1 & 0x3 is non-zero, so
        // ic_check_on is loaded here and set below, while 0x1 & 0x2 is zero, so the title is left
        // alone.
        if ((dirtyFlags & 0x3L) != 0) {
                if((dirtyFlags & 0x3L) != 0) {
                    if(mEnabled) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
            // AppCompatResources resolves the drawable through the image view's own context, so
            // that context's theme applies.
            imageViewAndroidDrawableDrawable0 = androidx.appcompat.content.res.AppCompatResources.getDrawable(imageView.getContext(), mEnabled ? R.drawable.ic_check_on : R.drawable.ic_check_off);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            app.device.util.FeedBindingAdapters.bindOpenTouchFeed(this.titleView, true);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageView, imageViewAndroidDrawableDrawable0);
        }
    }

}

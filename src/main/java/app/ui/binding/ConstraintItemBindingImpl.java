/*
 * Concrete list item binding built on a ConstraintLayout. It locates an icon, two more images and
 * four text views through mapBindings and passes them to ConstraintItemBinding, but binds no data.
 * invalidateAll sets one dirty bit and requests a rebind. executeBindings only clears the bits,
 * and hasPendingBindings reports whether that clearing is still outstanding.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import com.dravivia.server.ctswifi.R;

public class ConstraintItemBindingImpl extends ConstraintItemBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // IDs map to slots 1 to 7. Slot 0 is left for the root view, which the constructor casts to
    // ConstraintLayout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.item_icon, 1);
    sViewsWithIds.put(R.id.item_name, 2);
    sViewsWithIds.put(R.id.arrow_image, 3);
    sViewsWithIds.put(R.id.check_image, 4);
    sViewsWithIds.put(R.id.sub_text, 5);
    sViewsWithIds.put(R.id.item_time, 6);
    sViewsWithIds.put(R.id.item_size, 7);
  }

  // views
  @NonNull
  public final ConstraintLayout mboundView0;

  public long mDirtyFlags = -1L;

  public ConstraintItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  private ConstraintItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Argument order differs from slot order: the three images come from slots 1, 3 and 4, then
    // the texts from slots 2, 7, 6 and 5.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (ImageView) bindings[3]
        , (ImageView) bindings[4]
        , (TextView) bindings[2]
        , (TextView) bindings[7]
        , (TextView) bindings[6]
        , (TextView) bindings[5]);
    // initialize
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Accepts any variable id without storing it.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1;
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

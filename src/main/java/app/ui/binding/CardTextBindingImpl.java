/*
 * Concrete card layout binding. It finds the card and two text views by ID through mapBindings and
 * tags the root with itself, but binds no data. Its dirty bitmask only records that a refresh was
 * requested, and executeBindings just clears it, so hasPendingBindings turns false after the first
 * pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import com.dravivia.server.ctswifi.R;

public class CardTextBindingImpl extends CardTextBinding {

  /**
   * Slots 1 to 3 of the bindings array are filled from these IDs; slot 0 is the root FrameLayout.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.card_view, 1);
    sViewsWithIds.put(R.id.name_view, 2);
    sViewsWithIds.put(R.id.title_view, 3);
  }

  // views
  @NonNull
  public final FrameLayout mboundView0;

  public long mDirtyFlags = -1L;

  public CardTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private CardTextBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // name_view from slot 2 becomes contentText and title_view from slot 3 becomes titleText.
    super(bindingComponent, root, 0
        , (CardView) bindings[1]
        , (TextView) bindings[3]
        , (AppCompatTextView) bindings[2]);
    // initialize
    this.mboundView0 = (FrameLayout) bindings[0];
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
    // Every variable id reports success even though nothing is stored.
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

/*
 * Concrete binding for a FrameLayout holding one bold text view. Both are found through their
 * binding tags, with no ID map, and the only binding applied is the text adapter on textView
 * during a full refresh. invalidateAll sets bit 0x1 and requests a rebind; executeBindings reads
 * and clears the bits under the instance lock.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.dravivia.server.ctswifi.R;

import com.dravivia.server.ctswifi.weiget.FreMediumBoldTextView;

import app.adapter.BindingAdapters;

public class MediumTextBindingImpl extends MediumTextBinding {

  // views
  @NonNull
  public final FrameLayout mboundView0;

  public long mDirtyFlags = -1L;

  public MediumTextBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // There are two slots, the root in slot 0 and the text view in slot 1; a null ID map means
    // only tagged views are collected.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
  }

  private MediumTextBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (FreMediumBoldTextView) bindings[1]);
    // initialize
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Clearing the tag removes the binding marker once the view has been located.
    this.textView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {
      BindingAdapters.bindTextView(this.textView, true);
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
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

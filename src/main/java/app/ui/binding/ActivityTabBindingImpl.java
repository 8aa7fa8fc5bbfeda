/*
 * Concrete tab screen binding. It locates the layout's views and keeps a bitmask of pending
 * changes. When the framework runs executeBindings, it turns the loading flag into the icon
 * drawable and applies a text adapter to the title. Setters and invalidateAll only set dirty bits
 * under the instance lock and request a rebind. executeBindings takes and clears the bits under
 * the same lock and updates views outside it. Bit 0x1 marks a changed loading flag and bit 0x2 a
 * full refresh.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.dravivia.server.ctswifi.weiget.FreCommonTitleBar;
import com.google.android.material.tabs.TabLayout;
import com.dravivia.server.ctswifi.R;

import app.adapter.BindingAdapters;

public class ActivityTabBindingImpl extends ActivityTabBinding {

  /**
   * Maps layout view IDs to slots of the array built by mapBindings, so views without binding tags
   * are still found; slots 3 to 11 are filled from here.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title, 3);
    sViewsWithIds.put(R.id.media_tab, 4);
    sViewsWithIds.put(R.id.tab_line, 5);
    sViewsWithIds.put(R.id.root_layout, 6);
    sViewsWithIds.put(R.id.action_view, 7);
    sViewsWithIds.put(R.id.header_layout, 8);
    sViewsWithIds.put(R.id.recycler_view, 9);
    sViewsWithIds.put(R.id.space_line, 10);
    sViewsWithIds.put(R.id.middle_line, 11);
  }

  // views
  @NonNull
  public final FrameLayout mboundView0;

  /**
   * Pending-change bits start all set and are replaced by 2 when the constructor calls
   * invalidateAll.
   */
  public long mDirtyFlags = -1L;

  public ActivityTabBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Twelve slots cover indices 0 to 11, all read by the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
  }

  private ActivityTabBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (LinearLayout) bindings[8]
        , (RecyclerView) bindings[9]
        , (TabLayout) bindings[4]
        , (FreCommonTitleBar) bindings[3]
        , (TextView) bindings[2]
        , (TextView) bindings[7]
        , (View) bindings[11]
        , (ConstraintLayout) bindings[6]
        , (View) bindings[10]
        , (View) bindings[5]);
    // initialize
    this.icon.setTag(null);
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.titleText.setTag(null);
    // Tagging the root with this binding lets the framework return the existing binding for this
    // view instead of creating another.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void setLoading(boolean Loading) {
    this.mLoading = Loading;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    // 2 is the same variable id that setVariable accepts for this flag.
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean loading = mLoading;
    Drawable androidXDatabindingViewDatabindingAdaptersImageViewBindingAdapterAtAndroidSrcBloodRequestSrcLiveAndroidAndroidManifestXml = null;

    // Runs on a loading change or a full refresh. For example, after setLoading(true) the flags
    // are 0x1, so the icon switches to ic_check_on and the title is left alone.
    if ((dirtyFlags & 0x3L) != 0) {
      if ((dirtyFlags & 0x3L) != 0) {
        if (loading) {
          dirtyFlags |= 0x8L;
        } else {
          dirtyFlags |= 0x4L;
        }
      }

      androidXDatabindingViewDatabindingAdaptersImageViewBindingAdapterAtAndroidSrcBloodRequestSrcLiveAndroidAndroidManifestXml = AppCompatResources
          .getDrawable(icon.getContext(), loading ? R.drawable.ic_check_on
              : R.drawable.ic_check_off);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      ImageViewBindingAdapter
          .setImageDrawable(this.icon, androidXDatabindingViewDatabindingAdaptersImageViewBindingAdapterAtAndroidSrcBloodRequestSrcLiveAndroidAndroidManifestXml);
    }
    // Only a full refresh reapplies the title adapter, because no variable feeds it.
    if ((dirtyFlags & 0x2L) != 0) {
      BindingAdapters.bindTextView(this.titleText, true);
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (2 == variableId) {
      // Unboxing throws if variable is null or is not a Boolean.
      setLoading((boolean) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 2;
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

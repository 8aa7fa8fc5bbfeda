/*
 * Abstract base for a tab screen binding. It holds typed references to seven views of that layout
 * and one bindable flag, mLoading, which a subclass turns into view updates through setLoading.
 * The constructor hands the binding component, root and observed field count to ViewDataBinding
 * before storing the views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dravivia.server.ctswifi.weiget.FreCommonTitleBar;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityTabBinding extends ViewDataBinding {

  @NonNull
  public final ImageView icon;
  @NonNull
  public final LinearLayout contentLayout;
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final TabLayout tabLayout;
  @NonNull
  public final FreCommonTitleBar titleBar;
  @NonNull
  public final TextView titleText;
  @NonNull
  public final TextView subtitleText;

  @Bindable
  public boolean mLoading;

  /**
   * Views arrive already cast by the subclass. bottomDivider, rootLayout, tabDivider and
   * subtitleView are accepted but not stored, so they are reached through the root view hierarchy.
   */
  public ActivityTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, LinearLayout contentLayout, RecyclerView recyclerView, TabLayout tabLayout,
      FreCommonTitleBar titleBar, TextView titleText, TextView subtitleText, View bottomDivider,
      ConstraintLayout rootLayout, View tabDivider, View subtitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  /**
   * TabBindingImpl stores the flag, sets dirty bit 0x1 and requests a rebind.
   */
  public abstract void setLoading(boolean loading);
}

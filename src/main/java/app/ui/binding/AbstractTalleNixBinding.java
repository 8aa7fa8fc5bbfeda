/*
 * Abstract data-binding base for a screen with four TalleNixTabView tabs, a Lottie loading view
 * and a ViewPager2. Subclasses locate the views and pass them in one fixed argument order. The
 * constructor stores six of them as public final fields that callers read directly.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.dravivia.server.ctswifi.function.tallenix.TalleNixTabView;
import com.dravivia.server.ctswifi.weiget.FreCommonTitleBar;

public abstract class AbstractTalleNixBinding extends ViewDataBinding {
  /**
   * The four tab fields are assigned by constructor argument position, so swapping two arguments
   * silently swaps which tab view each field points to.
   */
  @NonNull
  public final TalleNixTabView tabOverview;

  @NonNull
  public final TalleNixTabView tabSpeed;

  @NonNull
  public final TalleNixTabView tabSignal;

  @NonNull
  public final TalleNixTabView tabSecurity;

  @NonNull
  public final LottieAnimationView lottieLoading;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * tabLayout and titleBar are accepted but not stored. Argument order must match the casts in
   * TalleNixBindingImpl.
   */
  public AbstractTalleNixBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TalleNixTabView tabOverview, TalleNixTabView tabSpeed,
      TalleNixTabView tabSignal, TalleNixTabView tabSecurity, LinearLayout tabLayout,
      LottieAnimationView lottieLoading, FreCommonTitleBar titleBar, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabOverview = tabOverview;
    this.tabSpeed = tabSpeed;
    this.tabSignal = tabSignal;
    this.tabSecurity = tabSecurity;
    this.lottieLoading = lottieLoading;
    this.viewPager = viewPager;
  }
}

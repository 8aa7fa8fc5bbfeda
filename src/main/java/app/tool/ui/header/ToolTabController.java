/*
 * Drives the tool page header, which has a network tab and a speed tab on one binding.
 * showNetworkTab restyles both tab titles and pins their containers to different guidelines. It
 * then shows networkViews, hides speedViews, redraws the mobile and WiFi progress from
 * networkState, and refreshes the top button. The mobile and WiFi click handlers check location
 * availability and READ_PHONE_STATE before opening FreSignalActivity. When a check fails, they ask
 * the weakly held FreToolManagerFragment to resolve it. A one-time mobile bubble is tracked in
 * bubbleShown and saved to shared preferences once dismissed.
 */
package app.tool.ui.header;

import com.dravivia.server.ctswifi.R;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.content.ContextCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.dravivia.server.ctswifi.function.main.FreToolManagerFragment;
import com.dravivia.server.ctswifi.function.network.FreWifiManager;
import com.dravivia.server.ctswifi.function.signal.FreSignalActivity;
import com.dravivia.server.ctswifi.weiget.FreMediumBoldTextView;

import java.lang.ref.WeakReference;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import app.device.util.LocationUtilsKt;
import app.library.LibraryApp;
import app.ui.binding.ExtendedBindingBase;
import com.support.prefs.store.AppPrefs;
import sdk.analytics.EventTracker;
import common.util.ResultUtils;

public final class ToolTabController {

   /**
    * Title colour for the unselected tab. greenColor colours the selected network title.
    */
   public static final int mutedColor;
   public static final int greenColor;
   public static final int blueColor;
   /**
    * Held weakly, so the controller never keeps the fragment alive. It is not set in the
    * constructor and must be assigned before the click handlers call get() on it. get() returns
    * null once the fragment is gone, and the callers skip their call in that case.
    */
   public WeakReference<FreToolManagerFragment> fragment;
   public final ExtendedBindingBase binding;
   /**
    * Views shown only on the network tab. showNetworkTab sets these VISIBLE and the speedViews
    * GONE. The controller never adds to either list itself.
    */
   public final LinkedList<View> networkViews;
   public final LinkedList<View> speedViews;
   /**
    * Null until assigned from outside. top is the mobile node and bottom the WiFi node. When this
    * is non-null, both nodes must be non-null, because updateNetworkStates reads their fields
    * without checks.
    */
   public ProgressBean networkState;
   /**
    * Speed tab data: top feeds animationThree and labelOne, bottom feeds animationFour and
    * labelTwo. Both nodes must be non-null whenever this is set.
    */
   public ProgressBean speedState;
   /**
    * Becomes true once the mobile bubble is dismissed, after which shouldShowMobileBubble returns
    * false. It starts false for every new controller, and the saved preference is not read here.
    */
   public final AtomicBoolean bubbleShown;
   public String currentTab;
   /**
    * The top-button listeners are built once, so refreshTopButton only swaps references. Two of
    * them are shared singletons; the other two hold this controller.
    */
   public final View.OnClickListener oneKeyListener;
   public final View.OnClickListener boostListener;
   public final View.OnClickListener evaluateListener;
   public final View.OnClickListener cleanerListener;


   public ToolTabController(ExtendedBindingBase binding) {
      this.binding = binding;
      this.networkViews = new LinkedList<>();
      this.speedViews = new LinkedList<>();
      this.bubbleShown = new AtomicBoolean(false);
      this.currentTab = "network";
      this.oneKeyListener = new HeaderRefreshClickListener(this);
      this.boostListener = SignalBoostClickListener.instance;
      this.evaluateListener = new ManagerClickListener(this);
      this.cleanerListener = CleanerClickListener.INSTANCE;
   }

   /**
    * Gives titleText one of three actions. With no active connection it gets the connect listener.
    * Otherwise, the time since SIGNAL_OPTING_TIME chooses between the boost action and the
    * evaluate action.
    */
   public final void refreshTopButton() {
      FreMediumBoldTextView button = this.binding.titleText;
      button.setBackgroundResource(R.drawable.tool_top_button_bg);

      FreWifiManager wifiManager = FreWifiManager.getInstance();
      if(FreWifiManager.getInstance().getActiveConnectionInfo() == null) {
         button.setOnClickListener(this.oneKeyListener);
         button.setText("一键连WiFi");
      } else {
         // Offer the signal boost again once the last one is more than an hour old
         boolean optimizedRecently;
         // 3600000 ms is one hour, and exactly one hour still counts as recent. With no stored
         // time the default 0 makes the difference huge, so the boost button appears. A time saved
         // 30 minutes ago gives 1800000, which is at most 3600000, so the evaluate button appears.
         if(System.currentTimeMillis() - AppPrefs.getInstance().getLong("SIGNAL_OPTING_TIME", 0L) <= 3600000L) {
            optimizedRecently = true;
         } else {
            optimizedRecently = false;
         }

         // XOR with true negates the flag, so this branch runs when the last boost is older than
         // an hour.
         if(optimizedRecently ^ true) {
            button.setOnClickListener(this.boostListener);
            button.setText("提升信号强度");
         } else {
            button.setOnClickListener(this.evaluateListener);
            button.setText("评测当前网络");
         }

      }
   }

   /**
    * Hidden views are GONE, so they also give up their layout space.
    */
   public final void setViewsVisible(List<? extends View> views, boolean visible) {
      int visibility;
      if(visible) {
         visibility = View.VISIBLE;
      } else {
         visibility = View.GONE;
      }

      int count = views.size();

      for(int index = 0; index < count; ++index) {
         ((View)views.get(index)).setVisibility(visibility);
      }
   }

   /**
    * Returns true only when all of these hold: the bubble was not dismissed, networkState and its
    * top node exist, and the top node's flag is 3.
    */
   public final boolean shouldShowMobileBubble() {
      ProgressBean.ProgressNode node = null;

      if(this.bubbleShown.get()) {
         return false;
      } else {
         ProgressBean state = this.networkState;
         if(state != null) {
            node = state.top;
         }

         if(node == null) {
            return false;
         } else {
            boolean show;
            if(node.flag == 3) {
               show = true;
            } else {
               show = false;
            }

            return show;
         }
      }
   }

   /**
    * fromClick only controls the two analytics events. The view changes are identical for calls
    * made from code.
    */
   public final void showNetworkTab(boolean fromClick) {
      this.currentTab = "network";
      if(fromClick) {
         EventTracker.onEvent("event_network_tab_click");
      }

      TextView toolTitle = this.binding.labelFour;
      // The selected tab title gets bold weight and the other normal weight, both in the serif
      // family.
      toolTitle.setTypeface(Typeface.SERIF, Typeface.BOLD);
      View networkIndicator = this.binding.networkIndicator;
      ResultUtils.makeVisible(networkIndicator);
      this.binding.labelFour.setTextColor(greenColor);
      ConstraintLayout toolContainer = this.binding.layoutEighth;
      Guideline toolGuideline = this.binding.guidelineEnd;
      // Each tab container has its top edge pinned to a different guideline: the network container
      // to guidelineEnd, the speed container to guidelineStart.
      this.connectToGuideline(toolContainer, toolGuideline);
      TextView speedTitle = this.binding.labelThree;

      speedTitle.setTypeface(Typeface.SERIF, Typeface.NORMAL);
      View speedIndicator = this.binding.dividerThree;
      ResultUtils.makeGone(speedIndicator);
      ConstraintLayout speedContainer = this.binding.layoutSeventh;
      Guideline speedGuideline = this.binding.guidelineStart;
      this.connectToGuideline(speedContainer, speedGuideline);
      this.binding.labelThree.setTextColor(mutedColor);
      this.binding.layoutSecond.setBackgroundResource(R.drawable.tool_header_network_bg);
      this.binding.dividerOne.setBackgroundResource(R.drawable.tool_tab_network);
      this.binding.cutOffImage.setImageRes(R.drawable.tool_tab_network);
      this.setViewsVisible(this.networkViews, true);
      this.setViewsVisible(this.speedViews, false);
      // Scrolling resets to the top, so the newly shown tab starts from its beginning.
      this.binding.scrollContainer.scrollTo(0, 0);
      this.updateNetworkStates();
      LottieAnimationView progressView = this.binding.animationThree;
      // The speed tab's animations and labels are hidden here explicitly, in addition to toggling
      // the speedViews list.
      ResultUtils.makeGone(progressView);
      TextView headerView = this.binding.labelOne;
      ResultUtils.makeGone(headerView);
      progressView = this.binding.animationFour;
      ResultUtils.makeGone(progressView);
      headerView = this.binding.labelTwo;
      ResultUtils.makeGone(headerView);
      // The top button is refreshed on every switch, so it reflects the current connection and the
      // last boost time.
      this.refreshTopButton();
      if(this.shouldShowMobileBubble()) {
         TextView bubble = this.binding.mobileBubble;
         ResultUtils.makeVisible(bubble);
      }

      if(fromClick) {
         EventTracker.onEvent("event_network_page_show");
      }

   }

   /**
    * Checks run in this order: a WiFi node must exist, location must be available, and
    * READ_PHONE_STATE must be granted. Each failure ends the click; the last two first ask the
    * fragment to resolve the problem. Only flags 2 and 7 open FreSignalActivity with 2, and any
    * other flag ends silently.
    */
   public final void onWifiClick(Context context) {
      ProgressBean.ProgressNode node = null;

      ProgressBean state = this.networkState;
      if(state != null){
         node = state.bottom;
      }

      if(node == null) {
         return;
      }else{
         // The event is logged as soon as a WiFi node exists, even if a later check stops the
         // click.
         EventTracker.onEventWithParam("event_signal_info_click", "type", "wifi");
         if(!LocationUtilsKt.isLocationAvailable(context)) {
            FreToolManagerFragment managerFragment = this.fragment.get();
            if(managerFragment != null) {
               String tag = "helper_click_wifi_to_detail";
               managerFragment.requestLocationThenOpen(tag);
            }

            return;
         }else{
            boolean granted;
            // Below API 23 permissions are granted at install and count as granted.
            if(Build.VERSION.SDK_INT >= 23 && ContextCompat.checkSelfPermission(LibraryApp.Companion.getContext(), "android.permission.READ_PHONE_STATE") != PackageManager.PERMISSION_GRANTED){
               granted = false;
            }else{
               granted = true;
            }

            if(!granted) {
               FreToolManagerFragment managerFragment = this.fragment.get();
               if(managerFragment != null){
                  managerFragment.showDevicesInfoDialog("helper_wifi");
               }
               return;
            }else{
               int flag = node.flag;
               if(flag == 2 || flag == 7) {
                  FreSignalActivity.Companion.start(context, 2);
               }
               return;
            }
         }
      }
   }

   @SuppressLint("ApplySharedPref")
   public final void onMobileClick(Context context) {
      ProgressBean.ProgressNode node = null;

      ProgressBean state = this.networkState;
      if(state != null) {
         node = state.top;
      }

      if(node == null) {
         return;
      } else{
         EventTracker.onEventWithParam("event_signal_info_click", "type", "cellular");
         if(!LocationUtilsKt.isLocationAvailable(context)) {
            FreToolManagerFragment managerFragment = this.fragment.get();
            if(managerFragment != null) {
               String tag = "helper_click_mobile_to_detail";
               managerFragment.requestLocationThenOpen(tag);
            }

            return;
         } else{
            boolean granted;
            if(Build.VERSION.SDK_INT >= 23 && ContextCompat.checkSelfPermission(LibraryApp.Companion.getContext(), "android.permission.READ_PHONE_STATE") != PackageManager.PERMISSION_GRANTED) {
               granted = false;
            } else{
               granted = true;
            }
            if(!granted) {
               FreToolManagerFragment managerFragment = this.fragment.get();
               if(managerFragment != null) {
                  managerFragment.showDevicesInfoDialog("helper_mobile");
               }

               return;
            } else{
               int flag = node.flag;
               if(flag == 3 || flag == 6) {
                  // The bubble is dismissed and saved before navigating, so it is already gone
                  // when the user returns.
                  this.dismissMobileBubble(context);
                  FreSignalActivity.Companion.start(context, 1);
               }

               return;
            }
         }

      }
   }

   /**
    * Only views whose layout params are ConstraintLayout params are changed; other views are left
    * as they are. Constraints are cloned from layoutSecond, edited and applied back, so the view
    * and the guideline are expected to be children of layoutSecond.
    */
   public final void connectToGuideline(View view, Guideline guideline) {
      if(view.getLayoutParams() instanceof ConstraintLayout.LayoutParams) {
         ConstraintSet constraintSet = new ConstraintSet();
         constraintSet.clone(this.binding.layoutSecond);
         int viewId = view.getId();
         int guidelineId = guideline.getId();
         // 3 is ConstraintSet.TOP on both sides, tying the view's top edge to the guideline's top.
         constraintSet.connect(viewId, 3, guidelineId, 3);
         constraintSet.applyTo(this.binding.layoutSecond);
      }

   }

   /**
    * Does nothing while networkState is null.
    */
   public final void updateNetworkStates() {
      ProgressBean state = this.networkState;
      if(state != null) {
         ProgressBean.ProgressNode mobile = state.top;
         // showDef swaps the Lottie progress for a static image. The hidden animation is INVISIBLE
         // and keeps its space, while the hidden image in the other branch is GONE.
         if(mobile.showDef) {
            LottieAnimationView mobileProgress = this.binding.animationOne;
            ResultUtils.makeInvisible(mobileProgress);
            ImageView mobileDefault = this.binding.imageOne;
            ResultUtils.makeVisible(mobileDefault);
         } else {
            LottieAnimationView mobileProgress = this.binding.animationOne;
            ResultUtils.makeVisible(mobileProgress);
            ImageView mobileDefault = this.binding.imageOne;
            ResultUtils.makeGone(mobileDefault);
            // Lottie's setProgress takes a fraction from 0 to 1.
            this.binding.animationOne.setProgress(mobile.progress);
         }

         TextView header = this.binding.networkMobileHeader;
         ResultUtils.makeVisible(header);
         this.binding.networkMobileHeader.setText(mobile.content);
         ProgressBean.ProgressNode wifi = state.bottom;
         if(wifi.showDef) {
            LottieAnimationView wifiProgress = this.binding.animationTwo;
            ResultUtils.makeInvisible(wifiProgress);
            ImageView wifiDefault = this.binding.imageTwo;
            ResultUtils.makeVisible(wifiDefault);
         } else {
            LottieAnimationView wifiProgress = this.binding.animationTwo;
            ResultUtils.makeVisible(wifiProgress);
            ImageView wifiDefault = this.binding.imageTwo;
            ResultUtils.makeGone(wifiDefault);
            this.binding.animationTwo.setProgress(wifi.progress);
         }

         header = this.binding.networkWifiHeader;
         ResultUtils.makeVisible(header);
         this.binding.networkWifiHeader.setText(wifi.content);
         // The bubble may be shown again after new data, but this method never hides it. Only
         // dismissMobileBubble does.
         if(this.shouldShowMobileBubble()) {
            TextView bubble = this.binding.mobileBubble;
            ResultUtils.makeVisible(bubble);
         }
      }

   }

   /**
    * Unlike updateNetworkStates, there is no default-image case: both animations are always shown
    * with their progress, along with their labels. This undoes the hiding that showNetworkTab
    * does.
    */
   public final void updateSpeedStates() {
      ProgressBean state = this.speedState;
      if(state != null) {
         ProgressBean.ProgressNode node = state.top;
         LottieAnimationView memoryProgress = this.binding.animationThree;
         ResultUtils.makeVisible(memoryProgress);
         this.binding.animationThree.setProgress(node.progress);
         TextView header = this.binding.labelOne;
         ResultUtils.makeVisible(header);
         this.binding.labelOne.setText(node.content);
         node = state.bottom;
         LottieAnimationView storeProgress = this.binding.animationFour;
         ResultUtils.makeVisible(storeProgress);
         this.binding.animationFour.setProgress(node.progress);
         header = this.binding.labelTwo;
         ResultUtils.makeVisible(header);
         this.binding.labelTwo.setText(node.content);
      }

   }



   /**
    * Acts once per controller; later calls see bubbleShown as true and return. commit writes
    * "mobile_bubble" to the "fre_home" file synchronously on the calling thread, so the value is
    * stored before the bubble is hidden.
    */
   public final void dismissMobileBubble(Context context) {
      if(!this.bubbleShown.get()) {
         this.bubbleShown.set(true);
         SharedPreferences preferences = context.getSharedPreferences("fre_home", Context.MODE_PRIVATE);
         preferences.edit().putBoolean("mobile_bubble", true).commit();
         TextView bubble = this.binding.mobileBubble;
         ResultUtils.makeGone(bubble);
      }
   }

   static {
      // Parsed once at class load from #AARRGGBB strings. mutedColor and greenColor hold the same
      // values as TextSpans' muted and green colours.
      mutedColor = Color.parseColor("#80000000");
      greenColor = Color.parseColor("#FF00CA87");
      blueColor = Color.parseColor("#FF434DFF");
   }
}

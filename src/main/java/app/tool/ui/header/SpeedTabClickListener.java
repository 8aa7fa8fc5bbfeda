/*
 * Switches the header controller to the speed tab. It sets currentTab first, swaps title styles,
 * colors, indicators and guideline anchors between the tool and speed titles, changes the tab
 * backgrounds, toggles the network and speed view groups, scrolls to the top and calls
 * updateSpeedStates. It then hides every network-only progress view and header label, turns the
 * title button into the speed action wired to the controller's cleanerListener, and logs click and
 * page-show events.
 */
package app.tool.ui.header;

import com.dravivia.server.ctswifi.R;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.airbnb.lottie.LottieAnimationView;
import com.dravivia.server.ctswifi.weiget.FreMediumBoldTextView;

import kotlin.jvm.internal.Intrinsics;

public final class SpeedTabClickListener implements View.OnClickListener {
    public final ToolTabController helper;
    public SpeedTabClickListener(ToolTabController toolTabController) {
        this.helper = toolTabController;
    }

    @Override
    public final void onClick(View view) {
        ToolTabController toolTabController = this.helper;
        Intrinsics.checkNotNullParameter(toolTabController, "this$0");
        // Set first so that SpeedProgressObserver, which checks currentTab, redraws speed states
        // on later updates.
        toolTabController.currentTab = "speed";
        sdk.analytics.EventTracker.track("event_cleaner_tab_click");
        TextView textView = toolTabController.binding.labelFour;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.tvToolTitleTool");
        Intrinsics.checkNotNullParameter(textView, "<this>");
        // The inactive tool title goes normal and the speed title goes bold below.
        textView.setTypeface(Typeface.SERIF, Typeface.NORMAL);
        View view2 = toolTabController.binding.dividerTwo;
        Intrinsics.checkNotNullExpressionValue(view2, "binding.vNetworkIndicator");
        // dividerTwo is hidden here and dividerThree shown below, while the title colors switch to
        // mutedColor and blueColor.
        common.util.ResultUtils.makeGone(view2);
        toolTabController.binding.labelFour.setTextColor(ToolTabController.mutedColor);
        ConstraintLayout constraintLayout = toolTabController.binding.layoutEighth;
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.titleToolContainer");
        Guideline guideline = toolTabController.binding.guidelineStart;
        Intrinsics.checkNotNullExpressionValue(guideline, "binding.guideTopOffsetSmallTop");
        // The inactive tool container is anchored to guidelineStart, and the active speed
        // container below to guidelineEnd.
        toolTabController.connectToGuideline(constraintLayout, guideline);
        TextView textView2 = toolTabController.binding.labelThree;
        Intrinsics.checkNotNullExpressionValue(textView2, "binding.tvToolTitleSpeed");
        Intrinsics.checkNotNullParameter(textView2, "<this>");
        textView2.setTypeface(Typeface.SERIF, Typeface.BOLD);
        View view3 = toolTabController.binding.dividerThree;
        Intrinsics.checkNotNullExpressionValue(view3, "binding.vSpeedIndicator");
        common.util.ResultUtils.makeVisible(view3);
        ConstraintLayout constraintLayout2 = toolTabController.binding.layoutSeventh;
        Intrinsics.checkNotNullExpressionValue(constraintLayout2, "binding.titleSpeedContainer");
        Guideline guideline2 = toolTabController.binding.guidelineEnd;
        Intrinsics.checkNotNullExpressionValue(guideline2, "binding.guideTopOffsetTop");
        toolTabController.connectToGuideline(constraintLayout2, guideline2);
        toolTabController.binding.labelThree.setTextColor(ToolTabController.blueColor);
        toolTabController.binding.layoutSecond.setBackgroundResource(R.drawable.tool_header_speed_bg);
        toolTabController.binding.dividerOne.setBackgroundResource(R.drawable.tool_tab_speed);
        toolTabController.binding.cutOffImage.setImageRes(R.drawable.tool_tab_speed);
        // The two view lists are toggled as groups, and scrolling to 0,0 afterwards starts the
        // speed content at the top.
        toolTabController.setViewsVisible(toolTabController.networkViews, false);
        toolTabController.setViewsVisible(toolTabController.speedViews, true);
        toolTabController.binding.scrollContainer.scrollTo(0, 0);
        // Needed here because SpeedProgressObserver only calls updateSpeedStates while the tab is
        // speed, so updates that arrived on another tab get drawn now.
        toolTabController.updateSpeedStates();
        LottieAnimationView lottieAnimationView = toolTabController.binding.animationOne;
        Intrinsics.checkNotNullExpressionValue(lottieAnimationView, "binding.lottieNetworkMobileProgress");
        // The mobile and Wi-Fi progress animations, their default images and their headers are all
        // hidden in the lines that follow.
        common.util.ResultUtils.makeGone(lottieAnimationView);
        ImageView imageView = toolTabController.binding.imageOne;
        Intrinsics.checkNotNullExpressionValue(imageView, "binding.lottieNetworkMobileProgressDef");
        common.util.ResultUtils.makeGone(imageView);
        TextView textView3 = toolTabController.binding.tvNetworkMobileHeader;
        Intrinsics.checkNotNullExpressionValue(textView3, "binding.tvNetworkMobileHeader");
        common.util.ResultUtils.makeGone(textView3);
        LottieAnimationView lottieAnimationView2 = toolTabController.binding.animationTwo;
        Intrinsics.checkNotNullExpressionValue(lottieAnimationView2, "binding.lottieNetworkWifiProgress");
        common.util.ResultUtils.makeGone(lottieAnimationView2);
        ImageView imageView2 = toolTabController.binding.imageTwo;
        Intrinsics.checkNotNullExpressionValue(imageView2, "binding.lottieNetworkWifiProgressDef");
        common.util.ResultUtils.makeGone(imageView2);
        TextView textView4 = toolTabController.binding.tvNetworkWifiHeader;
        Intrinsics.checkNotNullExpressionValue(textView4, "binding.tvNetworkWifiHeader");
        common.util.ResultUtils.makeGone(textView4);
        FreMediumBoldTextView freMediumBoldTextView = toolTabController.binding.titleText;
        // setOnClickListener replaces the button's previous listener; the background and label are
        // replaced the same way.
        freMediumBoldTextView.setOnClickListener(toolTabController.cleanerListener);
        freMediumBoldTextView.setBackgroundResource(R.drawable.tool_speed_button_bg);
        freMediumBoldTextView.setText("一键加速");
        TextView textView5 = toolTabController.binding.tvMobileFistBubble;
        Intrinsics.checkNotNullExpressionValue(textView5, "binding.tvMobileFistBubble");
        // The mobile first bubble is hidden as well, and the page-show event is tracked only after
        // the whole switch is done.
        common.util.ResultUtils.makeGone(textView5);
        sdk.analytics.EventTracker.track("event_cleaner_page_show");
    }
}

/*
 * Gives names to the tool screen's views, which ExtendedBinding supplies from its slot array. The
 * second layout, the five clean items and the frame container go up to
 * FreToolFragmentManagerBinding, and the remaining views are kept here. Several views are stored
 * under more than one field name, so each name pair refers to the same object. Some arguments get
 * no field at all.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import app.databinding.FreToolFragmentManagerBinding;
import com.dravivia.server.ctswifi.function.main.FreCutOffImageView;
import com.dravivia.server.ctswifi.function.main.FreFileCleanOutsideItemView;
import com.dravivia.server.ctswifi.weiget.FreMediumBoldTextView;

public abstract class ExtendedBindingBase extends FreToolFragmentManagerBinding {

    @NonNull
    public final ConstraintLayout layoutFirst;


    @NonNull
    public final ConstraintLayout layoutThird;

    @NonNull
    public final ConstraintLayout layoutFourth;

    @NonNull
    public final ConstraintLayout layoutFifth;

    @NonNull
    public final ConstraintLayout layoutSixth;







    @NonNull
    public final Guideline guidelineStart;

    @NonNull
    public final Guideline guidelineEnd;

    @NonNull
    public final FreCutOffImageView cutOffImage;

    @NonNull
    public final LottieAnimationView animationOne;

    @NonNull
    public final ImageView imageOne;

    @NonNull
    public final LottieAnimationView animationTwo;

    @NonNull
    public final ImageView imageTwo;

    @NonNull
    public final LottieAnimationView animationThree;

    @NonNull
    public final LottieAnimationView animationFour;

    @NonNull
    public final NestedScrollView scrollContainer;

    @NonNull
    public final ImageView imageThree;

    @NonNull
    public final ImageView imageFour;

    @NonNull
    public final ConstraintLayout layoutSeventh;

    @NonNull
    public final ConstraintLayout layoutEighth;

    @NonNull
    public final RecyclerView recyclerList;

    @NonNull
    public final FreMediumBoldTextView titleText;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView sizeText;

    @NonNull
    public final TextView countText;

    @NonNull
    public final FreMediumBoldTextView actionTextThree;

    @NonNull
    public final FreMediumBoldTextView actionTextOne;

    @NonNull
    public final FreMediumBoldTextView actionTextTwo;

    @NonNull
    public final TextView labelOne;

    @NonNull
    public final TextView labelTwo;

    @NonNull
    public final TextView labelThree;

    @NonNull
    public final TextView labelFour;

    @NonNull
    public final View dividerOne;

    @NonNull
    public final View dividerTwo;

    @NonNull
    public final View dividerThree;

    // The same views under the names other callers use: networkIndicator is dividerTwo, the
    // fileClean entries are the cleanItem views (see the FileClean observers).
    @NonNull
    public final View networkIndicator;
    /**
     * Both names on this line refer to textView7 (slot 49), and both names in the next pair refer
     * to textView8 (slot 53). Those two views are also mobileSettingView and headerTopView.
     */
    @NonNull
    public final TextView networkMobileHeader, tvNetworkMobileHeader, networkWifiHeader, tvNetworkWifiHeader;
    /**
     * Both names refer to the last constructor argument, the view in slot 56.
     */
    @NonNull
    public final TextView mobileBubble, tvMobileFistBubble;
    /**
     * These five fields refer to cleanItem1 to cleanItem5 in the same order, which are slots 8, 5,
     * 6, 9 and 7 in ExtendedBinding.
     */
    @NonNull
    public final FreFileCleanOutsideItemView fileCleanBigFile, fileCleanDoc, fileCleanImg, fileCleanRepeat, fileCleanVideo;
    // The tool fragment's names: the camera and Wi-Fi list cards, the network check card, the
    // header texts under the two gauges and the three speed tools.
    @NonNull
    public final View cardCamera, cardWifiList, cardNetworkCheck, mobileSettingView, headerTopView;
    /**
     * These refer to the same objects as actionTextOne, actionTextTwo and actionTextThree. For
     * example, slot 3 is both actionTextOne and tvSpeedFunDeepSpeed.
     */
    @NonNull
    public final FreMediumBoldTextView tvSpeedFunDeepSpeed, tvSpeedFunDeashing, tvSpeedFunBatterySaving;

    /**
     * Argument order must match what ExtendedBinding passes. Inserting or moving a parameter
     * shifts every later view into the wrong field, or throws ClassCastException where the types
     * differ.
     */
    public ExtendedBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
                               ConstraintLayout layoutFirst, ConstraintLayout layoutSecond, ConstraintLayout layoutThird,
                               ConstraintLayout layoutFourth, ConstraintLayout layoutFifth, ConstraintLayout layoutSixth,
                               FreFileCleanOutsideItemView cleanItem1, FreFileCleanOutsideItemView cleanItem2,
                               FreFileCleanOutsideItemView cleanItem3, FreFileCleanOutsideItemView cleanItem4,
                               FreFileCleanOutsideItemView cleanItem5, FrameLayout frameContainer,
                               Guideline guideline, Guideline guideline2, Guideline guideline3, Guideline guideline4,
                               Guideline guidelineStart, Guideline guidelineEnd, FreCutOffImageView cutOffImage,
                               ImageView imageView11, LinearLayout linearLayout, LottieAnimationView animationOne, ImageView imageOne,
                               LottieAnimationView animationTwo, ImageView imageTwo, LottieAnimationView animationThree,
                               LottieAnimationView animationFour, NestedScrollView scrollContainer, ImageView imageThree,
                               ImageView imageFour, ConstraintLayout layoutSeventh, ConstraintLayout layoutEighth,
                               RecyclerView recyclerList, FreMediumBoldTextView actionText, FreMediumBoldTextView freMediumBoldTextView2, FreMediumBoldTextView titleText,
                               TextView timeText, TextView sizeText, TextView countText, FreMediumBoldTextView freMediumBoldTextView5,
                               FreMediumBoldTextView freMediumBoldTextView6, FreMediumBoldTextView freMediumBoldTextView7, TextView textView5,
                               TextView textView6, TextView textView7, TextView textView8, TextView textView9, TextView textView10,
                               FreMediumBoldTextView freMediumBoldTextView8, FreMediumBoldTextView freMediumBoldTextView9, View view1,
                               View view2, View view3, View view4, View view5, TextView mobileBubble) {
        // The parent constructor receives layoutSecond, the five clean items and frameContainer.
        // None of them is stored again here, apart from the clean-item aliases below.
        super(_bindingComponent, _root, _localFieldCount, layoutSecond, cleanItem1, cleanItem2, cleanItem3,
                cleanItem4, cleanItem5, frameContainer);
        // imageView11, linearLayout and both bold text views 8 and 9 are accepted but get no
        // field, and so do view1 and view5.
        this.layoutFirst = layoutFirst;
        this.layoutThird = layoutThird;
        this.layoutFourth = layoutFourth;
        this.layoutFifth = layoutFifth;
        this.layoutSixth = layoutSixth;
        // The clean items are stored in parameter order. The subclass supplies them from slots 8,
        // 5, 6, 9 and 7, not from consecutive slots.
        // guidelineStart and guidelineEnd are the fifth and sixth Guideline arguments. The first
        // four guideline arguments have no field.
        this.guidelineStart = guidelineStart;
        this.guidelineEnd = guidelineEnd;
        this.cutOffImage = cutOffImage;
        this.animationOne = animationOne;
        this.imageOne = imageOne;
        this.animationTwo = animationTwo;
        this.imageTwo = imageTwo;
        this.animationThree = animationThree;
        this.animationFour = animationFour;
        this.scrollContainer = scrollContainer;
        this.imageThree = imageThree;
        this.imageFour = imageFour;
        this.layoutSeventh = layoutSeventh;
        this.layoutEighth = layoutEighth;
        this.recyclerList = recyclerList;
        this.titleText = titleText;
        this.timeText = timeText;
        this.sizeText = sizeText;
        this.countText = countText;
        // The action-text names do not follow parameter order. freMediumBoldTextView5 (slot 4)
        // becomes actionTextThree, 6 (slot 3) becomes actionTextOne and 7 (slot 2) becomes
        // actionTextTwo.
        this.actionTextThree = freMediumBoldTextView5;
        this.actionTextOne = freMediumBoldTextView6;
        this.actionTextTwo = freMediumBoldTextView7;
        // The labels skip textView7 and textView8. labelThree and labelFour take textView9 (slot
        // 32, label_three) and textView10 (slot 29, label_four).
        this.labelOne = textView5;
        this.labelTwo = textView6;
        this.labelThree = textView9;
        this.labelFour = textView10;
        // The dividers take view2 to view4, which are slots 14, 30 and 33.
        this.dividerOne = view2;
        this.dividerTwo = view3;
        this.dividerThree = view4;
        // Same object as dividerTwo.
        this.networkIndicator = view3;
        // textView7 gets three names and textView8 gets three more. Changing how one of them is
        // assigned changes what all three names see.
        this.networkMobileHeader = textView7;
        this.tvNetworkMobileHeader = textView7;
        this.networkWifiHeader = textView8;
        this.tvNetworkWifiHeader = textView8;
        this.mobileBubble = mobileBubble;
        this.tvMobileFistBubble = mobileBubble;
        this.fileCleanBigFile = cleanItem1;
        this.fileCleanDoc = cleanItem2;
        this.fileCleanImg = cleanItem3;
        this.fileCleanRepeat = cleanItem4;
        this.fileCleanVideo = cleanItem5;
        // cardCamera and cardWifiList are the action_text and fre_medium_bold_text_view2 views
        // (slots 47 and 46), typed here only as View.
        this.cardCamera = actionText;
        this.cardWifiList = freMediumBoldTextView2;
        // Same object as layoutSixth (slot 40).
        this.cardNetworkCheck = layoutSixth;
        this.mobileSettingView = textView7;
        this.headerTopView = textView8;
        // The speed-tool names repeat the cross-mapping used for the action texts: 6 is deep
        // speed, 7 is deashing and 5 is battery saving.
        this.tvSpeedFunDeepSpeed = freMediumBoldTextView6;
        this.tvSpeedFunDeashing = freMediumBoldTextView7;
        this.tvSpeedFunBatterySaving = freMediumBoldTextView5;
    }
}

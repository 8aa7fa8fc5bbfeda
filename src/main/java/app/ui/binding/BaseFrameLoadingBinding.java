package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dravivia.server.ctswifi.weiget.FreCommonTitleBar;
import com.dravivia.server.ctswifi.weiget.FreMediumBoldTextView;

public abstract class BaseFrameLoadingBinding extends ViewDataBinding {

    @NonNull public final FrameLayout mContainerOne;
    @NonNull public final FrameLayout mContainerTwo;
    @NonNull public final LottieAnimationView mAnimationOne;
    @NonNull public final LottieAnimationView mAnimationTwo;
    @NonNull public final LottieAnimationView mAnimationThree;
    @NonNull public final ProgressBar mProgress;
    @NonNull public final FreMediumBoldTextView mTitleLabel;
    @NonNull public final TextView mLabelOne;
    @NonNull public final TextView mLabelTwo;
    @NonNull public final TextView mLabelThree;
    @NonNull public final TextView mLabelFour;
    @NonNull public final View mDividerOne;
    @NonNull public final View mDividerTwo;

    public BaseFrameLoadingBinding(Object DataBindingComponent, View view, int id, FrameLayout frameLayout, FrameLayout frameLayout2,
                                   LottieAnimationView lottieAnimationView, LottieAnimationView lottieAnimationView2, LottieAnimationView lottieAnimationView3,
                                   LinearLayout linearLayout, ProgressBar progressBar, FreCommonTitleBar freCommonTitleBar, FreMediumBoldTextView freMediumBoldTextView,
                                   TextView textView, TextView textView2, TextView textView3, TextView textView4,
                                   View view2, View view3) {
        super(DataBindingComponent, view, id);
        this.mContainerOne = frameLayout;
        this.mContainerTwo = frameLayout2;
        this.mAnimationOne = lottieAnimationView;
        this.mAnimationTwo = lottieAnimationView2;
        this.mAnimationThree = lottieAnimationView3;
        this.mProgress = progressBar;
        this.mTitleLabel = freMediumBoldTextView;
        this.mLabelOne = textView;
        this.mLabelTwo = textView2;
        this.mLabelThree = textView3;
        this.mLabelFour = textView4;
        this.mDividerOne = view2;
        this.mDividerTwo = view3;
    }
}

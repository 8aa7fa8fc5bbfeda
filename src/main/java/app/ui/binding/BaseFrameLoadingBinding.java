/*
 * Holds typed references to the views of a screen with speaker and drainage tabs, each with a
 * title and an indicator view, plus three Lottie animation views, a progress bar with its label
 * and two button text views. A concrete subclass locates the views and passes them to the
 * constructor, which copies them into public final fields once; callers then use the fields
 * instead of looking views up.
 */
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

    @NonNull public final FrameLayout speakerTab;
    @NonNull public final FrameLayout drainageTab;
    @NonNull public final LottieAnimationView earpieceAnimation;
    @NonNull public final LottieAnimationView speakerAnimation;
    @NonNull public final LottieAnimationView drainageAnimation;
    @NonNull public final ProgressBar cleanProgress;
    @NonNull public final FreMediumBoldTextView progressLabel;
    @NonNull public final TextView earpieceCleanButton;
    @NonNull public final TextView cleanButton;
    @NonNull public final TextView speakerTabTitle;
    @NonNull public final TextView drainageTabTitle;
    @NonNull public final View speakerTabIndicator;
    @NonNull public final View drainageTabIndicator;

    /**
     * Arguments are matched by position, not by name: the first FrameLayout becomes speakerTab and
     * the second drainageTab, the three Lottie views become earpiece, speaker and drainage in that
     * order, and the four TextViews become earpieceCleanButton, cleanButton, speakerTabTitle and
     * drainageTabTitle.
     */
    public BaseFrameLoadingBinding(Object DataBindingComponent, View view, int id, FrameLayout frameLayout, FrameLayout frameLayout2,
                                   LottieAnimationView lottieAnimationView, LottieAnimationView lottieAnimationView2, LottieAnimationView lottieAnimationView3,
                                   LinearLayout linearLayout, ProgressBar progressBar, FreCommonTitleBar freCommonTitleBar, FreMediumBoldTextView freMediumBoldTextView,
                                   TextView textView, TextView textView2, TextView textView3, TextView textView4,
                                   View view2, View view3) {
        // ViewDataBinding keeps the component, root and id; the fields below are set after it and
        // never reassigned.
        super(DataBindingComponent, view, id);
        this.speakerTab = frameLayout;
        this.drainageTab = frameLayout2;
        this.earpieceAnimation = lottieAnimationView;
        this.speakerAnimation = lottieAnimationView2;
        this.drainageAnimation = lottieAnimationView3;
        this.cleanProgress = progressBar;
        this.progressLabel = freMediumBoldTextView;
        this.earpieceCleanButton = textView;
        this.cleanButton = textView2;
        this.speakerTabTitle = textView3;
        this.drainageTabTitle = textView4;
        this.speakerTabIndicator = view2;
        this.drainageTabIndicator = view3;
    }
}

/*
 * Abstract binding base whose constructor forwards only the component, root view and id to
 * ViewDataBinding; it exposes no view fields of its own.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dravivia.server.ctswifi.weiget.FreCommonTitleBar;

public abstract class BaseLoadingTitleBinding extends ViewDataBinding {
    public BaseLoadingTitleBinding(Object DataBindingComponent, View view, int id, LottieAnimationView lottieAnimationView, FreCommonTitleBar freCommonTitleBar) {
        super(DataBindingComponent, view, id);
    }
}

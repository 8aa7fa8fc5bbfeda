/*
 * Binding base that passes the root view and local field count to ViewDataBinding and keeps seven
 * child views as final fields, each assigned from the constructor argument in the same position.
 * It declares no bindable variables or inflate methods, so observers work on these fields
 * directly.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dravivia.server.ctswifi.function.main.FreFileCleanOutsideItemView;

/**
 * Base of the tool page binding with the views its header observers use: the five file-cleaning
 * entries, the header container and the second section.
 */
public abstract class FreToolFragmentManagerBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout layoutSecond;
    @NonNull
    public final FreFileCleanOutsideItemView cleanItem1;
    @NonNull
    public final FreFileCleanOutsideItemView cleanItem2;
    @NonNull
    public final FreFileCleanOutsideItemView cleanItem3;
    @NonNull
    public final FreFileCleanOutsideItemView cleanItem4;
    @NonNull
    public final FreFileCleanOutsideItemView cleanItem5;
    @NonNull
    public final FrameLayout frameContainer;
    /**
     * The five clean items share one type and are matched only by position. A concrete binding
     * must pass them as cleanItem1 to cleanItem5 in order, or each entry compiles but is bound to
     * the wrong view.
     */
    public FreToolFragmentManagerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout layoutSecond
        , FreFileCleanOutsideItemView cleanItem1
        , FreFileCleanOutsideItemView cleanItem2
        , FreFileCleanOutsideItemView cleanItem3
        , FreFileCleanOutsideItemView cleanItem4
        , FreFileCleanOutsideItemView cleanItem5
        , FrameLayout frameContainer
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutSecond = layoutSecond;
        this.cleanItem1 = cleanItem1;
        this.cleanItem2 = cleanItem2;
        this.cleanItem3 = cleanItem3;
        this.cleanItem4 = cleanItem4;
        this.cleanItem5 = cleanItem5;
        this.frameContainer = frameContainer;
    }
}

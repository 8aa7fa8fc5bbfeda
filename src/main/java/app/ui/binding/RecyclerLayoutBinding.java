/*
 * Declares the views of a header-and-list screen plus a bindable enabled flag. The constructor
 * keeps six of the views it receives, and SwitchImageBinding turns the enabled flag into an on or
 * off check image. setSelectAll gives the flag a second entry point.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class RecyclerLayoutBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView titleView;
    @NonNull
    public final android.widget.ImageView imageView;
    @NonNull
    public final android.widget.LinearLayout leftLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.TextView subtitleView;
    @NonNull
    public final android.widget.TextView actionView;
    /** The same views under the names of the duplicate-file callers. */
    @NonNull
    public final android.widget.LinearLayout duplicatePromptLayout;
    @NonNull
    public final android.widget.TextView duplicateCountText;
    /**
     * Set it through setEnabled. A direct write marks nothing dirty, so the check image would not
     * change until some other rebind.
     */
    @Bindable
    public boolean enabled;
    public RecyclerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
         ,android.widget.TextView titleView
         ,android.widget.ImageView imageView
         ,android.widget.LinearLayout headerLayout
         ,android.widget.LinearLayout leftLayout
         ,androidx.recyclerview.widget.RecyclerView recyclerView
         ,com.dravivia.server.ctswifi.weiget.FreCommonTitleBar uiTitleBar
         ,android.widget.TextView subtitleView
         ,android.widget.TextView actionView
         ,android.view.View middleLine
         ,androidx.constraintlayout.widget.ConstraintLayout rootLayout
         ,android.view.View spaceLine
         ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.imageView = imageView;
        this.leftLayout = leftLayout;
        this.recyclerView = recyclerView;
        this.subtitleView = subtitleView;
        this.actionView = actionView;
        // These are aliases, not copies: duplicatePromptLayout is leftLayout and
        // duplicateCountText is actionView.
        this.duplicatePromptLayout = leftLayout;
        this.duplicateCountText = actionView;
    }
    /**
     * SwitchImageBinding stores the value, sets a dirty bit and schedules a rebind that swaps the
     * check drawable.
     */
    public abstract void setEnabled(boolean enabled);

    /** The select-all state is the enabled variable (BR id 2, selectAll). */
    public void setSelectAll(boolean selectAll) {
        setEnabled(selectAll);
    }
}

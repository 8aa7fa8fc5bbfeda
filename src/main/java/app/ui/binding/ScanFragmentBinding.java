/*
 * Gives the scan page code the text for the app count, the list of apps and the scan button. All
 * three are set once by the constructor.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Deep acceleration scan: the app count, the app list and the scan button.
 */
public abstract class ScanFragmentBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView countText;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView appList;
    @NonNull
    public final android.widget.TextView scanButton;
    public ScanFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView countText
        , androidx.recyclerview.widget.RecyclerView appList
        , android.widget.TextView scanButton
        ) {
        // The order of the arguments matters: countText and scanButton are both TextView, so
        // swapping them compiles but puts the count on the button.
        super(_bindingComponent, _root, _localFieldCount);
        this.countText = countText;
        this.appList = appList;
        this.scanButton = scanButton;
    }
}

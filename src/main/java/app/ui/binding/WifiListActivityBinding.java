/*
 * Holds the Wi-Fi list page's RecyclerView, two indicator views and the bound list view model. The
 * constructor stores the views. The model is written only by a subclass's setViewModel and read
 * back through getViewModel.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Wi-Fi list page: the list and the scan progress, driven by a WifiListViewModel.
 */
public abstract class WifiListActivityBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    /**
     * These two are typed as plain View, so callers can only use View members on them, such as
     * visibility, without casting.
     */
    @NonNull
    public final android.view.View loadingView;
    @NonNull
    public final android.view.View progressView;
    /**
     * Remains null until a subclass stores a model, so anything that reads it before then sees
     * nothing.
     */
    @Bindable
    protected com.dravivia.server.ctswifi.function.wifilist.viewmodel.WifiListViewModel mViewModel;
    public WifiListActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.view.View loadingView
        , android.view.View progressView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.loadingView = loadingView;
        this.progressView = progressView;
    }

    /**
     * Reads mViewModel directly, returning null before a model has been stored.
     */
    @Nullable
    public com.dravivia.server.ctswifi.function.wifilist.viewmodel.WifiListViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Subclasses define how a model is applied. getViewModel returns it only if the implementation
     * writes mViewModel.
     */
    public abstract void setViewModel(@Nullable com.dravivia.server.ctswifi.function.wifilist.viewmodel.WifiListViewModel viewModel);
}

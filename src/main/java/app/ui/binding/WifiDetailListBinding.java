/*
 * Abstract binding base for a Wi-Fi detail list screen. Of the three views passed in, it keeps
 * only the RecyclerView, as listView, and it exposes a bindable WifiDetailViewModel that
 * subclasses set through setViewModel.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dravivia.server.ctswifi.function.wifilist.viewmodel.WifiDetailViewModel;
import com.dravivia.server.ctswifi.weiget.FreCommonTitleBar;

public abstract class WifiDetailListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView listView;
    @Nullable
    @Bindable
    public WifiDetailViewModel viewModel;

    public WifiDetailListBinding(Object obj, View view, int i2, ImageView imageView, RecyclerView recyclerView, FreCommonTitleBar freCommonTitleBar) {
        super(obj, view, i2);
        this.listView = recyclerView;
    }

    public abstract void setViewModel(@Nullable WifiDetailViewModel wifiDetailViewModel);
}

/*
 * Abstract binding base that exposes one RecyclerView as a public final field; the constructor
 * hands the component, root and id to ViewDataBinding, then stores the list view.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseRecyclerBinding extends ViewDataBinding {

    @NonNull public final RecyclerView mRecyclerView;

    public BaseRecyclerBinding(Object DataBindingComponent, View view, int id, RecyclerView freRoundRecyclerView) {
        super(DataBindingComponent, view, id);
        this.mRecyclerView = freRoundRecyclerView;
    }
}

/*
 * Single-layout list adapter base built on data binding. onCreateDefViewHolder attaches a binding
 * to each newly created row view, and convert fetches that binding back from the view and passes
 * it, with the item, to convertBinding, so subclasses fill rows through the generated binding
 * fields.
 */
package com.dravivia.server.ctswifi.base;

import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import kotlin.jvm.internal.Intrinsics;

public abstract class FreBaseAdapter<T, Binding extends ViewDataBinding> extends BaseQuickAdapter<T, BaseViewHolder> {
    public FreBaseAdapter(int layoutResId) {
        super(layoutResId);
    }

    public abstract void convertBinding(Binding binding, T t);

    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    public BaseViewHolder onCreateDefViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        BaseViewHolder onCreateDefViewHolder = super.onCreateDefViewHolder(viewGroup, viewType);
        // The returned binding is not kept here; convert later looks it up from the view with
        // getBinding.
        DataBindingUtil.bind(onCreateDefViewHolder.itemView);
        Intrinsics.checkNotNullExpressionValue(onCreateDefViewHolder, "holder");
        return onCreateDefViewHolder;
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    public void convert(BaseViewHolder baseViewHolder, T t) {
        Intrinsics.checkNotNullParameter(baseViewHolder, "holder");
        ViewDataBinding binding = DataBindingUtil.getBinding(baseViewHolder.itemView);
        // A row with no binding attached is left untouched.
        if (binding != null) {
            convertBinding((Binding) binding, t);
        }
    }
}

/*
 * Binds result items to list rows: each row shows a ResultBean's icon, title and description, and
 * a tap goes to a ResultItemClickListener built from this adapter and the bean. The caller
 * supplies an ItemClickListener at construction, and it is kept in a public field that is
 * reachable through the adapter.
 */
package com.dravivia.server.ctswifi.function.result;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dravivia.server.ctswifi.base.FreBaseAdAdapter;
import com.dravivia.server.ctswifi.R;

import app.result.ui.ResultBean;
import app.result.ui.ResultItemClickListener;


public final class FreResultAdapter extends FreBaseAdAdapter {
    public final ItemClickListener listener;

    public FreResultAdapter(ItemClickListener listener) {
        super();
        this.listener = listener;
    }

    public interface ItemClickListener {
        void onItemClick(ResultBean resultBean);
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.fre_adapter_function_result;
    }

    @Override
    public void convertItem(BaseViewHolder helper, MultiItemEntity item) {
        // Every item must be a ResultBean; any other MultiItemEntity throws ClassCastException
        // here.
        ResultBean resultBean = (ResultBean) item;
        helper.setImageResource(R.id.icon, resultBean.leftIconResId);
        helper.setText(R.id.title, resultBean.titleResId);
        CharSequence charSequence = resultBean.desStr;
        // Prefer the dynamic description text over the string resource
        if (charSequence == null) {
            helper.setText(R.id.result_desc, resultBean.desResId);
        } else {
            helper.setText(R.id.result_desc, charSequence);
        }
        // A new click listener is set on each bind, so a recycled row never keeps the previous
        // row's bean.
        helper.itemView.setOnClickListener(new ResultItemClickListener(this, resultBean));
    }
}

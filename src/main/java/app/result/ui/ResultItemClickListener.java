/*
 * Binds one adapter to one result bean so a click passes that bean to the adapter's
 * listener.onItemClick. The listener field is read at click time, and a null adapter or bean
 * throws there.
 */
package app.result.ui;

import android.view.View;

import com.dravivia.server.ctswifi.function.result.FreResultAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class ResultItemClickListener implements View.OnClickListener {
    public final FreResultAdapter adapter;
    public final ResultBean item;

    public ResultItemClickListener(FreResultAdapter freResultAdapter, ResultBean freResultBean) {
        this.adapter = freResultAdapter;
        this.item = freResultBean;
    }

    @Override
    public final void onClick(View view) {
        FreResultAdapter adapter = this.adapter;
        ResultBean item = this.item;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(item, "$item");
        adapter.listener.onItemClick(item);
    }
}

/*
 * Pushes each non-null list the LiveData emits into the result activity's adapter through
 * setNewData, replacing its rows; a null emission is skipped, so the previous rows stay shown.
 */
package app.result.ui;

import androidx.lifecycle.Observer;

import com.dravivia.server.ctswifi.function.result.FreResultActivity;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ResultListObserver implements Observer {
    public final FreResultActivity activity;

    public ResultListObserver(FreResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        FreResultActivity activity = this.activity;
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        if (list != null) {
            activity.getAdapter().setNewData(list);
        }
    }
}

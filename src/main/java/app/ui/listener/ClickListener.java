package app.ui.listener;

import android.view.View;

/**
 * Click listener of a data binding class: forwards the click with the id of the bound view, so one
 * callback serves all the layout's click handlers.
 */
public final class ClickListener implements View.OnClickListener {
    public final ClickCallback callback;
    public final int sourceId;

    public ClickListener(ClickCallback callback, int sourceId) {
        this.callback = callback;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        callback.onItemClick(sourceId, view);
    }

    public interface ClickCallback {
        void onItemClick(int sourceId, View view);
    }
}

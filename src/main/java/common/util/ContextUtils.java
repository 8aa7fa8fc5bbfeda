package common.util;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.dravivia.server.ctswifi.App;

public final class ContextUtils {
    /** A context for an adapter, which holds none of its own: the application's. */
    public static Context getContext(RecyclerView.Adapter<?> adapter) {
        return App.getAppContext();
    }
}

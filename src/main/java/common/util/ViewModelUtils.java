package common.util;

import android.content.Context;

import com.dravivia.server.ctswifi.App;

import app.startup.ui.BaseViewModel;

public final class ViewModelUtils {
    /** The screen the view model serves, or the application while it has none. */
    public static Context getContext(BaseViewModel viewModel) {
        Context context = viewModel.getContext();
        return context != null ? context : App.getAppContext();
    }
}

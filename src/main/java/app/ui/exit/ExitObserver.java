/*
 * Closes the exit screen through finishScreen whenever the observed value changes. The emitted
 * value itself is ignored, so any emission, including null, triggers it.
 */
package app.ui.exit;

import androidx.lifecycle.Observer;

import com.dravivia.server.ctswifi.base.FreBaseActivity;
import com.dravivia.server.ctswifi.function.exit.FreAppExitActivity;

public final class ExitObserver implements Observer {
    public final FreAppExitActivity activity;

    @Override
    public final void onChanged(Object obj) {
        FreBaseActivity freBaseActivity = this.activity;
        freBaseActivity.finishScreen();
    }

    public ExitObserver(FreAppExitActivity freAppExitActivity) {
        this.activity = freAppExitActivity;
    }
}

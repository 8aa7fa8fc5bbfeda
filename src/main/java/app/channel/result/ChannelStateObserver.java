/*
 * Reacts to any change in the observed LiveData by calling onTaskComplete on the channel activity
 * through its FreBaseTaskRunActivity type; the emitted value itself is ignored.
 */
package app.channel.result;

import androidx.lifecycle.Observer;

import com.dravivia.server.ctswifi.base.FreBaseTaskRunActivity;
import com.dravivia.server.ctswifi.function.channel.FreChannelActivity;

public final class ChannelStateObserver implements Observer {
    public final FreChannelActivity activity;

    public ChannelStateObserver(FreChannelActivity freChannelActivity) {
        this.activity = freChannelActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        FreBaseTaskRunActivity taskActivity = this.activity;
        taskActivity.onTaskComplete();
    }
}

/*
 * Pushes each list emitted by the observed LiveData into the list activity's cameraAdapter,
 * replacing its data. The value is cast to ArrayList, so the observed LiveData must carry one.
 */
package app.camera.result;

import androidx.lifecycle.Observer;

import com.dravivia.server.ctswifi.function.camera.FreCameraResultListActivity;

import java.util.ArrayList;

public final class ResultListRefreshObserver implements Observer {
    public final FreCameraResultListActivity activity;

    public ResultListRefreshObserver(FreCameraResultListActivity freCameraResultListActivity) {
        this.activity = freCameraResultListActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        ArrayList list = (ArrayList) obj;
        this.activity.cameraAdapter.setNewData(list);
    }
}

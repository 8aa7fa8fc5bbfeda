/*
 * State shared by the deep-clean activity and its scan and clean fragments. scanResult carries the
 * loaded apps, cleanTime and scanTime carry timestamps, and message carries the status strings
 * that the observers post.
 */
package app.norrebex.ui;

import androidx.lifecycle.MutableLiveData;

import app.library.process.model.AppInfo;
import app.startup.ui.FragmentViewModel;

import java.util.List;

public final class NorreBexViewModel extends FragmentViewModel {
    public final MutableLiveData<List<AppInfo>> scanResult = new MutableLiveData<>();
    public final MutableLiveData<Long> cleanTime = new MutableLiveData<>();
    public final MutableLiveData<Long> scanTime = new MutableLiveData<>();
    public final MutableLiveData<String> message = new MutableLiveData<>();
}

package app.tool.ui.header;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.startup.ui.BaseViewModel;

/**
 * Shared by the main activity and its permission dialog: the dialog posts the user's confirmation,
 * the activity then asks for the permissions.
 */
public class SharedViewModel extends BaseViewModel {
    public final MutableLiveData<Boolean> confirmed = new MutableLiveData<>();
    public final LiveData<Boolean> permissionData = confirmed;
}

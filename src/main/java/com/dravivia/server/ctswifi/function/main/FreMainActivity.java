/*
 * Runs the main screen. It places the tool manager fragment in the layout's container and shows a
 * permission explanation dialog until a saved flag marks it acknowledged. It also observes the
 * shared view model's permission data. Back presses use a two-second double press to reach the
 * exit screen, with the first press time kept in the static BaseState.timestamp. Returning from
 * request 4097 with storage write granted reloads shared file data.
 */
package com.dravivia.server.ctswifi.function.main;

import com.dravivia.server.ctswifi.R;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.dravivia.server.ctswifi.base.FreBaseActivity;
import com.dravivia.server.ctswifi.cleanlib.function.filemanager.control.FileDataProvider;
import com.dravivia.server.ctswifi.dialog.FrePermissionDialog;
import com.dravivia.server.ctswifi.function.exit.FreAppExitActivity;

import app.client.shared.core.binding.MainActivityBinding;
import app.tool.ui.header.PermissionObserver;
import app.tool.ui.header.SharedViewModel;
import app.device.util.BaseState;

public final class FreMainActivity extends FreBaseActivity<SharedViewModel, MainActivityBinding> {
    /**
     * Full three-permission set, while STORAGE_PERMISSIONS holds only the storage write entry.
     */
    public static final String[] REQUIRED_PERMISSIONS = {"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_PHONE_STATE", "android.permission.ACCESS_FINE_LOCATION"};
    public static final String[] STORAGE_PERMISSIONS = {"android.permission.WRITE_EXTERNAL_STORAGE"};

    @Override // com.dravivia.server.ctswifi.base.FreBaseActivity
    public int getLayoutId() {
        return R.layout.fre_activity_main;
    }

    @Override // com.dravivia.server.ctswifi.base.FreBaseActivity
    public Class<SharedViewModel> getViewModelClass() {
        return SharedViewModel.class;
    }

    @Override // com.dravivia.server.ctswifi.base.FreBaseActivity
    public void initView() {
        getSupportFragmentManager().beginTransaction().add(getBinding().fragmentContainer.getId(), new FreToolManagerFragment()).commit();
        SharedPreferences sharedPreferences = getSharedPreferences("fre_splash", Context.MODE_PRIVATE);
        // The permission explanation dialog is shown until it has been acknowledged once
        if (!sharedPreferences.getBoolean("permission_des_dialog", false)) {
            sdk.analytics.EventTracker.track("authority_dialog_show");
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            Fragment fragment = supportFragmentManager.findFragmentByTag("permission_dialog");
            // An existing dialog found by tag is reused instead of creating a second instance.
            FrePermissionDialog frePermissionDialog = fragment instanceof FrePermissionDialog
                    ? (FrePermissionDialog) fragment
                    : new FrePermissionDialog();
            frePermissionDialog.showFromActivity(this, "fre_permission_dialog");
        }
    }

    @Override // com.dravivia.server.ctswifi.base.FreBaseActivity
    public void onViewReady() {
        // The activity is the lifecycle owner, so PermissionObserver receives updates only while
        // the activity is active.
        getViewModel().permissionData.observe(this, new PermissionObserver(this));
    }

    @Override
    public void onBackPressed() {
        // A second back press within two seconds opens the exit screen
        if (System.currentTimeMillis() - BaseState.timestamp <= 2000L) {
            Intent intent = new Intent(this, FreAppExitActivity.class);
            // CLEAR_TOP removes any activities above an existing exit screen in the task before it
            // comes forward.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finishScreen();
            return;
        }
        // Records this press and shows a toast asking for another tap to exit.
        BaseState.timestamp = System.currentTimeMillis();
        Toast.makeText(this, "再次点击退出应用", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // File data is reloaded only once storage write
        // access really exists after returning from request 4097.
        if (requestCode == 4097 && ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
            FileDataProvider.dataHolder.reload();
        }
    }
}

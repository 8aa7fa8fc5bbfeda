/*
 * Drives the power accelerate flow behind usage access permission. The companion launcher refuses
 * systems below API 23 and goes straight to the result page if DEEP_ACC_CLEAN_TIME is under an
 * hour old; otherwise it starts this activity. Every onResume checks usage access again: without
 * it, a permission dialog is shown, one at a time; with it, the scan fragment goes into the
 * container the first time only.
 */
package com.dravivia.server.ctswifi.function.norrebex;

import com.dravivia.server.ctswifi.R;
import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Process;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.ToastUtils;
import com.dravivia.server.ctswifi.base.FreBaseTaskRunActivity;
import com.dravivia.server.ctswifi.function.ads.AdsPageName;
import com.dravivia.server.ctswifi.function.result.FreResultActivity;

import sdk.analytics.EventTracker;
import com.support.prefs.store.AppPrefs;
import app.startup.ui.BaseDialogFragment;
import app.ui.binding.AbstractFrameContainerBinding;
import app.permission.ActionDialog;
import app.norrebex.ui.NorreBexPageObserver;
import app.norrebex.ui.NorreBexScanFragment;
import app.norrebex.ui.NorreBexViewModel;
import app.norrebex.ui.DismissDialogListener;
import app.norrebex.ui.EmptyRunnable;
import app.norrebex.ui.PowerAccelerateResult;
import app.norrebex.ui.ResultStartObserver;
import app.norrebex.ui.UsageSettingNavigator;

public final class FreNorreBexActivity extends FreBaseTaskRunActivity<NorreBexViewModel, AbstractFrameContainerBinding> {

    public static final FreNorreBexActivity.Companion Companion = new FreNorreBexActivity.Companion();

    public final int layoutId = R.layout.fre_deep_acc_activity;
    /**
     * Kept so onResume can tell whether a dialog is already showing and onDestroy can dismiss it;
     * it is replaced each time a new dialog is shown.
     */
    public ActionDialog permissionDialog;
    /**
     * Set once the scan fragment is shown, so later resumes with permission granted do not replace
     * it again.
     */
    public boolean fragmentShown;

    @Override
    public int getLayoutId() {
        return layoutId;
    }

    @Override
    public void initView() {
        getViewModel().scanTime.observe(this, new NorreBexPageObserver(this));
        getViewModel().message.observe(this, new ResultStartObserver(this));
    }

    @Override
    public AdsPageName.AdsPage getAdsPage() {
        return AdsPageName.AdsPage.POWER_ACCELERATE;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Any error from dismissing is printed, so it cannot break the destroy sequence.
        try {
            BaseDialogFragment baseDialogFragment = permissionDialog;
            if (baseDialogFragment != null) {
                baseDialogFragment.dismiss();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        boolean checkPackage;
        boolean dialogShowing = true;
        super.onResume();
        // Usage access counts as granted below API 23 or when AppOpsManager is unavailable
        if (Build.VERSION.SDK_INT >= 23) {
            // The instanceof check leaves appOpsManager null if the service is missing or of
            // another type.
            Object systemService = getSystemService("appops");
            AppOpsManager appOpsManager = null;
            if (systemService instanceof AppOpsManager) {
                appOpsManager = (AppOpsManager) systemService;
            }
            // checkOpNoThrow returns 0 (MODE_ALLOWED) only when usage access is granted for this
            // uid and package.
            checkPackage = appOpsManager == null || appOpsManager.checkOpNoThrow("android:get_usage_stats", Process.myUid(), getPackageName()) == 0;
        } else {
            checkPackage = true;
        }
        if (!checkPackage) {
            try {
                BaseDialogFragment baseDialogFragment = permissionDialog;
                // dialogShowing stays true only while a dialog is showing, so repeated resumes never
                // stack a second dialog.
                if (baseDialogFragment == null || !baseDialogFragment.isDialogShowing()) {
                    dialogShowing = false;
                }
                if (!dialogShowing) {
                    ActionDialog actionDialog = new ActionDialog(null, 1);
                    permissionDialog = actionDialog;
                    FragmentManager supportFragmentManager = getSupportFragmentManager();
                    // The provider is attached before show, and the tag lets the fragment manager
                    // find the dialog.
                    actionDialog.provider = new UsageSettingNavigator(this);
                    actionDialog.show(supportFragmentManager, "usage-permission");
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        } else if (!fragmentShown) {
            fragmentShown = true;
            showFragment(new NorreBexScanFragment());
        }
    }

    @Override
    public RunnableInfo createTaskInfo(Context context) {
        return new RunnableInfo(EmptyRunnable.INSTANCE, 0L, "power_accelerate");
    }

    public final void showFragment(Fragment fragment) {
        try {
            // commitAllowingStateLoss does not throw if state has already been saved; the change
            // may be lost instead.
            getSupportFragmentManager().beginTransaction().replace(R.id.acc_container, fragment).commitAllowingStateLoss();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public Class<NorreBexViewModel> getViewModelClass() {
        return NorreBexViewModel.class;
    }

    public static void launch(Context context, String trackLocation) {
        Companion.launch(context, trackLocation);
    }

    public static final class Companion {
        public Companion() {
        }

        public final void launch(Context context, String trackLocation) {
            EventTracker.trackEventWithParam("event_power_accelerate_click", "location", trackLocation);
            // An Activity context can host an AlertDialog with one dismissing button; any other
            // context gets a short toast with the same message.
            if (Build.VERSION.SDK_INT < 23) {
                if (context instanceof Activity) {
                    new AlertDialog.Builder(context).setMessage("该功能不适用于当前系统版本").setPositiveButton("确定", DismissDialogListener.INSTANCE).create().show();
                } else {
                    ToastUtils.showShort("该功能不适用于当前系统版本");
                }
            } else if (System.currentTimeMillis() - AppPrefs.getInstance().getLong("DEEP_ACC_CLEAN_TIME", 0L) <= 3600000) {
                // Cleaned within the last hour: go straight to the result page
                FreResultActivity.companion.start(context, new PowerAccelerateResult("您的手机已经飞快"), AdsPageName.AdsPage.POWER_ACCELERATE);
            } else {
                Intent intent = new Intent(context, FreNorreBexActivity.class);
                // Starting an activity from a non-Activity context requires
                // FLAG_ACTIVITY_NEW_TASK.
                if (!(context instanceof Activity)) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                context.startActivity(intent);
            }
        }
    }
}

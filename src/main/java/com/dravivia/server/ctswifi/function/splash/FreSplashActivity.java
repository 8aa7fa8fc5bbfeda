/*
 * Drives the splash screen. On first launch it shows a policy fragment; once the agreement flag is
 * stored, it shows the splash ad fragment instead, and both use the same container. The view
 * model's splashDone and policyConfirmed LiveData values are observed by listeners that receive
 * this activity.
 */
package com.dravivia.server.ctswifi.function.splash;

import com.dravivia.server.ctswifi.R;
import android.content.SharedPreferences;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.dravivia.server.ctswifi.base.FreBaseActivity;

import app.device.util.DeviceUtilsKt;
import app.splash.listeners.PolicyAgreedObserver;
import app.splash.listeners.PolicyDialogFragment;
import app.splash.listeners.SplashAdFragment;
import app.splash.listeners.SplashToMainObserver;
import app.splash.listeners.SplashViewModel;
import app.ui.binding.FrameContentBinding;


/**
 * 闪屏页
 */
public final class FreSplashActivity extends
    FreBaseActivity<SplashViewModel, FrameContentBinding> {

    public static final int INITIAL_ZERO;

    static {
        INITIAL_ZERO = 0;
    }

    @Override
    public void onViewReady() {
        getViewModel().splashDone
            .observe(this, new SplashToMainObserver(this));
        getViewModel().policyConfirmed
            .observe(this, new PolicyAgreedObserver(this));
    }

    @Override
    public void initView() {
        // Mode 0 is MODE_PRIVATE, so the flag comes from the private fre_splash preference file.
        SharedPreferences sharedPreferences = getSharedPreferences(
            "fre_splash", 0);
        // Show the policy dialog until the user has agreed once
        if (sharedPreferences.getBoolean("policy_agreement", false)) {
            showMainFragment();
        } else {
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            FragmentTransaction beginTransaction = supportFragmentManager.beginTransaction();
            // replace swaps out whatever the container holds, so only one of the two fragments is
            // shown at a time.
            beginTransaction.replace(R.id.container, new PolicyDialogFragment());
            beginTransaction.commit();
        }
        // Full-screen mode is applied on both branches.
        DeviceUtilsKt.setFullscreen(this, true);
    }

    public final void showMainFragment() {
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction beginTransaction = supportFragmentManager.beginTransaction();
        // If the policy fragment is showing, replace removes it as the ad fragment goes in.
        beginTransaction.replace(R.id.container, new SplashAdFragment());
        beginTransaction.commit();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fre_activity_splash;
    }

    @Override
    public Class<SplashViewModel> getViewModelClass() {
        return SplashViewModel.class;
    }
}

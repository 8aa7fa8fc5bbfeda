/*
 * Selects the first tab of the activity's tab layout when run.
 */
package app.filemanager.ui;

import com.dravivia.server.ctswifi.base.FreBaseActivity;
import com.dravivia.server.ctswifi.function.filemanager.FreFileManagerActivity;

import com.google.android.material.tabs.TabLayout;

import app.ui.binding.ActivityTabBinding;

public final class TabSelectRunnable implements Runnable {
    public final FreFileManagerActivity activity;

    @Override
    public final void run() {
        FreBaseActivity freBaseActivity = this.activity;
        // The binding is cast to ActivityTabBinding. getTabAt returns null when there is no tab 0,
        // in which case select would throw.
        TabLayout.Tab tab = ((ActivityTabBinding) freBaseActivity.getBinding()).tabLayout.getTabAt(0);
        tab.select();
    }

    public TabSelectRunnable(FreFileManagerActivity freFileManagerActivity) {
        this.activity = freFileManagerActivity;
    }
}

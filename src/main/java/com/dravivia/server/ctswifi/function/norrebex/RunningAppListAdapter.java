/*
 * Binds running-app rows for the item layout, setting only each row's icon from the AppInfo's icon
 * drawable; no other AppInfo field is shown.
 */
package com.dravivia.server.ctswifi.function.norrebex;

import com.dravivia.server.ctswifi.R;
import com.dravivia.server.ctswifi.base.FreBaseAdapter;

import shared.wifi.app.main.databinding.RunningAppItemBinding;
import app.library.process.model.AppInfo;

public final class RunningAppListAdapter extends FreBaseAdapter<AppInfo, RunningAppItemBinding> {
    public RunningAppListAdapter() {
        super(R.layout.fre_deep_acc_list_item);
    }

    @Override
    public void convertBinding(RunningAppItemBinding binding, AppInfo item) {
        RunningAppItemBinding runningAppItemBinding = binding;
        AppInfo appInfo = item;
        runningAppItemBinding.iconView.setImageDrawable(appInfo.icon);
    }
}

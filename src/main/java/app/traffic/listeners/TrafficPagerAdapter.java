/*
 * Supplies a two-page ViewPager2 in which both pages are TrafficSettingFragment instances. Each
 * page gets a "duration" int argument: 1 for position 0 and 2 for position 1.
 */
package app.traffic.listeners;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

public final class TrafficPagerAdapter extends FragmentStateAdapter {

    public TrafficPagerAdapter(FragmentActivity activity) {
        super(activity);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        Fragment fragment;
        if (position == 0) {
            fragment = new TrafficSettingFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("duration", 1);
            fragment.setArguments(bundle);
        } else {
            fragment = new TrafficSettingFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("duration", 2);
            fragment.setArguments(bundle);
        }
        return fragment;
    }

    /**
     * This fixed count limits positions to 0 and 1, so it must match the branches in
     * createFragment.
     */
    @Override
    public int getItemCount() {
        return 2;
    }
}

/*
 * Supplies ViewPager2 with the four evaluation pages. It creates a fresh fragment each time the
 * pager asks for a position, and FragmentStateAdapter keeps or restores fragment state between
 * those requests.
 */
package app.tallenix;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import wifi.evaluation.ui.SafetyFragment;
import wifi.evaluation.ui.SignalCheckFragment;
import wifi.evaluation.ui.SpeedTestFragment;
import wifi.evaluation.ui.WifiInfoFragment;

import kotlin.jvm.internal.Intrinsics;

public final class EvaluationPagerAdapter extends FragmentStateAdapter {
    public EvaluationPagerAdapter(FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        Intrinsics.checkNotNullParameter(fragmentActivity, "fragmentActivity");
    }

    @Override // androidx.viewpager2.adapter.FragmentStateAdapter
    public Fragment createFragment(int position) {
        // Mapping: 0 gives WifiInfoFragment, 1 gives SafetyFragment, 2 gives SpeedTestFragment,
        // and 3 or any other value gives SignalCheckFragment.
        if (position == 0) {
            return new WifiInfoFragment();
        }
        if (position != 1) {
            return position != 2 ? new SignalCheckFragment() : new SpeedTestFragment();
        }
        return new SafetyFragment();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        // The count must agree with the branches in createFragment. Raising it without adding a
        // branch would make every extra position a SignalCheckFragment.
        return 4;
    }
}

package app.signal.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Feeds a ViewPager2 from a list of prebuilt card fragments. The page count is the list size, and
 * each position returns the fragment at that index.
 */
public final class SignalCardPagerAdapter extends FragmentStateAdapter {
    public final FragmentActivity activity;
    public final List<SignalCardFragment> fragments;

    public SignalCardPagerAdapter(FragmentActivity fragmentActivity, List<SignalCardFragment> list) {
        super(fragmentActivity);
        Intrinsics.checkNotNullParameter(fragmentActivity, "activity");
        Intrinsics.checkNotNullParameter(list, "fragments");
        this.activity = fragmentActivity;
        this.fragments = list;
    }

    @Override // androidx.viewpager2.adapter.FragmentStateAdapter
    public final Fragment createFragment(int i) {
        // Returns the stored instance rather than a new one, so the list has to keep its order
        // while the adapter is in use. A position outside the list throws
        // IndexOutOfBoundsException.
        return this.fragments.get(i);
    }

    public final FragmentActivity getActivity() {
        return this.activity;
    }

    @Override // androidx.viewpager2.adapter.FragmentStateAdapter, androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.fragments.size();
    }
}

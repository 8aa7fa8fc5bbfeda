/*
 * Holds the tab pager screen's views for TabPagerBinding. The constructor takes six views and
 * keeps five of them as fields, then hands the root and field count to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.dravivia.server.ctswifi.weiget.FreCommonTitleBar;
import com.google.android.material.tabs.TabLayout;

public abstract class TabPagerBindingBase extends ViewDataBinding {

    @NonNull
    public final NestedScrollView scrollContainer;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final RecyclerView recyclerList;

    @NonNull
    public final ViewPager2 viewPager;

    @NonNull
    public final FreCommonTitleBar titleBar;

    /**
     * tvTitleText is accepted but not stored. The other five arguments map one-to-one onto the
     * fields.
     */
    public TabPagerBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
                               TextView tvTitleText, NestedScrollView scrollContainer, TabLayout tabLayout, RecyclerView recyclerList,
                               ViewPager2 viewPager, FreCommonTitleBar titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.scrollContainer = scrollContainer;
        this.tabLayout = tabLayout;
        this.recyclerList = recyclerList;
        this.viewPager = viewPager;
        this.titleBar = titleBar;
    }
}

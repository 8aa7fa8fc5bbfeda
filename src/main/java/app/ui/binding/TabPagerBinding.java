/*
 * Binds a screen made of a title bar and a tab pager. mapBindings fills seven slots: slot 0 is the
 * LinearLayout root, and slots 1 to 6 are mapped by id, with no tagged views. The views go to
 * TabPagerBindingBase in its parameter order. The constructor marks the binding dirty and requests
 * a rebind, and executeBindings then only clears the flag, because nothing is bound by expression.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.dravivia.server.ctswifi.R;
import com.dravivia.server.ctswifi.weiget.FreCommonTitleBar;
import com.google.android.material.tabs.TabLayout;

public class TabPagerBinding extends TabPagerBindingBase {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        TabPagerBinding.sViewsWithIds.put(R.id.title_bar, 1);
        TabPagerBinding.sViewsWithIds.put(R.id.pager_scroll, 2);
        TabPagerBinding.sViewsWithIds.put(R.id.tab_layout, 3);
        TabPagerBinding.sViewsWithIds.put(R.id.view_pager, 4);
        TabPagerBinding.sViewsWithIds.put(R.id.tv_title_text, 5);
        TabPagerBinding.sViewsWithIds.put(R.id.pager_recycler, 6);
    }

    @NonNull
    public final LinearLayout rootLayout;
    /**
     * Set to 0x1 by the constructor and by invalidateAll, and reset to 0 by executeBindings.
     */
    public long dirtyFlags = -1;

    public TabPagerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private TabPagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order. For example, tv_title_text (slot 5) is the first
        // view argument and title_bar (slot 1) the last.
        super(bindingComponent, root, 0, (TextView) bindings[5], (NestedScrollView) bindings[2],
                (TabLayout) bindings[3], (RecyclerView) bindings[6], (ViewPager2) bindings[4],
                (FreCommonTitleBar) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Uses the library's own dataBinding id to register this binding on the root.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}

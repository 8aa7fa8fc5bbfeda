/*
 * Watches a list of duplicate-file groups, adds up their sizes, stores the total in the fragment
 * view model's getLastUpdateTimes map under the duplicate-file key and shows it, formatted, on
 * cleanItem4.
 */
package app.tool.ui.header;

import androidx.lifecycle.Observer;

import com.dravivia.server.ctswifi.function.main.FreToolManagerFragment;

import app.library.duplicate.model.DuplicateFileGroup;
import app.databinding.FreToolFragmentManagerBinding;
import app.startup.ui.BaseFragment;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.List;

public final class DuplicateFileObserver implements Observer {
    public final FreToolManagerFragment fragment;
    public DuplicateFileObserver(FreToolManagerFragment freToolManagerFragment) {
        this.fragment = freToolManagerFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        BaseFragment baseFragment = this.fragment;
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(baseFragment, "this$0");
        boolean empty = true;
        long totalSize = 0;
        // A null or empty list leaves totalSize at 0, so the map entry and the label are reset to
        // zero rather than keeping an older value.
        if (!(list == null || list.isEmpty())) {
            empty = false;
        }
        if (!empty) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                // Each element must be a DuplicateFileGroup or the cast throws; groups of 100 and
                // 250 give a stored total of 350.
                totalSize += ((DuplicateFileGroup) it.next()).size;
            }
        }
        SignalStrengthViewModel viewModel = (SignalStrengthViewModel) baseFragment.getViewModel();
        Intrinsics.checkNotNullParameter("media_type_duplicate_file", "type");
        viewModel.getLastUpdateTimes().put("media_type_duplicate_file", totalSize);
        ((FreToolFragmentManagerBinding) baseFragment.getBinding()).cleanItem4.setSize(common.util.ResultUtils.formatFileSize(totalSize));
    }
}

/*
 * Feeds each new video list to the shared size-reload function with the fragment's cleanItem5 view
 * and the video type key, so one function handles this row just as it does the other categories.
 */
package app.tool.ui.header;

import androidx.lifecycle.Observer;

import com.dravivia.server.ctswifi.function.main.FreFileCleanOutsideItemView;
import com.dravivia.server.ctswifi.function.main.FreToolManagerFragment;

import app.databinding.FreToolFragmentManagerBinding;
import app.startup.ui.BaseFragment;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class FileCleanVideoObserver implements Observer {
    public final Function3 reloadSizeFun;
    public final FreToolManagerFragment fragment;
    public FileCleanVideoObserver(Function3 reloadSizeFun, FreToolManagerFragment freToolManagerFragment) {
        this.reloadSizeFun = reloadSizeFun;
        this.fragment = freToolManagerFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        Function3 reloadSizeFun = this.reloadSizeFun;
        BaseFragment baseFragment = this.fragment;
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(reloadSizeFun, "$reloadSizeFun");
        Intrinsics.checkNotNullParameter(baseFragment, "this$0");
        FreFileCleanOutsideItemView freFileCleanOutsideItemView = ((FreToolFragmentManagerBinding) baseFragment.getBinding()).cleanItem5;
        Intrinsics.checkNotNullExpressionValue(freFileCleanOutsideItemView, "binding.fileCleanVideo");
        // Nothing here filters the list, null included; the two preceding checks throw if the
        // stored function or fragment reference is null.
        reloadSizeFun.invoke(list, freFileCleanOutsideItemView, "media_type_video");
    }
}

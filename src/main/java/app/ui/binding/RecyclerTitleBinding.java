/*
 * Holds the list and bold title view of a titled list for ViewDataBinding subclasses;
 * RecyclerFrameBinding fills both from its found-view slots 1 and 2.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RecyclerTitleBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.dravivia.server.ctswifi.weiget.FreMediumBoldTextView titleView;
    public RecyclerTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
         ,androidx.recyclerview.widget.RecyclerView recyclerView
         ,com.dravivia.server.ctswifi.weiget.FreMediumBoldTextView titleView
         ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.titleView = titleView;
    }
}

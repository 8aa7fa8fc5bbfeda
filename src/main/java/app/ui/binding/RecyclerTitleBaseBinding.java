/*
 * Holds the list and title text view of a titled list layout for ViewDataBinding subclasses; both
 * references are fixed in the constructor.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RecyclerTitleBaseBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.TextView titleView;
    public RecyclerTitleBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
         ,androidx.recyclerview.widget.RecyclerView recyclerView
         ,com.dravivia.server.ctswifi.weiget.FreCommonTitleBar uiTitleBar
         ,android.widget.TextView titleView
         ,android.view.View bottomLine
         ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.titleView = titleView;
    }
}

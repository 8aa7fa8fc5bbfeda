/*
 * Base for layouts with a bold medium title: it passes the component, root and field count to
 * ViewDataBinding and keeps no view reference.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class MediumTitleBaseBinding extends ViewDataBinding {
    public MediumTitleBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
         ,com.dravivia.server.ctswifi.weiget.FreMediumBoldTextView titleView
         ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}

/*
 * Abstract data-binding base that only forwards its binding setup to ViewDataBinding and keeps no
 * view references.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractSimpleBinding extends ViewDataBinding {
  /**
   * icon and title are accepted but not stored, so no field reaches them.
   */
  public AbstractSimpleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

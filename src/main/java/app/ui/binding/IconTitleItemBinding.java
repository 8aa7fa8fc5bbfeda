/*
 * Abstract icon-and-title item binding whose constructor forwards component, root and field count
 * to ViewDataBinding, keeping none of the three views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class IconTitleItemBinding extends ViewDataBinding {

  public IconTitleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView item, ImageView icon, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

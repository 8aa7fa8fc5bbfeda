/*
 * Abstract binding around a single bold text view, kept in textView after the binding component,
 * root and field count go to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dravivia.server.ctswifi.weiget.FreMediumBoldTextView;

public abstract class MediumTextBinding extends ViewDataBinding {

  @NonNull
  public final FreMediumBoldTextView textView;

  public MediumTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FreMediumBoldTextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }
}

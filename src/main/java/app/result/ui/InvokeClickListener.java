/*
 * Wraps a Kotlin no-argument function as a click listener that invokes it on every click, ignoring
 * the view.
 */
package app.result.ui;

import android.view.View;

public final class InvokeClickListener implements View.OnClickListener {
  public final kotlin.jvm.functions.Function0 action;

  public InvokeClickListener(kotlin.jvm.functions.Function0 action) {
    this.action = action;
  }

  @Override
  public final void onClick(View view) {
    action.invoke();
  }
}

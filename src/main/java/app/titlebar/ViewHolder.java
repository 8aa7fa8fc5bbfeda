/*
 * Mutable holder for a single View, passed to EmptyClickListener.
 */
package app.titlebar;

import android.view.View;

public class ViewHolder {
    public View view;
}

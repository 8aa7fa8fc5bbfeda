/*
 * Click listener that does nothing; its constructor ignores the ViewHolder it is given.
 */
package app.titlebar;

import android.view.View;

public class EmptyClickListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {
    }

    public EmptyClickListener(ViewHolder holder){ }

}

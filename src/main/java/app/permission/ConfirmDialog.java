/*
 * A two-button confirmation dialog built from a title and two ButtonConfig values. initViews
 * writes the title and both button texts, then applies each button's optional text colour and
 * background, and finally attaches a click listener to each side. Text colours are resource ids
 * resolved through Resources taken from the application instance at construction.
 */
package app.permission;

import com.dravivia.server.ctswifi.R;
import android.app.Dialog;
import android.content.res.Resources;

import app.startup.ui.BaseDialogFragment;
import app.startup.ui.BaseViewModel;
import app.ui.binding.DualTextBinding;
import com.dravivia.server.ctswifi.App;

public final class ConfirmDialog extends BaseDialogFragment<BaseViewModel, DualTextBinding> {

    public final String title;
    public final ButtonConfig leftButton;
    public final ButtonConfig rightButton;
    public final Resources resources;

    public ConfirmDialog(final String title, final ButtonConfig leftBtn, final ButtonConfig rightBtn) {
        super();
        this.title = title;
        this.leftButton = leftBtn;
        this.rightButton = rightBtn;
        // Resources come from the application rather than the fragment, so they can be fetched in
        // the constructor, before the fragment is attached.
        this.resources = App.getInstance().getResources();
    }

    @Override
    public void configureDialog(final Dialog dialog) {
    }

    @Override
    public void initViews() {
        // leftButton and rightButton are dereferenced unconditionally here, so both must be
        // non-null.
        getBinding().valueText.setText(title);
        getBinding().leftText.setText(leftButton.text);
        getBinding().rightText.setText(rightButton.text);

        // Optional per-button text colours and backgrounds; null leaves the layout defaults.
        final Integer textColor = leftButton.textColor;
        // textColor holds a colour resource id. getColor resolves it to the packed ARGB int that
        // setTextColor expects, such as 0xFFFF0000 for opaque red.
        final Integer textColorInt = textColor == null ? null : resources.getColor(textColor);
        if (textColorInt != null) {
            final int n = textColorInt;
            getBinding().leftText.setTextColor(n);
        }
        final Integer botColor = rightButton.textColor;
        final Integer finalBotColor = botColor == null ? null : resources.getColor(botColor);
        if (finalBotColor != null) {
            final int n = finalBotColor;
            getBinding().rightText.setTextColor(n);
        }
        final Integer leftBackgroundColor;
        // backgroundRes is passed straight to setBackgroundResource as a resource id. Unlike the
        // text colours, it is not resolved first.
        leftBackgroundColor = leftButton.backgroundRes;
        if (leftBackgroundColor != null) {
            final int n = leftBackgroundColor;
            getBinding().leftText.setBackgroundResource(n);
        }
        final Integer rightBackgroundColor;
        rightBackgroundColor = rightButton.backgroundRes;
        if (rightBackgroundColor != null) {
            final int n2 = rightBackgroundColor;
            getBinding().rightText.setBackgroundResource(n2);
        }
        getBinding().leftText.setOnClickListener(new ClickListenerThree(this));
        getBinding().rightText.setOnClickListener(new ClickListenerFour(this));
    }

    @Override
    public int getLayoutId() {
        return R.layout.fre_dialog_tow_btn_h;
    }

    @Override
    public Class<BaseViewModel> getViewModelClass() {
        return BaseViewModel.class;
    }

    public static final int DEFAULT_FLAGS = 0;
}

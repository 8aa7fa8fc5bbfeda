/*
 * Holds the phone lookup page's views for the code that reads the entered number, starts the query
 * and shows the result. The constructor takes six views and fills ten fields.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Phone number lookup page: the number input, the paste hint, the query button and the
 * result. Callers name some views twice: etPhone and etPhoneText are phoneInput, tvProlongTime
 * is actionView and btnQuery is queryButton.
 */
public abstract class PhoneNumberBinding extends ViewDataBinding {
    @NonNull
    public final com.dravivia.server.ctswifi.weiget.FreCommonTitleBar titleBar;
    @NonNull
    public final android.widget.EditText phoneInput;
    @NonNull
    public final android.widget.EditText etPhone;
    @NonNull
    public final android.widget.EditText etPhoneText;
    @NonNull
    public final android.widget.TextView actionView;
    @NonNull
    public final android.widget.TextView tvProlongTime;
    @NonNull
    public final android.widget.TextView queryButton;
    @NonNull
    public final android.widget.TextView btnQuery;
    @NonNull
    public final android.widget.TextView tvPhoneNumber;
    @NonNull
    public final android.widget.TextView tvPhoneMess;
    /**
     * Parameters are positional, and four of them share the type TextView, so passing two of them
     * in swapped order still compiles but wires the wrong views.
     */
    public PhoneNumberBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.dravivia.server.ctswifi.weiget.FreCommonTitleBar titleBar
        , android.widget.EditText phoneInput
        , android.widget.TextView actionView
        , android.widget.TextView queryButton
        , android.widget.TextView tvPhoneNumber
        , android.widget.TextView tvPhoneMess
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.phoneInput = phoneInput;
        // The alias fields copy the reference; they are not separate views. Text set through
        // etPhone shows in phoneInput, and a click listener set on btnQuery replaces one set
        // earlier on queryButton.
        this.etPhone = phoneInput;
        this.etPhoneText = phoneInput;
        this.actionView = actionView;
        this.tvProlongTime = actionView;
        this.queryButton = queryButton;
        this.btnQuery = queryButton;
        this.tvPhoneNumber = tvPhoneNumber;
        this.tvPhoneMess = tvPhoneMess;
    }
}

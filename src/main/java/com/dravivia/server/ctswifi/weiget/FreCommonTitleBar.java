package com.dravivia.server.ctswifi.weiget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.dravivia.server.ctswifi.R;

import app.titlebar.TitleBarBackClickListener;
import app.ui.binding.FreLayoutCommonTitleBarBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Title bar of the app's pages: a back icon and a title, plus an optional view on the right. The
 * back icon calls onBackCallBack when one is set, else it closes the hosting activity. The title
 * can be given in the layout with android:text.
 */
public final class FreCommonTitleBar extends FrameLayout {
    public final FreLayoutCommonTitleBarBinding binding;
    private Function0<Unit> onBackCallBack;

    public FreCommonTitleBar(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.fre_layout_common_title_bar, this, true);
        binding.backIcon.setOnClickListener(new TitleBarBackClickListener(this));
        TypedArray a = context.obtainStyledAttributes(attributeSet, new int[]{android.R.attr.text});
        setTitle(a.getText(0));
        a.recycle();
    }

    public Function0<Unit> getOnBackCallBack() {
        return onBackCallBack;
    }

    public void setOnBackCallBack(Function0<Unit> onBackCallBack) {
        this.onBackCallBack = onBackCallBack;
    }

    public void setTitle(CharSequence title) {
        binding.titleText.setText(title);
    }

    /** Puts the view in the right-hand slot, replacing any earlier one. */
    public void setRightView(View view) {
        binding.rightContainer.removeAllViews();
        binding.rightContainer.addView(view);
    }
}

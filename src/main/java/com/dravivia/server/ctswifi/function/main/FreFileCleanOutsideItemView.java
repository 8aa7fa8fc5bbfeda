/*
 * A FrameLayout that inflates a data-bound item layout into itself and fills its image and title
 * from XML attributes of its own styleable. The size text is set afterwards from code.
 */
package com.dravivia.server.ctswifi.function.main;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravivia.server.ctswifi.R;

import app.client.shared.core.binding.FileCleanOutsideItemBinding;

public final class FreFileCleanOutsideItemView extends FrameLayout {

    public final FileCleanOutsideItemBinding binding;

    public FreFileCleanOutsideItemView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        ViewDataBinding inflate = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.fre_view_file_clean_outside_item, this, true);
        FileCleanOutsideItemBinding fileCleanOutsideItemBinding = (FileCleanOutsideItemBinding) inflate;
        this.binding = fileCleanOutsideItemBinding;
        // Index 0 of the styleable supplies the drawable and index 1 the title text; a missing
        // attribute yields null.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.FreFileCleanOutsideItemView);
        Drawable drawable = obtainStyledAttributes.getDrawable(0);
        String string = obtainStyledAttributes.getString(1);
        fileCleanOutsideItemBinding.imageView.setImageDrawable(drawable);
        fileCleanOutsideItemBinding.titleView.setText(string);
        // The TypedArray is recycled only after both values are read and applied, because reading
        // it after recycle is not allowed.
        obtainStyledAttributes.recycle();
    }

    /**
     * Only the size label changes after construction; the image and title stay as set from XML.
     */
    public final void setSize(CharSequence charSequence) {
        this.binding.sizeView.setText(charSequence);
    }
}

/*
 * Binds the bottom tool grid's items: each BottomFunItem's icon and name go into the image-text
 * binding of a fixed item layout.
 */
package com.dravivia.server.ctswifi.function.main;

import com.dravivia.server.ctswifi.R;
import androidx.databinding.ViewDataBinding;

import com.dravivia.server.ctswifi.base.FreBaseAdapter;

import app.ui.binding.ImageTextBinding2;
import app.tool.ui.header.BottomFunItem;

public final class FreToolBottomFunAdapter extends FreBaseAdapter {
    public FreToolBottomFunAdapter() {
        super(R.layout.fre_adapter_main_tool_bottom_item);
    }

    @Override // com.dravivia.server.ctswifi.base.FreBaseAdapter
    public void convertBinding(ViewDataBinding viewDataBinding, Object obj) {
        ImageTextBinding2 imageTextBinding2 = (ImageTextBinding2) viewDataBinding;
        BottomFunItem bottomFunItem = (BottomFunItem) obj;
        imageTextBinding2.iconView.setImageResource(bottomFunItem.icon);
        imageTextBinding2.titleText.setText(bottomFunItem.name);
    }
}

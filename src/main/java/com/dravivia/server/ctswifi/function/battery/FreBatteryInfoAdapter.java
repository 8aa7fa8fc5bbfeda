/*
 * Binds a list of string pairs into rows of one item layout through the base adapter's
 * convertBinding hook: for each pair, the first string fills the row's title view and the second
 * fills its value view.
 */
package com.dravivia.server.ctswifi.function.battery;

import com.dravivia.server.ctswifi.R;
import com.dravivia.server.ctswifi.base.FreBaseAdapter;

import kotlin.Pair;

import app.ui.binding.TextMediumBaseBinding;

public final class FreBatteryInfoAdapter extends FreBaseAdapter<Pair<? extends String, ? extends String>, TextMediumBaseBinding> {
    public FreBatteryInfoAdapter() {
        super(R.layout.fre_adapter_battery_info_item);
    }

    @Override
    public void convertBinding(TextMediumBaseBinding binding, Pair<? extends String, ? extends String> item) {
        TextMediumBaseBinding textMediumBaseBinding = binding;
        Pair<? extends String, ? extends String> pair = item;
        textMediumBaseBinding.titleView.setText(pair.getFirst());
        textMediumBaseBinding.valueView.setText(pair.getSecond());
    }
}

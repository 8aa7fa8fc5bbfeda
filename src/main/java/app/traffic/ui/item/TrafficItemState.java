/*
 * Immutable holder set on each traffic row's binding. It pairs the shared view model with that
 * row's FuncItemData and its bottom padding in pixels, which TrafficAdapter makes nonzero only for
 * the last row.
 */
package app.traffic.ui.item;

import com.dravivia.server.ctswifi.function.traffic.ActTrafficViewModel;

import app.traffic.ui.funcitem.FuncItemData;

public final class TrafficItemState {

    public final ActTrafficViewModel viewModel;

    public final FuncItemData model;

    public final int paddingBottom;

    public TrafficItemState(ActTrafficViewModel vm, FuncItemData item, int bottom) {
        super();
        viewModel = vm;
        model = item;
        paddingBottom = bottom;
    }
}

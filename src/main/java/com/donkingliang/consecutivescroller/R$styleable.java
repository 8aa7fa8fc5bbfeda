/*
 * Groups the attribute constants from R$attr into two arrays, one for the layout itself and one
 * for per-child layout settings. It also gives each array entry a named index. An attribute is
 * read by pairing an array with one of these indexes, so every index must equal its element's
 * position.
 */
package com.donkingliang.consecutivescroller;

public final class R$styleable {
    /**
     * These seven indexes are blank finals assigned in the static block below, each matching a
     * position in ConsecutiveScrollerLayout_Layout.
     */
    public static final int ConsecutiveScrollerLayout_Layout_layout_align;
    public static final int ConsecutiveScrollerLayout_Layout_layout_isConsecutive;
    public static final int ConsecutiveScrollerLayout_Layout_layout_isNestedScroll;
    public static final int ConsecutiveScrollerLayout_Layout_layout_isSink;
    public static final int ConsecutiveScrollerLayout_Layout_layout_isSticky;
    public static final int ConsecutiveScrollerLayout_Layout_layout_isTriggerScroll;
    public static final int ConsecutiveScrollerLayout_Layout_layout_scrollChild;
    public static final int[] ConsecutiveScrollerLayout = {R$attr.adjustHeightOffset, R$attr.autoAdjustHeightAtBottomView, R$attr.isPermanent, R$attr.stickyOffset};
    /**
     * The order matters, since layout_align sits at position 0 and layout_scrollChild at position
     * 6, exactly as the static block assigns.
     */
    public static final int[] ConsecutiveScrollerLayout_Layout = {R$attr.layout_align, R$attr.layout_isConsecutive, R$attr.layout_isNestedScroll, R$attr.layout_isSink, R$attr.layout_isSticky, R$attr.layout_isTriggerScroll, R$attr.layout_scrollChild};
    /**
     * Indexes 0 to 3 follow the order of ConsecutiveScrollerLayout; for example, stickyOffset is
     * its fourth element, so its index is 3.
     */
    public static final int ConsecutiveScrollerLayout_adjustHeightOffset = 0;
    public static final int ConsecutiveScrollerLayout_autoAdjustHeightAtBottomView = 1;
    public static final int ConsecutiveScrollerLayout_isPermanent = 2;
    public static final int ConsecutiveScrollerLayout_stickyOffset = 3;

    static {
        ConsecutiveScrollerLayout_Layout_layout_align = 0;
        ConsecutiveScrollerLayout_Layout_layout_isConsecutive = 1;
        ConsecutiveScrollerLayout_Layout_layout_isNestedScroll = 2;
        ConsecutiveScrollerLayout_Layout_layout_isSink = 3;
        ConsecutiveScrollerLayout_Layout_layout_isSticky = 4;
        ConsecutiveScrollerLayout_Layout_layout_isTriggerScroll = 5;
        ConsecutiveScrollerLayout_Layout_layout_scrollChild = 6;
    }
}

/*
 * Holds one int constant per attribute name, and R$styleable groups these constants into two
 * arrays, where each one is looked up by its position.
 */
package com.donkingliang.consecutivescroller;

/**
 * Only static final members, so the class is never needed as an instance and its values cannot
 * change at run time.
 */
public final class R$attr {
    public static final int adjustHeightOffset = 2130968614;
    public static final int autoAdjustHeightAtBottomView = 2130968633;
    public static final int isPermanent = 2130969030;
    public static final int layout_align = 2130969151;
    public static final int layout_isConsecutive = 2130969209;
    public static final int layout_isNestedScroll = 2130969210;
    public static final int layout_isSink = 2130969211;
    public static final int layout_isSticky = 2130969212;
    public static final int layout_isTriggerScroll = 2130969213;
    public static final int layout_scrollChild = 2130969216;
    public static final int stickyOffset = 2130969548;
}

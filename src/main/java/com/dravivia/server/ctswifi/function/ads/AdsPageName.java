/*
 * Maps each app page to the ad placement names it uses, held in the AdsPage enum. Every constant
 * carries seven nullable names: back dialog, loading and finish animation, two native slots,
 * result back and result insert. These are read through plain getters. Constants are built through
 * the nine-argument constructor, whose bit mask forces chosen slots to null before delegating to
 * the seven-argument one. Callers such as the accelerate screen pick a constant and read whichever
 * names they need, so any getter can return null.
 */
package com.dravivia.server.ctswifi.function.ads;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Ad placement names of the app's pages.
 */
public final class AdsPageName {
/**
 * For each named page, the back dialog and the result insert share the same "_after_standalone"
 * name.
 */
public enum AdsPage {
    /**
     * Mask 6 sets bits 2 and 4, so loadingAnim and finishAnim are null; they are passed as null
     * anyway.
     */
    SECURITY_CHECK("security_check_after_standalone", null, null, "security_check_native_express", "security_check_bellow_native_express", "security_check_return_standalone", "security_check_after_standalone", 6, null),
    ACCELERATE("accelerate_after_standalone", null, null, "accelerate_native_express", "accelerate_bellow_native_express", "accelerate_return_standalone", "accelerate_after_standalone", 6, null),
    /**
     * Mask 22 = 2 + 4 + 16 also nulls nativeAdPageB, so this page has no second native slot even
     * if a name were passed.
     */
    NETWORK_DEVICES("network_devices_after_standalone", null, null, "network_devices_native_express", null, "network_devices_return_standalone", "network_devices_after_standalone", 22, null),
    POWER_ACCELERATE("power_accelerate_after_standalone", null, null, "power_accelerate_native_express", "power_accelerate_bellow_native_express", "power_accelerate_return_standalone", "power_accelerate_after_standalone", 6, null),
    TRASH_CLEAN("trash_clean_after_standalone", null, null, "trash_clean_native_express", "trash_clean_bellow_native_express", "trash_clean_return_standalone", "trash_clean_after_standalone", 6, null),
    WECHAT_CLEAN("wechat_clean_after_standalone", null, null, "wechat_clean_native_express", "wechat_clean_bellow_native_express", "wechat_clean_return_standalone", "wechat_clean_after_standalone", 6, null),
    BATTERY_SAVING("battery_saving_after_standalone", null, null, "battery_saving_native_express", "battery_saving_bellow_native_express", "battery_saving_return_standalone", "battery_saving_after_standalone", 6, null),
    SPEED_TEST("speed_test_after_standalone", null, null, "speed_test_native_express", "speed_test_bellow_native_express", "speed_test_return_standalone", "speed_test_after_standalone", 6, null),
    /**
     * CHANNEL and DOCTOR use network_optimize and net_diagnosis names rather than their own
     * constant names.
     */
    CHANNEL("network_optimize_after_standalone", null, null, "network_optimize_native_express", "network_optimize_bellow_native_express", "network_optimize_return_standalone", "network_optimize_after_standalone", 6, null),
    DOCTOR("net_diagnosis_after_standalone", null, null, "net_diagnosis_native_express", "net_diagnosis_bellow_native_express", "net_diagnosis_return_standalone", "net_diagnosis_after_standalone", 6, null),
    /**
     * Mask 96 = 32 + 64 nulls resultBack and resultInsert, and the other five are passed as null,
     * so all seven names are null.
     */
    Ash(null, null, null, null, null, null, null, 96, null),
    /**
     * Mask 127 sets all seven bits, so every getter returns null for this constant whatever is
     * passed.
     */
    NULL(null, null, null, null, null, null, null, 127, null);
    
    private final String backDialog;
    private final String finishAnim;
    private final String loadingAnim;
    private final String nativeAdPage;
    private final String nativeAdPageB;
    private final String resultBack;
    private final String resultInsert;

    /**
     * Stores the arguments exactly as given, nulls included.
     */
    AdsPage(String backDialog, String loadingAnim, String finishAnim, String nativeAdPage, String nativeAdPageB, String resultBack, String resultInsert) {
        this.backDialog = backDialog;
        this.loadingAnim = loadingAnim;
        this.finishAnim = finishAnim;
        this.nativeAdPage = nativeAdPage;
        this.nativeAdPageB = nativeAdPageB;
        this.resultBack = resultBack;
        this.resultInsert = resultInsert;
    }

    /**
     * Like every getter here, returns null when the constant has no name for this slot.
     */
    public final String getBackDialog() {
        return this.backDialog;
    }

    public final String getLoadingAnim() {
        return this.loadingAnim;
    }

    public final String getFinishAnim() {
        return this.finishAnim;
    }

    public final String getNativeAdPage() {
        return this.nativeAdPage;
    }

    public final String getNativeAdPageB() {
        return this.nativeAdPageB;
    }

    public final String getResultBack() {
        return this.resultBack;
    }

    public final String getResultInsert() {
        return this.resultInsert;
    }

    // each set bit in the mask replaces the matching argument with null
    AdsPage(String backDialog, String loadingAnim, String finishAnim, String nativeAdPage, String nativeAdPageB, String resultBack, String resultInsert, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bits map in argument order: 1 backDialog, 2 loadingAnim, 4 finishAnim, 8 nativeAdPage,
        // 16 nativeAdPageB, 32 resultBack, 64 resultInsert. The marker argument is ignored.
        this((mask & 1) != 0 ? null : backDialog, (mask & 2) != 0 ? null : loadingAnim, (mask & 4) != 0 ? null : finishAnim, (mask & 8) != 0 ? null : nativeAdPage, (mask & 16) != 0 ? null : nativeAdPageB, (mask & 32) != 0 ? null : resultBack, (mask & 64) != 0 ? null : resultInsert);
    }
}
}

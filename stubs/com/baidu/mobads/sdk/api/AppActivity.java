// Stand-in for the unserved Baidu Mobads SDK: AppActivity, the SDK's landing-page activity. No ad
// is ever served, so no landing page opens and the show-when-locked switch has nothing to act on.
package com.baidu.mobads.sdk.api;

import android.app.Activity;

public class AppActivity extends Activity {
    public static void canLpShowWhenLocked(boolean show) {
    }
}

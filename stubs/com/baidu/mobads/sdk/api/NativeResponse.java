// Stand-in for the unserved Baidu Mobads SDK: NativeResponse, a loaded native ad. The stand-in
// never loads one (BaiduNativeManager never fills); the app registers its click and dislike handling on it.
package com.baidu.mobads.sdk.api;

import android.view.View;

public interface NativeResponse {
    /** Opens the ad's target for a click on the view. */
    void handleClick(View view, boolean fromUser);

    void setAdDislikeListener(AdDislikeListener listener);

    interface AdDislikeListener {
        void onDislikeClick();
    }
}

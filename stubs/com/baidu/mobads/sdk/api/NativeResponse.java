// Stand-in for the unserved Baidu Mobads SDK: NativeResponse, a loaded native ad. The stand-in
// never loads one; only the nested dislike callback is used (app.ads.baidu.AdDislikeListener).
package com.baidu.mobads.sdk.api;

public interface NativeResponse {
    interface AdDislikeListener {
        void onDislikeClick();
    }
}

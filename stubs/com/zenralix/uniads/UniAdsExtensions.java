// Stand-in for the unserved UniAds ad-mediation SDK: UniAdsExtensions, the named extra values a
// loader hands to the ads it requests (callbacks, scroll listener, content theme).
package com.zenralix.uniads;

import android.view.View;

import java.util.HashMap;
import java.util.Map;

public class UniAdsExtensions {
    /** Extension key to the type its value must have, registered by the providers. */
    public static final Map<String, Class<?>> extensionTypes = new HashMap<>();
    /** Extension values every new loader starts with. */
    public static final Map<String, Object> extensionMap = new HashMap<>();

    public final Map<String, Object> values = new HashMap<>();

    public interface DislikeCallback {
        void onDislike(String reason);
    }

    public interface ScrollableViewListener {
        void onScrollableView(View view);
    }

    public enum ContentThemeType { LIGHT, NIGHT }
}

/*
 * Abstract base type whose only member is a final getContext accessor; its body throws instead of
 * returning.
 */
package app.ads;

import android.content.Context;

public abstract class AdsContext {
    public final Context getContext() {
        throw null;
    }
}

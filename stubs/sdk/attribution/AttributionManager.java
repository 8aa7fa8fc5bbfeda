// Stand-in for the unserved attribution SDK's AttributionManager: no attribution is ever received,
// so getAttribution gives null (callers show "null" for it).
package sdk.attribution;

import android.content.Context;

public final class AttributionManager {
    private AttributionManager() {
    }

    public static TrackingCore.Attribution getAttribution(Context context) {
        return null;
    }
}

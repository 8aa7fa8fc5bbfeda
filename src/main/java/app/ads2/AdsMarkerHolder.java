package app.ads2;

/**
 * The app's ads manager, set once at start-up.
 */
public final class AdsMarkerHolder {
    public static AdsMarker instance;
}

package app.sdk.ads.request;

import android.util.Size;

import app.sdk.ads.config.model.AdsConfig;

import com.zenralix.uniads.UniAds;

import java.util.Map;
import java.util.UUID;

/**
 * One ad request of a page: its id, configuration, wanted size (-1 for the display's), whether the
 * ad is shown as a fragment, and the loader's extensions.
 */
public class AdsRequest<T extends UniAds> {
    public final UUID uuid;
    public final AdsConfig config;
    public final Size size;
    public final boolean displayed;
    public final Map<String, Object> extras;

    public AdsRequest(UUID uuid, AdsConfig config, Size size, boolean displayed, Map<String, Object> extras) {
        this.uuid = uuid;
        this.config = config;
        this.size = size;
        this.displayed = displayed;
        this.extras = extras;
    }

    public UUID getUuid() {
        return uuid;
    }

    public AdsConfig getConfig() {
        return config;
    }

    public Size getSize() {
        return size;
    }

    public boolean isDisplayed() {
        return displayed;
    }
}

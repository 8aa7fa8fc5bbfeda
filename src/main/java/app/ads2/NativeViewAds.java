package app.ads2;

import android.content.Context;
import android.view.View;

import com.zenralix.uniads.UniAds;

/**
 * An ad delivered as a plain View for the host to place.
 */
public interface NativeViewAds extends UniAds {
    View getAdView();

    @Override
    Context getContext();
}

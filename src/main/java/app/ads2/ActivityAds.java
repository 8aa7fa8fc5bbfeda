package app.ads2;

import android.app.Activity;
import android.content.Context;

import com.zenralix.uniads.UniAds;

/**
 * A full-screen ad, shown by passing in the host Activity.
 */
public interface ActivityAds extends UniAds {
    void show(Activity activity);

    @Override
    Context getContext();
}

package app.ads2;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.zenralix.uniads.UniAds;

/**
 * An ad delivered as a Fragment for the host to attach.
 */
public interface FragmentAds extends UniAds {
    Fragment getFragment();

    @Override
    Context getContext();
}

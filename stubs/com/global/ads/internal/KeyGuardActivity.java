// Stand-in for the unserved global-ads SDK: KeyGuardActivity, the activity shown over the lock
// screen. It opens with the app's lock-screen fragment and swaps in a pending content page when
// that fragment asks for it.
package com.global.ads.internal;

import android.os.Bundle;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public class KeyGuardActivity extends FragmentActivity {
    private static final String LOCK_SCREEN_FRAGMENT = "app.ads.keyguard.LockScreenFragment";

    /** The content page waiting to replace the lock screen, if any. */
    public Fragment pendingContentPage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
        if (savedInstanceState == null) {
            Fragment lockScreen = getSupportFragmentManager().getFragmentFactory().instantiate(getClassLoader(), LOCK_SCREEN_FRAGMENT);
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, lockScreen).commit();
        }
    }

    public boolean hasPendingContentPage() {
        return pendingContentPage != null;
    }

    public void switchToContentPage() {
        if (pendingContentPage != null) {
            getSupportFragmentManager().beginTransaction().replace(android.R.id.content, pendingContentPage).commitAllowingStateLoss();
            pendingContentPage = null;
        }
    }
}

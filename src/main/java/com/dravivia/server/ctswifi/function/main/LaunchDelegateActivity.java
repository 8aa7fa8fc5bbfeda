/*
 * Forwards every launch to the splash screen and finishes itself, so it does not stay on the back
 * stack.
 */
package com.dravivia.server.ctswifi.function.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.dravivia.server.ctswifi.function.splash.FreSplashActivity;

public final class LaunchDelegateActivity extends Activity {
    @Override // android.app.Activity
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        startActivity(new Intent(this, FreSplashActivity.class));
        finish();
    }
}

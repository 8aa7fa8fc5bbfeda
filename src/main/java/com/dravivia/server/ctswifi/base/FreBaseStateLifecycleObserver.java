/*
 * Lifecycle event observer that null-checks the source and the event, then branches on the event's
 * ordinal; every branch only repeats the source null check, so no event triggers any further
 * action.
 */
package com.dravivia.server.ctswifi.base;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.internal.Intrinsics;

public class FreBaseStateLifecycleObserver implements LifecycleEventObserver {
    @Override // androidx.lifecycle.LifecycleEventObserver
    public void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        Intrinsics.checkNotNullParameter(lifecycleOwner, "source");
        Intrinsics.checkNotNullParameter(event, "event");
        // Ordinals follow the declaration order of Lifecycle.Event, ON_CREATE as 0 through ON_ANY
        // as 6, so the seven branches cover every event.
        int ordinal = event.ordinal();
        if (ordinal == 0) {
            Intrinsics.checkNotNullParameter(lifecycleOwner, "source");
        } else if (ordinal == 1) {
            Intrinsics.checkNotNullParameter(lifecycleOwner, "source");
        } else if (ordinal == 2) {
            Intrinsics.checkNotNullParameter(lifecycleOwner, "source");
        } else if (ordinal == 3) {
            Intrinsics.checkNotNullParameter(lifecycleOwner, "source");
        } else if (ordinal == 4) {
            Intrinsics.checkNotNullParameter(lifecycleOwner, "source");
        } else if (ordinal == 5) {
            Intrinsics.checkNotNullParameter(lifecycleOwner, "source");
        } else if (ordinal == 6) {
            Intrinsics.checkNotNullParameter(lifecycleOwner, "source");
        }
    }
}

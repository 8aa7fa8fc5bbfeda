/*
 * A ViewPager that swallows IllegalArgumentException thrown while deciding whether to intercept a
 * touch.
 */
package com.dravivia.server.ctswifi.function.filemanager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public final class FileViewPager extends ViewPager {
    public FileViewPager(Context context) {
        super(context);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        try {
            return super.onInterceptTouchEvent(motionEvent);
        } catch (IllegalArgumentException e2) {
            e2.printStackTrace();
            // Returning false leaves the gesture with the child view rather than letting the
            // exception escape.
            return false;
        }
    }

    public FileViewPager(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}

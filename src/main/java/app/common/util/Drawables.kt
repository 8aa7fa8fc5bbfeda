package app.common.util

import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.dravivia.server.ctswifi.App

/** A drawable resource for a UI state object, which holds no context: loaded through the application. */
fun getDrawable(owner: Any, @DrawableRes resId: Int): Drawable? =
    ContextCompat.getDrawable(App.getAppContext(), resId)

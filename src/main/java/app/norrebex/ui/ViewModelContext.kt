package app.norrebex.ui

import android.content.Context
import app.startup.ui.BaseViewModel
import com.dravivia.server.ctswifi.App

/** The screen's context, or the application's once the screen is gone. */
fun BaseViewModel.contextExt(): Context = context ?: App.getAppContext()

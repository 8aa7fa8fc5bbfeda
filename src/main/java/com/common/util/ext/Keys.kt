package com.common.util.ext

import android.content.Context
import androidx.lifecycle.ViewModel
import com.blankj.utilcode.util.EncryptUtils
import com.dravivia.server.ctswifi.App

/** The string as a storage key: its MD5 in hex, so any SSID makes a plain key. */
fun String.asKey(): String = EncryptUtils.encryptMD5ToString(this)

fun ViewModel.getAppContext(): Context = App.getAppContext()

package com.common.util.ext

import android.content.Context
import androidx.lifecycle.ViewModel
import com.dravivia.server.ctswifi.App
import java.math.BigInteger
import java.security.MessageDigest

/** The string as a storage key: its MD5 as 32 lowercase hex digits, so any SSID makes a plain key. */
fun String.asKey(): String =
    String.format("%032x", BigInteger(1, MessageDigest.getInstance("MD5").digest(toByteArray())))

fun ViewModel.getAppContext(): Context = App.getAppContext()

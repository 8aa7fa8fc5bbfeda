/*
 * Empty FileProvider subclass, kept by @Keep so shrinking cannot remove it.
 */
package com.dravivia.server.ctswifi.function.main;

import androidx.annotation.Keep;
import androidx.core.content.FileProvider;

@Keep
public final class FreFileProvider extends FileProvider {
}

/*
 * Gives all files as a callable object: invoking it asks the shared FileDataProvider to load
 * everything, then returns its allFiles LiveData.
 */
package com.dravivia.server.ctswifi.cleanlib.function.main

import androidx.lifecycle.LiveData
import com.dravivia.server.ctswifi.cleanlib.function.filemanager.control.FileDataProvider
import com.dravivia.server.ctswifi.cleanlib.function.filemanager.models.Medium

object AllFilesLink : () -> LiveData<List<Medium>> {

    override fun invoke(): LiveData<List<Medium>> {
        return FileDataProvider.instance.apply {
            loadAll()
        }.allFiles
    }
}

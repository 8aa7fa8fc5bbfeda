/*
 * Gives document files as a callable object: invoking it triggers loadDocuments on the shared
 * FileDataProvider, then returns its documentFiles LiveData.
 */
package com.dravivia.server.ctswifi.cleanlib.function.main

import androidx.lifecycle.LiveData
import com.dravivia.server.ctswifi.cleanlib.function.filemanager.control.FileDataProvider
import com.dravivia.server.ctswifi.cleanlib.function.filemanager.models.Medium

object DocumentFileLink : () -> LiveData<List<Medium>> {
    override fun invoke(): LiveData<List<Medium>> {
        return FileDataProvider.instance.apply {
            loadDocuments()
        }.documentFiles
    }
}

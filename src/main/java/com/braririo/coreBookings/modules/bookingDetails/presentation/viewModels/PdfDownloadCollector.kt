/*
 * Builds a content URI for the PDF at the view model's file path each time the flow emits, and
 * passes it to the success callback.
 */
package com.braririo.coreBookings.modules.bookingDetails.presentation.viewModels

import android.net.Uri
import androidx.core.content.FileProvider
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal class PdfDownloadCollector<T>(
    private val scope: CoroutineScope,
    private val model: CoreBookingDetailsViewModel,
    private val pdfDownloadedSuccessful: (Uri) -> Unit
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        val file = File(model.context.getExternalFilesDir(""), model.pathFile)

        // The authority is the package name plus ".provider". FileProvider throws if no provider
        // with that authority covers the file.
        val pdfUri = FileProvider.getUriForFile(
            model.context,
            "${model.packageName}.provider",
            file
        )

        pdfDownloadedSuccessful.invoke(pdfUri)
    }
}

/*
 * Use case that forwards a PDF download to DownloadPdfRepository; the returned flow does nothing
 * until it is collected.
 */
package com.braririo.old_core.modules.download_pdfs.domain.useCases

import com.braririo.old_core.modules.download_pdfs.data.DownloadPdfRepository
import java.io.File
import kotlinx.coroutines.flow.Flow

class CoreDownloadPdfUseCase(private val repository: DownloadPdfRepository) {

    operator fun invoke(url: String, file: File): Flow<Boolean> = repository.downloadPdf(url, file)
}

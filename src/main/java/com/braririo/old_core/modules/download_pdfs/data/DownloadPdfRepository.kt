package com.braririo.old_core.modules.download_pdfs.data

import java.io.File
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import okhttp3.OkHttpClient
import okhttp3.Request

/** Downloads a PDF into a file; emits true once the file is written, and fails with the call's error. */
class DownloadPdfRepository(private val client: OkHttpClient = OkHttpClient()) {

    fun downloadPdf(url: String, file: File): Flow<Boolean> = flow {
        client.newCall(Request.Builder().url(url).build()).execute().use { response ->
            val body = response.body
            if (!response.isSuccessful || body == null) throw IOException("PDF download failed: ${response.code}")
            file.parentFile?.mkdirs()
            file.outputStream().use { body.byteStream().copyTo(it) }
        }
        emit(true)
    }.flowOn(Dispatchers.IO)
}

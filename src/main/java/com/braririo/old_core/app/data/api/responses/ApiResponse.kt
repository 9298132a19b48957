package com.braririo.old_core.app.data.api.responses

import java.io.IOException
import retrofit2.Call
import retrofit2.Response

/**
 * Result of one Retrofit call: the body on a 2xx answer, otherwise the error text. A failure
 * without an answer (IOException) is a network-connection error.
 */
class ApiResponse<T> {

    val call: Call<T>?
    val code: Int
    val body: T?
    val errorMessage: String?
    val isErrorFromNetworkConnection: Boolean

    constructor(call: Call<T>?, error: Throwable) {
        this.call = call
        code = 500
        body = null
        errorMessage = error.message
        isErrorFromNetworkConnection = error is IOException
    }

    constructor(call: Call<T>?, response: Response<T>) {
        this.call = call
        code = response.code()
        isErrorFromNetworkConnection = false
        if (response.isSuccessful) {
            body = response.body()
            errorMessage = null
        } else {
            body = null
            errorMessage = response.errorBody()?.string()?.takeIf { it.isNotEmpty() } ?: response.message()
        }
    }

    val isSuccessful: Boolean get() = code in 200..299
}

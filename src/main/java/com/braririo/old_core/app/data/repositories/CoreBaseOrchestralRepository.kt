package com.braririo.old_core.app.data.repositories

import com.braririo.old_core.app.domain.models.CoreResource
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException
import retrofit2.HttpException
import retrofit2.Response

/**
 * Base of repositories that chain several calls in one block and report a single result.
 */
abstract class CoreBaseOrchestralRepository {

    /**
     * Wraps [block]: the returned function runs it and gives success with its value, a network
     * error when a call had no answer, or an unknown error for any other failure.
     */
    protected fun <T> orchestrate(block: suspend () -> T?): suspend () -> CoreResource<T?> = {
        try {
            CoreResource.success(block())
        } catch (e: IOException) {
            CoreResource.errorNetwork(e.message)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            CoreResource.errorUnknown(e.message)
        }
    }

    /** Fails the orchestrated block when [response] is not a success. */
    protected fun assertResponse(response: Response<*>) {
        if (!response.isSuccessful) throw HttpException(response)
    }
}

/*
 * Lets Retrofit service methods return LiveData<ApiResponse<X>>. get accepts only that return
 * shape and tells Retrofit to decode X. The adapter wraps each Call in a LiveData that enqueues
 * the call on its first activation and posts either the answer or the failure as an ApiResponse.
 */
package com.braririo.old_core.app.data.api

import androidx.lifecycle.LiveData
import com.braririo.old_core.app.data.api.responses.ApiResponse
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.concurrent.atomic.AtomicBoolean
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit

/** Lets a Retrofit service return LiveData<ApiResponse<T>>: the call runs once, when first observed. */
class LiveDataCallAdapterFactory : CallAdapter.Factory() {

    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        // Returning null lets Retrofit try its other adapter factories for methods that do not
        // return LiveData.
        if (getRawType(returnType) != LiveData::class.java) return null
        val apiResponseType = getParameterUpperBound(0, returnType as ParameterizedType)
        require(getRawType(apiResponseType) == ApiResponse::class.java) { "LiveData of a service must hold an ApiResponse" }
        return LiveDataCallAdapter<Any>(getParameterUpperBound(0, apiResponseType as ParameterizedType))
    }

    private class LiveDataCallAdapter<R>(private val responseType: Type) : CallAdapter<R, LiveData<ApiResponse<R>>> {

        override fun responseType(): Type = responseType

        override fun adapt(call: Call<R>): LiveData<ApiResponse<R>> = object : LiveData<ApiResponse<R>>() {
            private val started = AtomicBoolean(false)

            override fun onActive() {
                // compareAndSet limits each LiveData to a single enqueue; later observers and
                // reactivations get the last posted value, never a new request.
                if (started.compareAndSet(false, true)) call.enqueue(object : Callback<R> {
                    override fun onResponse(call: Call<R>, response: Response<R>) = postValue(ApiResponse(call, response))

                    override fun onFailure(call: Call<R>, t: Throwable) = postValue(ApiResponse(call, t))
                })
            }
        }
    }
}

/*
 * Checks a Retrofit response with a CoreBaseResponse body. isSuccess requires a 2xx status, a
 * body, and an errors list that is null or empty. isSuccessWithErrors is the 2xx-with-body case
 * whose errors list is non-empty.
 */
@file:JvmName("CoreBaseResponseKt")

package com.braririo.core_base.data.models

import com.braririo.kosmo.isNotNull
import retrofit2.Response

fun <T : CoreBaseResponse> Response<T>.isSuccess(): Boolean = this.isSuccessful &&
        this.body().isNotNull() &&
        this.body()?.errors.isNullOrEmpty()

fun <T : CoreBaseResponse> Response<T>.isSuccessWithErrors(): Boolean =
    this.isSuccessful && this.body().isNotNull() && this.body()!!.errors.isNotNull() && !this.body()!!.errors.isEmpty()

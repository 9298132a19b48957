package com.braririo.newApp.data.api

/**
 * Retrofit interface on the app API address.
 */
interface NewApiApp

package com.braririo.newApp.data.api

/**
 * Retrofit interface on the site's base address.
 */
interface NewApiBraririo

package com.braririo.core_base.data.api.qualifiers

/**
 * Marks a Retrofit interface method whose responses the cache-control interceptors may cache.
 */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class Cacheable

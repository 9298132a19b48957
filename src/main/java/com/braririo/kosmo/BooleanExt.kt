package com.braririo.kosmo

import android.content.Context

/**
 * Acts like a logic "If-Then" statement
 */
inline fun<T> Boolean.then(action: () -> T): T? = if(this) action() else null

/**
 * Acts like a logic "If-Then-Else" statement
 */
inline fun<T:Any> T?.otherwise(action: () -> T) = this ?: action()

/**
 * Boolean is not null method
 */
inline fun Any?.isNotNull(): Boolean = !this.isNull()

/**
 * Checks if this CharSequence has characters
 */
@Deprecated("Use isNotBlank()")
inline fun CharSequence?.isNotEmptyKosmo(): Boolean = this.isNotNull() && (this?.length ?: 0) > 0

/**
 * Checks if this collection has elements
 */
inline fun<T> Collection<T>?.isNotEmptyKosmo(): Boolean = this != null && this.isNotNull() && this.isNotEmpty()

/**
 * Alias of the [then] extension function
 */
inline fun<T> Boolean.take(action: () -> T) = this.then(action)

/**
 * Alias of the [then] extension function
 */
inline fun<T> Boolean.iff(action: () -> T) = this.then(action)

/**
 * Alias of the [otherwise] extension function
 */
inline fun<T:Any> T?.elze(action: () -> T) = this.otherwise(action)

/**
 * Gets this boolean resource using the kosmo default application context
 */
@Deprecated("Use Context.boolean()")
inline fun Int.boolean_(): Boolean = Kosmo.context().resources.getBoolean(this)

/**
 * Gets a boolean resource from this context
 */
inline fun Context.boolean(id: Int): Boolean = resources.getBoolean(id)

/**
 * Executes the [block] part if both objects are non-null
 */
inline fun <T1: Any, T2: Any, R: Any> allNotNull(p1: T1?, p2: T2?, block: (T1, T2) -> R): R?
        = if (p1 != null && p2 != null) block(p1, p2) else null

/**
 * Executes the [block] part if three objects are non-null
 */
inline fun <T1: Any, T2: Any, T3: Any, R: Any> allNotNull(
    p1: T1?,
    p2: T2?,
    p3: T3?,
    block: (T1, T2, T3) -> R
): R? = if (p1 != null && p2 != null && p3 != null) block(p1, p2, p3) else null

/**
 * Boolean is null method
 */
inline fun Any?.isNull(): Boolean = this == null

@get:JvmName("isNullProperty")
inline val Any?.isNull: Boolean get() = this == null

@get:JvmName("isNotNullProperty")
inline val Any?.isNotNull: Boolean get() = this != null

/**
 * Unlike the inline then, value is evaluated before the check, so it is computed even when this is
 * false.
 */
fun <T> Boolean.then(value: T): T? = if (!this) null else value

/*
 * Small collection helpers: element replacement and reordering that return new lists, index access
 * with a null fallback, null-tolerant joining, and sums.
 */
package com.braririo.kosmo

fun <E> Iterable<E>.replace(old: E, new: E): List<E> =
    map { if (it == old) new else it }

fun List<Pair<String, String>>.secondOrNull(key: String, ignoreCase: Boolean = true) =
    firstOrNull { it.first.equals(key, ignoreCase) }?.second

/**
 * Returns null for any position at or past size.
 */
fun <T> List<T>.getByOrNull(position: Int) =
    if (isNotEmpty() && position < size) get(position) else null

fun <T : Collection<E>?, E> T.whenNotNullOrEmpty(func: (T) -> Unit) {
    if (this != null && this.isNotEmpty()) func.invoke(this)
}

/**
 * Returns null only when every argument is null, which includes a call with no arguments.
 * Otherwise null lists are skipped, so (null, [1], [2, 3]) gives [1, 2, 3].
 */
fun <T> joinLists(vararg lists: List<T>?): List<T>? =
    if (lists.all { it.isNull() }) null
    else arrayListOf<T>().run {
        lists.filterNotNull().forEach {
            this.addAll(it)
        }

        return@run this
    }.toList()

fun <T> Iterable<T>.second(): T =
    if (this is List) this[1] else elementAt(1)

fun <T> Iterable<T>.secondOrNull(): T? =
    if (this is List) this.getOrNull(1) else elementAtOrNull(1)

fun <T, R> List<T>?.mapIfNotEmpty(transform: (T) -> R) =
    this?.takeIfNotEmpty { it.map(transform) }

fun List<Double>.total() = this.fold(0.0) { acc, value -> acc + value }

fun List<Int>.total() = this.fold(0) { acc, value -> acc + value }

fun <T, R> List<T>?.takeIfNotEmpty(block: (List<T>) -> R) =
    takeIf { it.isNotEmptyKosmo() }?.let { block(it) }

fun <T> ArrayList<T>.addIfNotEmpty(list: List<T>) = apply {
    if (list.isNotEmpty()) addAll(list)
}

/**
 * Only the first occurrence moves, and newIndex counts positions in the list after removal: [a, b,
 * c].move(a, 2) gives [b, c, a]. An absent item returns the receiver unchanged.
 */
fun <T> List<T>.move(item: T, newIndex: Int): List<T> {
    val itemPosition: Int = indexOf(item)

    return if (itemPosition >= 0) toMutableList().apply {
        removeAt(itemPosition)
        add(newIndex, item)
    }.toList()
    else this
}

fun <T> Iterable<T?>.forEachNotNull(action: (T) -> Unit) {
    for (element in filterNotNull()) action(element)
}

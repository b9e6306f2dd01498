package al.com.bkt.mobile.bktutil.extensions

/**
 * Index of the first element matching [predicate], or [defaultValue] when none does.
 */
inline fun <T> List<T>.indexFirstOrElse(defaultValue: Int, predicate: (T) -> Boolean): Int {
    val index = indexOfFirst(predicate)
    return if (index == -1) defaultValue else index
}

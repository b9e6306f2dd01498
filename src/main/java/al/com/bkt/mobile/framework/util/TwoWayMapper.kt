package al.com.bkt.mobile.framework.util

/**
 * Maps between two model types in both directions.
 */
interface TwoWayMapper<I, O> {
    fun map(unmappedObject: I): O

    fun unMap(mappedObject: O): I

    fun listMap(unmappedList: List<I>): List<O>

    fun listUnmap(mappedList: List<O>): List<I>
}

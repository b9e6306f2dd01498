package al.com.bkt.mobile.framework.util

/**
 * Maps between two model types in both directions, untyped.
 */
interface TwoWayMapper {
    fun map(unmappedObject: Any?): Any?

    fun unMap(mappedObject: Any?): Any?

    fun listMap(unmappedList: List<*>): List<*>

    fun listUnmap(mappedList: List<*>): List<*>
}

package al.com.bkt.mobile.framework.util

/**
 * Maps one model type to another.
 */
interface Mapper<I, O> {
    fun map(unmappedObject: I): O

    fun listMap(unmappedList: List<I>): List<O>
}

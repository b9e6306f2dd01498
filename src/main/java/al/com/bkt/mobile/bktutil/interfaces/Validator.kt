/*
 * One check: implementers return true when their state passes.
 */
package al.com.bkt.mobile.bktutil.interfaces

interface Validator {
    fun validate(): Boolean
}

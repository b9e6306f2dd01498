/*
 * Tells whether the customer may start an overdraft application; false unless the response sets
 * it.
 */
package al.com.bkt.mobile.data.model.overdraft.application

data class OverdraftApplicationCanApplyResponse(
    val canApply: Boolean = false
)

/*
 * Lists the two directions a transaction list can be sorted in.
 */
package al.com.bkt.mobile.data.model.dashboard

enum class SortDirectionRequest {
    ASCENDING,
    DESCENDING
}

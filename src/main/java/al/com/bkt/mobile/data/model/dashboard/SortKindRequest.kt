/*
 * Lists the fields a transaction list can be sorted by: date, amount or name.
 */
package al.com.bkt.mobile.data.model.dashboard

enum class SortKindRequest {
    DATE,
    AMOUNT,
    NAME
}

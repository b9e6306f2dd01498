/*
 * The fee options for a transfer, with one FeeOption for each choice.
 */
package al.com.bkt.mobile.data.model.transfers

data class FeeOptionsResponse(
    val feeOptions: List<FeeOption>
)

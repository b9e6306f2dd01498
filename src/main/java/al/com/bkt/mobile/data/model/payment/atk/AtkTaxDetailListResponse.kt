/*
 * The tax declarations found by a search; an empty list by default.
 */
package al.com.bkt.mobile.data.model.payment.atk

data class AtkTaxDetailListResponse(
    val atkTaxesDetail: List<AtkTaxDetailResponse> = listOf()
)

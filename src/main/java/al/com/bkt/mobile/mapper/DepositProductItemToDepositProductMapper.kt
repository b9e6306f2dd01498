/*
 * Converts a deposit product item into a DepositProduct by copying its fields, and gives every
 * product the same ic_deposit_product icon.
 */
package al.com.bkt.mobile.mapper

import al.com.bkt.mobile.R
import al.com.bkt.mobile.data.model.deposit.DepositProduct
import al.com.bkt.mobile.data.model.deposit.DepositProductItem
import al.com.bkt.mobile.framework.util.Mapper

class DepositProductItemToDepositProductMapper : Mapper<DepositProductItem, DepositProduct> {
    override fun listMap(unmappedList: List<DepositProductItem>) = unmappedList.map(this::map)

    override fun map(unmappedObject: DepositProductItem) = with(unmappedObject) {
        // Arguments are positional, so their order must match the DepositProduct constructor. The
        // icon goes sixth, between the foreign minimum amount and the rollover flag.
        DepositProduct(
            code,
            name,
            minAmountText,
            localMinAmount,
            foreignMinAmount,
            R.drawable.ic_deposit_product,
            rolloverFlag,
            maturityDate,
            contractFileName
        )
    }
}

/*
 * Converts a deposit record from the data layer into a parcelable item for the deposit screens.
 * The raw identifier and amount fields are copied unchanged. The mapping extension also builds an
 * ordered list of label/value rows whose labels and yes/no text come from the StringProvider.
 */
package al.com.bkt.mobile.ui.deposit.model

import al.com.bkt.mobile.data.model.deposit.DepositDetail
import al.com.bkt.mobile.extensions.convertDateToDMYWithDotSeperator
import al.com.bkt.mobile.util.DateFormats
import al.com.bkt.mobile.util.StringProvider
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One deposit as its screens show it; details are the label/value rows below the amounts.
 */
@Parcelize
data class DepositDetailItem(
    val referenceNumber: String?,
    val productCode: String?,
    val currency: String?,
    val amount: Double?,
    val interestRate: Double?,
    val interestAmount: Double?,
    val accountNumber: String?,
    val branchCode: String?,
    val details: List<Pair<String, String>>?
) : Parcelable

fun DepositDetail.mapToDepositDetailItem(strings: StringProvider): DepositDetailItem {
    // Rows appear on screen in this order. Null text fields become empty values, and dates are
    // reformatted with dots from DEPOSIT_FORMAT. Flags map to text: rollover "Y" gives yes, and
    // any other value, including null, gives no. rolloverType "A" is automatic, otherwise manual.
    // Status "A" is active, otherwise liquidated.
    val nonVerticalData=listOf(
        strings.contractNumber to (referenceNumber ?: ""),
        strings.depositType to (productDescription ?: ""),
        strings.branch to (branchName ?: ""),
        strings.depositStartDate to (startDate?.convertDateToDMYWithDotSeperator(DateFormats.DEPOSIT_FORMAT.format) ?: ""),
        strings.maturityDate to (maturityDate?.convertDateToDMYWithDotSeperator(DateFormats.DEPOSIT_FORMAT.format) ?: ""),
        strings.maturityPeriod to (maturityPeriod.toString()),
        strings.rollover to (if (rollover == "Y") strings.yes else strings.no),
        strings.rolloverType to (if (rolloverType == "A") strings.rolloverAutomatic else strings.rolloverManual),
        strings.status to (if (status == "A") strings.rolloverStatusActive else strings.rolloverStatusLiquidated)
    )
    return DepositDetailItem(
        referenceNumber,
        productCode,
        currency,
        amount,
        interestRate,
        interestAmount,
        accountNumber,
        branchCode,
        nonVerticalData
    )
}

/*
 * Builds a pension modify request from the payment domain object, tagging it with the MODIFY
 * operation code and `isMobile` = true. Missing strings default to empty and a missing amount to
 * zero. The auto-deposit date, day, frequency and end date pass through as nullable values.
 */
package al.com.bkt.mobile.mapper

import al.com.bkt.mobile.data.model.pension.modify.PensionModifyOrCloseRequest
import al.com.bkt.mobile.data.model.pension.newpension.PensionPaymentDomain
import al.com.bkt.mobile.framework.extension.orZero
import al.com.bkt.mobile.framework.util.Mapper
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.pension.model.PensionOperation

class PensionPaymentDomainToModifyRequestMapper : Mapper<PensionPaymentDomain, PensionModifyOrCloseRequest> {
    /**
     * Yields an empty list for any input; only `map` produces requests.
     */
    override fun listMap(unmappedList: List<PensionPaymentDomain>): List<PensionModifyOrCloseRequest> =
        emptyList()

    /**
     * The auto-deposit mode and period codes are defaulted to empty strings, while the
     * auto-deposit numbers and dates may remain null; the positional argument after `operation` is
     * always null.
     */
    override fun map(unmappedObject: PensionPaymentDomain): PensionModifyOrCloseRequest = PensionModifyOrCloseRequest(
        contractNumber = unmappedObject.contractNumber.orEmpty(),
        paymentTypeCode = unmappedObject.paymentType?.code.orEmpty(),
        amount = unmappedObject.amount?.value.orZero(),
        accountId = unmappedObject.selectedAccount?.number.orEmpty(),
        branchId=unmappedObject.selectedAccount?.branch.orEmpty(),
        debitAmountCurrencyCode = unmappedObject.amount?.currency.orEmpty(),
        autoDepositPeriodModeCode = unmappedObject.autoDepositInformation?.autoDepositPaymentModeCode
            .orEmpty(),
        autoDepositDate = unmappedObject.autoDepositInformation?.autoDepositPaymentDate,
        autoDepositDay = unmappedObject.autoDepositInformation?.autoDepositPaymentDay,
        autoDepositFrequencyPeriodCode = unmappedObject.autoDepositInformation?.autoDepositPaymentPeriodCode
            .orEmpty(),
        autoDepositFrequency = unmappedObject.autoDepositInformation?.autoDepositPaymentFrequency,
        autoDepositEndDate = unmappedObject.autoDepositInformation?.autoDepositEndDate,
        operation = PensionOperation.MODIFY.code,
        null,
        isMobile = true
    )
}

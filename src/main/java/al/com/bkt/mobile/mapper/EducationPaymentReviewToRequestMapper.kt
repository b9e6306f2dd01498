/*
 * Builds the education-payment execution request from the reviewed item. It flattens the
 * university, faculty, service, student, chosen account and amount into one request.
 */
package al.com.bkt.mobile.mapper

import al.com.bkt.mobile.data.model.payment.education.ExecutePaymentRequest
import al.com.bkt.mobile.framework.util.Mapper
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.education.EducationPaymentReviewItem

/**
 * The account's missing number or branch is sent as empty text; the amount goes in its own
 * currency.
 */
class EducationPaymentReviewToRequestMapper : Mapper<EducationPaymentReviewItem, ExecutePaymentRequest> {

    /**
     * with(unmappedObject) lets the named arguments read the item's fields directly. Named
     * arguments tie each value to its request field whatever their order.
     */
    override fun map(unmappedObject: EducationPaymentReviewItem): ExecutePaymentRequest = with(unmappedObject) {
        ExecutePaymentRequest(
            universityId = university.institutionId,
            institutionCode = faculty.institutionCode,
            serviceId = service.serviceId,
            accountNumber = account.number.orEmpty(),
            accountBranch = account.branch.orEmpty(),
            studentName = studentName,
            studentId = studentId,
            paymentDate = date,
            amount = amount.value,
            currency = amount.currency,
            details = details
        )
    }

    /**
     * Maps each item on its own and keeps the list order.
     */
    override fun listMap(unmappedList: List<EducationPaymentReviewItem>): List<ExecutePaymentRequest> =
        unmappedList.map(::map)
}

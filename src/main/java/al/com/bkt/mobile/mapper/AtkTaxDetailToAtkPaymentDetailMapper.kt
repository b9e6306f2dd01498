/*
 * Converts tax-detail responses into payment-detail objects for the screen, replacing null text
 * fields with empty strings. Besides the plain fields, each result carries two lists of
 * label/value pairs, with labels fetched from StringProvider at mapping time. listMap sends every
 * element through map and keeps the input order.
 */
package al.com.bkt.mobile.mapper

import al.com.bkt.localization.R
import al.com.bkt.mobile.data.model.payment.atk.AtkTaxDetailResponse
import al.com.bkt.mobile.framework.util.Mapper
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.atk.AtkPaymentDetail
import al.com.bkt.mobile.util.StringProvider

class AtkTaxDetailToAtkPaymentDetailMapper(private val stringProvider: StringProvider) :
    Mapper<AtkTaxDetailResponse, AtkPaymentDetail> {
    /**
     * An empty input list yields an empty result; there is no filtering, so the output has exactly
     * one entry per input entry.
     */
    override fun listMap(unmappedList: List<AtkTaxDetailResponse>): List<AtkPaymentDetail> {
        return unmappedList.map { map(it) }
    }

    /**
     * The constructor arguments are positional, so their order must match the AtkPaymentDetail
     * parameter order. The first pair list has eight rows: institution, uniref, customer name,
     * period, declaration type, code, form number and status. The second list holds four of those
     * same rows: uniref, period, declaration type and code. declarationType, code and formNo
     * appear in the pairs through toString, while the same three values go to their own fields
     * unchanged.
     */
    override fun map(unmappedObject: AtkTaxDetailResponse): AtkPaymentDetail {
        return AtkPaymentDetail(
            unmappedObject.address.orEmpty(),
            unmappedObject.code,
            unmappedObject.contactName.orEmpty(),
            unmappedObject.customerName.orEmpty(),
            unmappedObject.declarationType,
            unmappedObject.fiscalNo.orEmpty(),
            unmappedObject.formNo,
            unmappedObject.month,
            unmappedObject.paymentStatus.orEmpty(),
            unmappedObject.period.orEmpty(),
            unmappedObject.phoneNo.orEmpty(),
            unmappedObject.uniref.orEmpty(),
            unmappedObject.year,
            unmappedObject.institutionImageSmall.orEmpty(),
            unmappedObject.institutionName.orEmpty(),
            listOf(
                stringProvider.getLocalizedTextById(R.string.institution) to unmappedObject.institutionName.orEmpty(),
                stringProvider.getLocalizedTextById(R.string.uniref) to unmappedObject.uniref.orEmpty(),
                stringProvider.getLocalizedTextById(R.string.customer_name) to unmappedObject.customerName.orEmpty(),
                stringProvider.getLocalizedTextById(R.string.period) to unmappedObject.period.orEmpty(),
                stringProvider.getLocalizedTextById(R.string.declaration_type) to unmappedObject.declarationType.toString(),
                stringProvider.getLocalizedTextById(R.string.code) to unmappedObject.code.toString(),
                stringProvider.getLocalizedTextById(R.string.form_no) to unmappedObject.formNo.toString(),
                stringProvider.getLocalizedTextById(R.string.status) to unmappedObject.paymentStatus.orEmpty(),
            ),
            listOf(
                stringProvider.getLocalizedTextById(R.string.uniref) to unmappedObject.uniref.orEmpty(),
                stringProvider.getLocalizedTextById(R.string.period) to unmappedObject.period.orEmpty(),
                stringProvider.getLocalizedTextById(R.string.declaration_type) to unmappedObject.declarationType.toString(),
                stringProvider.getLocalizedTextById(R.string.code) to unmappedObject.code.toString(),
            )
        )
    }
}

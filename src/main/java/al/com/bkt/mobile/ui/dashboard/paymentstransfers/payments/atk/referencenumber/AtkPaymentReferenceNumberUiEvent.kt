package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.atk.referencenumber

import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.atk.AtkPaymentDetail

/**
 * The lookup found one declaration (by uniref) or a list of them (by fiscal number).
 */
sealed class AtkPaymentReferenceNumberUiEvent {
    data class TaxDetailRetrieved(val taxDetail: AtkPaymentDetail) : AtkPaymentReferenceNumberUiEvent()
    data class TaxDetailListRetrieved(val taxDetailList: List<AtkPaymentDetail>) : AtkPaymentReferenceNumberUiEvent()
}

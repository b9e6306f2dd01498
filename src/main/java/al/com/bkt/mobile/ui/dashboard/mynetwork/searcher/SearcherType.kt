package al.com.bkt.mobile.ui.dashboard.mynetwork.searcher

import al.com.bkt.mobile.data.model.base.MobileBeneficiaryType
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.TransferFlow

/**
 * What the network searcher was opened for: sending money to a contact, or requesting money from
 * one. It picks the contacts listed and the transfer flow a choice leads to.
 */
enum class SearcherType {
    SEND_MONEY,
    MONEY_REQUEST;

    fun getMobileBeneficiaryType() = if (this == MONEY_REQUEST) MobileBeneficiaryType.MONEY_REQUEST else MobileBeneficiaryType.CONTACT

    fun getTransferFlow() = if (this == MONEY_REQUEST) TransferFlow.MONEY_REQUEST else TransferFlow.TO_PHONE_NUMBER
}

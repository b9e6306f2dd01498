package al.com.bkt.mobile.data.model.pension.newpension

import al.com.bkt.mobile.data.model.base.Amount
import al.com.bkt.mobile.data.model.dashboard.Account
import al.com.bkt.mobile.data.model.pension.autodeposit.AutoDepositInformation
import al.com.bkt.mobile.data.model.pension.newpension.customerinformation.CustomerInformation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What the pension flow collects screen by screen; registeredAccountNumber and contractNumber are
 * set when an existing contract is changed.
 */
@Parcelize
data class PensionPaymentDomain(
    val pensionOffer: PensionOffer,
    val customerInformation: CustomerInformation? = null,
    val selectedAccount: Account? = null,
    val amount: Amount? = null,
    val paymentType: PensionPaymentType? = null,
    val registeredAccountNumber: String? = null,
    val contractNumber: String? = null,
    val autoDepositInformation: AutoDepositInformation? = null
) : Parcelable

package al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills

import al.com.bkt.mobile.data.model.payment.bill.CustomerInformation
import al.com.bkt.mobile.data.model.payment.bill.ExtraField

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * An institution bills can be paid to or registered with: the ways it identifies its customers,
 * its payment window and the extra fields it asks for.
 */
@Parcelize
data class BillerInstitution(
    val institutionID: String,
    val institutionName: String,
    val institutionImagePath: String,
    val institutionDescription: String? = null,
    val customerInformations: List<CustomerInformation>? = null,
    val paymentInformation: ProviderInformation? = null,
    val extraFields: List<ExtraField>? = null
) : Biller(2), Parcelable

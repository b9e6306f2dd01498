package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model

import al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A beneficiary as the transfer screens show and pass it. accountNumber, accountBranch and
 * accountCurrency are set for an account of this bank; needAskToSave offers saving the beneficiary
 * after a transfer.
 */
@Parcelize
data class BeneficiaryItem(
    val id: String,
    val customerNumber: String?,
    val iban: String?,
    val nameSurname: String?,
    val nickname: String?,
    var phoneNumber: String?,
    val addressStreet: String?,
    val addressCity: String?,
    val addressZipCode: String?,
    val addressCountry: String?,
    val bankCountryCode: String?,
    val bankName: String?,
    val bankSwiftCode: String?,
    val bankAddress: String?,
    val bankCity: String?,
    val bankZipCode: String?,
    val transferCategory: String?,
    val bankCode: String?,
    val bankImagePath: String?,
    val user: ProfileImageView.User,
    val detail: List<BeneficiaryDetail>,
    val transferSubCategory: String?,
    val bankCountryName: String?,
    val accountNumber: String?,
    val accountBranch: String?,
    val accountCurrency: String?,
    val accountBalance: String?,
    val imagePath: ImagePath,
    val afterTransfer: Boolean,
    val needAskToSave: Boolean
) : Beneficiary(0), Parcelable

@file:JvmName("BeneficiaryItemKt")

package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model

import al.com.bkt.mobile.data.model.dashboard.Beneficiary
import al.com.bkt.mobile.data.model.dashboard.CreateBeneficiaryType
import al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView

/**
 * A transfer from Kosovo to an account of the bank in Albania.
 */
fun BeneficiaryItem.isForeignBktAlTransfer(): Boolean = transferSubCategory == "TRNFRGN_BKT_AL"

/**
 * A contact beneficiary's one detail is his phone number, an account beneficiary's his IBAN. The
 * profile picture shows the name; nothing is offered to save.
 */
fun Beneficiary.mapToBeneficiaryItem(): BeneficiaryItem {
    val isMobile = type == CreateBeneficiaryType.CONTACT.name
    return BeneficiaryItem(
        id = id.orEmpty(),
        customerNumber = customerNumber,
        iban = iban,
        nameSurname = nameSurname,
        nickname = nickname,
        phoneNumber = phoneNumber,
        addressStreet = addressStreet,
        addressCity = addressCity,
        addressZipCode = addressZipCode,
        addressCountry = addressCountry,
        bankCountryCode = bankCountryCode,
        bankName = bankName,
        bankSwiftCode = bankSwiftCode,
        bankAddress = bankAddress,
        bankCity = bankCity,
        bankZipCode = bankZipCode,
        transferCategory = transferCategory,
        bankCode = null,
        bankImagePath = bankImagePath,
        user = ProfileImageView.User(nameSurname.orEmpty(), userImageUrl.orEmpty(), ProfileImageView.Gender.UNDEFINED),
        detail = listOf(
            BeneficiaryDetail(
                accountNumber = (if (isMobile) phoneNumber else iban).orEmpty(),
                bankIcon = bankImagePath.orEmpty(),
                isMobile = isMobile,
                isInternational = international == true,
                customerNumber = customerNumber.orEmpty()
            )
        ),
        transferSubCategory = transferSubCategory,
        bankCountryName = bankCountryName,
        accountNumber = accountNumber,
        accountBranch = accountBranch,
        accountCurrency = accountCurrency,
        accountBalance = null,
        imagePath = ImagePath(userImageUrl, bigImagePath, mediumImagePath, smallImagePath),
        afterTransfer = false,
        needAskToSave = false
    )
}

/**
 * A beneficiary to send money to by phone: shown under his nickname, as one the customer already
 * transfers to.
 */
fun Beneficiary.mapToMobileBeneficiary(): MobileBeneficiaryItem =
    MobileBeneficiaryItem(
        id = id,
        customerNumber = customerNumber,
        phoneNumber = phoneNumber,
        user = ProfileImageView.User(nickname.orEmpty(), userImageUrl.orEmpty(), ProfileImageView.Gender.UNDEFINED),
        statusCode = MobileBeneficiaryStatus.MOBILETRANSFER.statusCode,
        status = MobileBeneficiaryStatus.MOBILETRANSFER.name,
        imagePath = ImagePath(userImageUrl, bigImagePath, mediumImagePath, smallImagePath)
    )

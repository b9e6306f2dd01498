@file:JvmName("MobileBeneficiaryKt")

package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.mobilerecharge.detail.model

import al.com.bkt.mobile.data.model.base.MobileBeneficiary
import al.com.bkt.mobile.data.model.dashboard.Beneficiary
import al.com.bkt.mobile.data.model.dashboard.CreateBeneficiaryType

/**
 * A mobile-number contact as a beneficiary of type CONTACT; it has no account or bank.
 */
fun MobileBeneficiary.mapToBeneficiaryDetails(): Beneficiary =
    Beneficiary(
        id = id,
        type = CreateBeneficiaryType.CONTACT.name,
        customerNumber = customerNumber,
        iban = null,
        nameSurname = nameSurname,
        nickname = nickname,
        phoneNumber = phoneNumber,
        addressStreet = null,
        addressCity = null,
        addressZipCode = null,
        addressCountry = null,
        bankCountryCode = null,
        bankCountryName = null,
        bankName = null,
        bankSwiftCode = null,
        bankAddress = null,
        bankCity = null,
        bankZipCode = null,
        bankImagePath = null,
        transferCategory = null,
        transferSubCategory = null,
        accountNumber = null,
        accountBranch = null,
        accountCurrency = null,
        international = false,
        userImageUrl = userImageUrl,
        bigImagePath = bigImagePath,
        mediumImagePath = mediumImagePath,
        smallImagePath = smallImagePath
    )

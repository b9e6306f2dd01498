@file:JvmName("MobileBeneficiaryItemKt")

package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model

import al.com.bkt.mobile.data.model.base.MobileBeneficiary
import al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView

/**
 * A phone contact as a mobile beneficiary row: shown under the nickname the customer gave it, else
 * under its name, with the status the gateway reports.
 */
fun MobileBeneficiary.mapToMobileBeneficiaryItem(): MobileBeneficiaryItem =
    MobileBeneficiaryItem(
        id = id,
        customerNumber = customerNumber,
        phoneNumber = phoneNumber,
        user = ProfileImageView.User(
            (nickname ?: nameSurname).orEmpty(),
            userImageUrl.orEmpty(),
            ProfileImageView.Gender.UNDEFINED
        ),
        statusCode = statusCode,
        status = status,
        registered = registered,
        imagePath = ImagePath(userImageUrl, bigImagePath, mediumImagePath, smallImagePath)
    )

/**
 * A saved beneficiary opened for a transfer to his phone number: one the customer already
 * transfers to.
 */
fun BeneficiaryItem.mapToMobileBeneficiaryItem(): MobileBeneficiaryItem =
    MobileBeneficiaryItem(
        id = id,
        customerNumber = customerNumber,
        phoneNumber = phoneNumber,
        user = user,
        statusCode = MobileBeneficiaryStatus.MOBILETRANSFER.statusCode,
        status = MobileBeneficiaryStatus.MOBILETRANSFER.name,
        imagePath = imagePath
    )

package al.com.bkt.mobile.ui.card.credit.splitbill

import al.com.bkt.mobile.data.model.card.credit.splitbill.ContactSelectionModel
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.ImagePath
import al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView

/**
 * What a split-bill contact shows of itself: its name (the nickname when it has one, as in the beneficiary lists), its
 * photo URL (empty when none) and a ProfileImageView.Gender code, always UNDEFINED since beneficiaries carry none.
 */
data class ContactProfile(val name: String, val imageUrl: String, val gender: Int)

val ContactSelectionModel.userProfile: ContactProfile
    get() = ContactProfile(
        (nickname ?: nameSurname).orEmpty(),
        userImageUrl.orEmpty(),
        ProfileImageView.Gender.UNDEFINED.genderInt
    )

/** The contact's photo paths, in the form BeneficiaryIconUtil and ParticipantModel take. */
val ContactSelectionModel.imagePath: ImagePath
    get() = ImagePath(userImageUrl, bigImagePath, mediumImagePath, smallImagePath)

/*
 * Maps a RechargedNumber to a PreviouslyUsedRecharge, turning a null name or contract number into
 * an empty string.
 */
@file:JvmName("RechargedNumberKt")

package al.com.bkt.mobile.data.model.mobile

fun RechargedNumber.mapIntoPreviouslyUsedRecharge(): PreviouslyUsedRecharge =
    PreviouslyUsedRecharge(
        name = fullName.orEmpty(),
        imageUrl = imageUrl,
        phone = mobileNumber,
        contractNo = contractNumber.orEmpty()
    )

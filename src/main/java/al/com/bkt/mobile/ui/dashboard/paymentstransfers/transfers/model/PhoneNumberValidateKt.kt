/*
 * Turns the server's phone-number check response into a parcelable PhoneNumberValidate, copying
 * both numbers unchanged.
 */
@file:JvmName("PhoneNumberValidateKt")

package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model

import al.com.bkt.mobile.data.model.dashboard.PhoneNumberValidateResponse

fun PhoneNumberValidateResponse.mapToPhoneNumberValidate(): PhoneNumberValidate =
    PhoneNumberValidate(phoneNumber, customerNumber)

/*
 * Turns the three traffic-fine response types into one TrafficFineItem for display and payment.
 * Each mapper first counts the elapsed days from the raw response date. It then derives the
 * discount flag and text from savedAmountCalculated and reformats the date into display text, so
 * daysSinceFine and date come from the same input in two forms. The three mappers differ only in
 * which source fields hold the number and date, and in how law is filled.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfine.model

import al.com.bkt.mobile.data.model.payment.trafficfine.TrafficFine
import al.com.bkt.mobile.data.model.payment.trafficfine.TrafficFineDetails
import al.com.bkt.mobile.data.model.payment.trafficfine.UnpaidTrafficFine
import al.com.bkt.mobile.extensions.convertDateToDMYWithCommaSeparator
import al.com.bkt.mobile.framework.extension.orZero
import al.com.bkt.mobile.util.DateFormats
import al.com.bkt.mobile.util.StringProvider

import android.os.Parcelable

import java.text.SimpleDateFormat
import java.util.Locale

import kotlinx.parcelize.Parcelize

/**
 * A fine as shown and paid; date is already display text, daysSinceFine drives the discount
 * message.
 */
@Parcelize
data class TrafficFineItem(
    val carPlate: String?,
    val carOwner: String?,
    val carType: String?,
    val number: String?,
    val date: String?,
    val place: String?,
    val amount: Double?,
    val currency: String?,
    val penaltyAmount: Double?,
    val totalAmount: Double?,
    val treasuryCode: String?,
    val structureCode: String?,
    val structureName: String?,
    val interestAccount: String?,
    val fineAccount: String?,
    val savedAmountCalculated: Double?,
    val status: String?,
    val statusDescription: String?,
    val hasAlreadyTriedPayment: Boolean,
    val discountDistributionText: String,
    val daysSinceFine: Int,
    val law: String?
) : Parcelable {

    /** A discount applies while a saving is calculated. */
    val isDiscountAvailable: Boolean
        get() = savedAmountCalculated.orZero() > 0.0
}

// Whole days elapsed since the given response-formatted date, or null for an empty or unparsable date.
private fun daysSince(date: String?): Int? {
    // A null or empty date never reaches the parser.
    if (date.isNullOrEmpty()) return null
    // The pattern must match the raw response date, not the display format that
    // convertDateToDMYWithCommaSeparator produces later; because the default locale is used, any
    // text fields in the pattern depend on the device locale.
    val parsed = SimpleDateFormat(DateFormats.TRAFFIC_FINE_RESPONSE_FORMAT.format, Locale.getDefault())
        .parse(date)
        ?: return null
    // Elapsed milliseconds are divided by 86,400,000 per day, and Long division truncates: 36
    // hours ago gives 1, 23 hours ago gives 0, and a future date gives zero or a negative count.
    return ((System.currentTimeMillis() - parsed.time) / (1000L * 60 * 60 * 24)).toInt()
}

fun TrafficFine.mapToTrafficFineItem(stringProvider: StringProvider): TrafficFineItem {
    // When daysSince yields null, daysSinceFine becomes 15 instead, so the item always carries a
    // day count.
    val daysSinceFine = daysSince(this.fineDate) ?: 15
    // This is the same comparison as isDiscountAvailable, so for items built here the two always
    // agree: a saving of 120.0 gives true, while null or 0.0 gives false.
    val hasAlreadyTriedPayment = savedAmountCalculated.orZero() > 0.0
    // The discount text is filled only when a saving exists; otherwise it is an empty string,
    // never null, matching the non-null field.
    val discountDistributionText = if (hasAlreadyTriedPayment) {
        stringProvider.trafficFineDiscountText
    } else {
        ""
    }
    // Arguments are positional and must follow the constructor order; fineNumber fills number, and
    // fineDate becomes display text, or null when fineDate is null.
    return TrafficFineItem(
        carPlate,
        carOwner,
        carType,
        fineNumber,
        fineDate?.convertDateToDMYWithCommaSeparator(
            DateFormats.TRAFFIC_FINE_RESPONSE_FORMAT.format,
            DateFormats.TRAFFIC_FINE_TEXT_FORMAT.format
        ),
        place,
        amount,
        currency,
        penaltyAmount,
        totalAmount,
        treasuryCode,
        structureCode,
        structureName,
        interestAccount,
        fineAccount,
        savedAmountCalculated,
        status,
        statusDescription,
        hasAlreadyTriedPayment,
        discountDistributionText,
        daysSinceFine,
        law
    )
}

/**
 * Same steps as the TrafficFine mapper, but here the source fields are date and number.
 */
fun TrafficFineDetails.mapToTrafficFineItem(stringProvider: StringProvider): TrafficFineItem {
    val daysSinceFine = daysSince(date) ?: 15
    val hasAlreadyTriedPayment = savedAmountCalculated.orZero() > 0.0
    val discountDistributionText = if (hasAlreadyTriedPayment) {
        stringProvider.trafficFineDiscountText
    } else {
        ""
    }
    // This source passes an empty string for law rather than null.
    return TrafficFineItem(
        carPlate,
        carOwner,
        carType,
        this.number,
        date?.convertDateToDMYWithCommaSeparator(
            DateFormats.TRAFFIC_FINE_RESPONSE_FORMAT.format,
            DateFormats.TRAFFIC_FINE_TEXT_FORMAT.format
        ),
        place,
        amount,
        currency,
        penaltyAmount,
        totalAmount,
        treasuryCode,
        structureCode,
        structureName,
        interestAccount,
        fineAccount,
        savedAmountCalculated,
        status,
        statusDescription,
        hasAlreadyTriedPayment,
        discountDistributionText,
        daysSinceFine,
        ""
    )
}

/**
 * Identical to the TrafficFine mapper, reading fineNumber, fineDate and law from an unpaid fine.
 */
fun UnpaidTrafficFine.mapToTrafficFineItem(stringProvider: StringProvider): TrafficFineItem {
    val daysSinceFine = daysSince(this.fineDate) ?: 15
    val hasAlreadyTriedPayment = savedAmountCalculated.orZero() > 0.0
    val discountDistributionText = if (hasAlreadyTriedPayment) {
        stringProvider.trafficFineDiscountText
    } else {
        ""
    }
    return TrafficFineItem(
        carPlate,
        carOwner,
        carType,
        fineNumber,
        fineDate?.convertDateToDMYWithCommaSeparator(
            DateFormats.TRAFFIC_FINE_RESPONSE_FORMAT.format,
            DateFormats.TRAFFIC_FINE_TEXT_FORMAT.format
        ),
        place,
        amount,
        currency,
        penaltyAmount,
        totalAmount,
        treasuryCode,
        structureCode,
        structureName,
        interestAccount,
        fineAccount,
        savedAmountCalculated,
        status,
        statusDescription,
        hasAlreadyTriedPayment,
        discountDistributionText,
        daysSinceFine,
        law
    )
}

/*
 * Maps vehicle and paid-fine responses into Parcelable UI items. Vehicle.mapToVehicleItem copies
 * the vehicle fields and converts each paid fine through mapToFinePaymentItem, keeping list order.
 * As a result, fine dates arrive as display text while notification dates stay as received.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfine.model

import al.com.bkt.mobile.data.model.payment.trafficfine.TrafficFinePayment
import al.com.bkt.mobile.data.model.payment.trafficfine.Vehicle
import al.com.bkt.mobile.extensions.convertDateToDMYWithCommaSeparator
import al.com.bkt.mobile.util.DateFormats

import android.os.Parcelable

import java.text.ParseException

import kotlinx.parcelize.Parcelize

/**
 * paidFines defaults to an empty list, so a VehicleItem built without fines still has a non-null
 * list.
 */
@Parcelize
data class VehicleItem(
    val number: String?,
    val carOwner: String?,
    val carType: String?,
    val chassis: String?,
    val notifStartDate: String?,
    val notifEndDate: String?,
    val notifStatus: String?,
    val notifType: String?,
    val registered: Boolean,
    val paidFines: List<FinePaymentItem> = emptyList()
) : Parcelable

/**
 * Paid fines are parsed with the paid-fine response format, not the one used for open fines; a
 * null date stays null.
 */
@Throws(ParseException::class)
fun TrafficFinePayment.mapToFinePaymentItem() =
    FinePaymentItem(
        date?.convertDateToDMYWithCommaSeparator(
            DateFormats.PAID_TRAFFIC_FINE_RESPONSE_FORMAT.format,
            DateFormats.TRAFFIC_FINE_TEXT_FORMAT.format
        ),
        details,
        amount,
        currency,
        fineNumber,
        plateNumber,
        referenceNumber
    )

/**
 * ParseException is declared for Java callers; paidFines.map yields one item per paid fine.
 */
@Throws(ParseException::class)
fun Vehicle.mapToVehicleItem() =
    VehicleItem(
        number,
        carOwner,
        carType,
        chassis,
        notifStartDate,
        notifEndDate,
        notifStatus,
        notifType,
        registered,
        paidFines.map { it.mapToFinePaymentItem() }
    )

package al.com.bkt.mobile.ui.overdraft.application.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The customer's data on the application: name and address as shown, and the single fields the
 * application request sends.
 */
@Parcelize
data class CustomerInformation(
    val name: String,
    val address: String,
    val email: String,
    val firstName: String,
    val lastName: String,
    val fatherName: String,
    val ssn: String,
    val gender: String,
    val birthDate: String,
    val birthPlace: String,
    val nationality: String,
    val phone: String,
    val institution: String
) : Parcelable

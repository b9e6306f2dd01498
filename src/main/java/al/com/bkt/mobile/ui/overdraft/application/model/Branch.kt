package al.com.bkt.mobile.ui.overdraft.application.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A branch as the application's branch picker shows it: its name and one-line address.
 */
@Parcelize
data class Branch(
    val code: String,
    val name: String,
    val address: String
) : Parcelable

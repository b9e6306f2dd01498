/*
 * Carries two update flags plus an optional message and store URL as a Parcelable value for
 * Android bundles or intents.
 */
package al.com.bkt.mobile.data.model.forceupdate

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from the constructor properties; either string may be
 * null.
 */
@Parcelize
data class ForceUpdate (
    val updateNeeded: Boolean,
    val isForceUpdate: Boolean,
    val updateMessage: String?,
    val storeUrl: String?
): Parcelable

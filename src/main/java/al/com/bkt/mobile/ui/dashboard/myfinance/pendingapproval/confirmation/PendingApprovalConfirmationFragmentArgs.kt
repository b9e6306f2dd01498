/*
 * Holds the two required navigation arguments of the pending-approval confirmation screen, a
 * decision and an id, and moves them to and from a Bundle or a SavedStateHandle. The write methods
 * and the read methods use the same keys, decision and id, so renaming a key means changing all
 * four methods. Reads throw IllegalArgumentException when a key is missing or its value is null.
 * All four methods throw UnsupportedOperationException when ApprovalDecision is neither Parcelable
 * nor Serializable.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation

import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.ApprovalDecision
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class PendingApprovalConfirmationFragmentArgs(
    val decision: ApprovalDecision,
    val id: String,
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Chooses how to store decision by testing at run time which interface ApprovalDecision
        // implements, checking Parcelable first and then Serializable; the cast in each branch
        // matches the test that chose it.
        if (Parcelable::class.java.isAssignableFrom(ApprovalDecision::class.java)) {
            result.putParcelable("decision", this.decision as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ApprovalDecision::class.java)) {
            result.putSerializable("decision", this.decision as Serializable)
        } else {
            throw UnsupportedOperationException(ApprovalDecision::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("id", this.id)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(ApprovalDecision::class.java)) {
            result.set("decision", this.decision as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ApprovalDecision::class.java)) {
            result.set("decision", this.decision as Serializable)
        } else {
            throw UnsupportedOperationException(ApprovalDecision::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.set("id", this.id)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PendingApprovalConfirmationFragmentArgs {
            // Sets the class loader before reading, so that a stored Parcelable or Serializable
            // decision can be turned back into its class.
            bundle.setClassLoader(PendingApprovalConfirmationFragmentArgs::class.java.classLoader)
            val decision : ApprovalDecision?
            if (bundle.containsKey("decision")) {
                if (Parcelable::class.java.isAssignableFrom(ApprovalDecision::class.java) ||
                        Serializable::class.java.isAssignableFrom(ApprovalDecision::class.java)) {
                    // Reads the value with the untyped get and casts it. Because the cast is
                    // nullable, a stored null gets through to the check below instead of failing
                    // here.
                    decision = bundle.get("decision") as ApprovalDecision?
                } else {
                    throw UnsupportedOperationException(ApprovalDecision::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present with a null value and a key that is absent both end in
                // IllegalArgumentException, each with its own message.
                if (decision == null) {
                    throw IllegalArgumentException("Argument \"decision\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"decision\" is missing and does not have an android:defaultValue")
            }
            val id : String?
            if (bundle.containsKey("id")) {
                // getString returns null both for a stored null and for a value under this key
                // that is not a String, and the check just below rejects either case.
                id = bundle.getString("id")
                if (id == null) {
                    throw IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
            }
            return PendingApprovalConfirmationFragmentArgs(decision, id)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                PendingApprovalConfirmationFragmentArgs {
            val decision : ApprovalDecision?
            if (savedStateHandle.contains("decision")) {
                if (Parcelable::class.java.isAssignableFrom(ApprovalDecision::class.java) ||
                        Serializable::class.java.isAssignableFrom(ApprovalDecision::class.java)) {
                    // Reads through the handle's generic get. contains has already ruled out a
                    // missing key, so null here means a null was stored.
                    decision = savedStateHandle.get<ApprovalDecision?>("decision")
                } else {
                    throw UnsupportedOperationException(ApprovalDecision::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (decision == null) {
                    throw IllegalArgumentException("Argument \"decision\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"decision\" is missing and does not have an android:defaultValue")
            }
            val id : String?
            if (savedStateHandle.contains("id")) {
                id = savedStateHandle.get<String?>("id")
                if (id == null) {
                    throw IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
            }
            return PendingApprovalConfirmationFragmentArgs(decision, id)
        }
    }
}

/*
 * Builds the navigation action from the pending approval list to the confirmation screen. It
 * carries the chosen decision and the approval id, and the argument bundle is built only when
 * arguments is read.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.list

import al.com.bkt.mobile.R
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.ApprovalDecision
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

/**
 * The private constructor means callers only use the companion factory.
 */
public class PendingApprovalListFragmentDirections private constructor() {
  private data class ConfirmationActionDirections(
    private val decision: ApprovalDecision,
    private val id: String
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_pendingApprovalListFragment_to_pendingApprovalConfirmationFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Checks at runtime whether ApprovalDecision is Parcelable or Serializable and stores the
        // decision that way. If it is neither, reading arguments throws.
        if (Parcelable::class.java.isAssignableFrom(ApprovalDecision::class.java)) {
          result.putParcelable("decision", this.decision as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ApprovalDecision::class.java)) {
          result.putSerializable("decision", this.decision as Serializable)
        } else {
          throw UnsupportedOperationException(ApprovalDecision::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The keys "decision" and "id" must match the argument names the confirmation destination
        // reads.
        result.putString("id", this.id)
        return result
      }

    public override fun toString(): String =
        "ActionPendingApprovalListFragmentToPendingApprovalConfirmationFragment(decision=" + decision +
            ", id=" + id + ")"
  }

  public companion object {
    public fun actionPendingApprovalListFragmentToPendingApprovalConfirmationFragment(
      decision: ApprovalDecision,
      id: String,
    ): NavDirections = ConfirmationActionDirections(decision, id)
  }
}

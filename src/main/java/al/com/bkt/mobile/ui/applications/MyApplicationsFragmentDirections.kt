/*
 * Builds navigation directions from the applications list to the credit card status, loan details
 * and overdraft status screens. Each companion factory wraps the given ID in a private
 * NavDirections class. That class's actionId names the navigation action, and its arguments bundle
 * carries the ID under a fixed key.
 */
package al.com.bkt.mobile.ui.applications

import al.com.bkt.mobile.R

import android.os.Bundle

import androidx.navigation.NavDirections

class MyApplicationsFragmentDirections {
  companion object {
    fun actionMyApplicationsFragmentToCreditCardApplicationStatusFragment(caseId: String):
        NavDirections = ActionToCreditCardApplicationStatusFragment(caseId)

    fun actionMyApplicationsFragmentToLoanApplicationDetailsFragment(caseId: String):
        NavDirections = ActionToLoanApplicationDetailsFragment(caseId)

    fun actionMyApplicationsFragmentToOverdraftApplicationStatusFragment(overdraftId: String):
        NavDirections = ActionToOverdraftApplicationStatusFragment(overdraftId)

    private class ActionToCreditCardApplicationStatusFragment(
      private val caseId: String
    ) : NavDirections {
      override val actionId: Int = R.id.action_myApplicationsFragment_to_creditCardApplicationStatusFragment

      // A fresh Bundle is built on every read, so a caller's changes to one returned bundle never
      // reach the next; the receiving side must look up the same "caseId" key.
      override val arguments: Bundle get() {
        val result = Bundle()
        result.putString("caseId", this.caseId)
        return result
      }

      // Equal only to another direction of this same class with the same caseId, so a loan
      // direction with an identical caseId is not equal; hashCode uses caseId alone to stay
      // consistent with this.
      override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionToCreditCardApplicationStatusFragment) return false
        if (this.caseId != other.caseId) return false
        return true
      }

      override fun hashCode(): Int = caseId.hashCode()

      // Prints the full action name rather than the class name, e.g.
      // ActionMyApplicationsFragmentToCreditCardApplicationStatusFragment(caseId=42) for caseId
      // "42".
      override fun toString(): String =
          "ActionMyApplicationsFragmentToCreditCardApplicationStatusFragment(caseId=${caseId})"
    }

    private class ActionToLoanApplicationDetailsFragment(
      private val caseId: String
    ) : NavDirections {
      override val actionId: Int = R.id.action_myApplicationsFragment_to_loanApplicationDetailsFragment

      override val arguments: Bundle get() {
        val result = Bundle()
        result.putString("caseId", this.caseId)
        return result
      }

      override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionToLoanApplicationDetailsFragment) return false
        if (this.caseId != other.caseId) return false
        return true
      }

      override fun hashCode(): Int = caseId.hashCode()

      override fun toString(): String =
          "ActionMyApplicationsFragmentToLoanApplicationDetailsFragment(caseId=${caseId})"
    }

    private class ActionToOverdraftApplicationStatusFragment(
      private val overdraftId: String
    ) : NavDirections {
      override val actionId: Int = R.id.action_myApplicationsFragment_to_overdraftApplicationStatusFragment

      /**
       * The key here is "overdraftId", not "caseId" as in the two other actions, matching the
       * factory parameter.
       */
      override val arguments: Bundle get() {
        val result = Bundle()
        result.putString("overdraftId", this.overdraftId)
        return result
      }

      override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionToOverdraftApplicationStatusFragment) return false
        if (this.overdraftId != other.overdraftId) return false
        return true
      }

      override fun hashCode(): Int = overdraftId.hashCode()

      override fun toString(): String =
          "ActionMyApplicationsFragmentToOverdraftApplicationStatusFragment(overdraftId=${overdraftId})"
    }
  }
}

/*
 * Builds the navigation action from the selection screen to the biller info screen. The factory
 * actionSelectionToBillerInfo wraps the selected biller, the institution and the institution type
 * in a private NavDirections data class. The navigation controller reads actionId and arguments
 * from it. arguments writes each value under its own key, choosing Parcelable before Serializable
 * by class, and throws UnsupportedOperationException for a type that implements neither.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.register

import al.com.bkt.mobile.R
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.BillerInstitution
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.BillerItem
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.InstitutionType
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

class RegisterBillerSelectionFragmentDirections {
  /**
   * Private, so callers get it only as NavDirections through the factory. Being a data class, two
   * actions with equal values compare equal.
   */
  private data class ActionSelectionToBillerInfo(
    val selectedBiller: BillerItem,
    val selectedInstitution: BillerInstitution,
    val institutionType: InstitutionType
  ) : NavDirections {
    /**
     * The action resource the navigation controller looks up in the navigation graph.
     */
    override val actionId: Int = R.id.action_selection_to_billerInfo

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
      val result = Bundle()
      // The three values are written in order. If a later type fails its check, the throw discards
      // a bundle that already holds the earlier keys.
      if (Parcelable::class.java.isAssignableFrom(BillerItem::class.java)) {
        result.putParcelable("selectedBiller", this.selectedBiller as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(BillerItem::class.java)) {
        result.putSerializable("selectedBiller", this.selectedBiller as Serializable)
      } else {
        throw UnsupportedOperationException(BillerItem::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      if (Parcelable::class.java.isAssignableFrom(BillerInstitution::class.java)) {
        result.putParcelable("selectedInstitution", this.selectedInstitution as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(BillerInstitution::class.java)) {
        result.putSerializable("selectedInstitution", this.selectedInstitution as Serializable)
      } else {
        throw UnsupportedOperationException(BillerInstitution::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      if (Parcelable::class.java.isAssignableFrom(InstitutionType::class.java)) {
        result.putParcelable("institutionType", this.institutionType as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(InstitutionType::class.java)) {
        result.putSerializable("institutionType", this.institutionType as Serializable)
      } else {
        throw UnsupportedOperationException(InstitutionType::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  companion object {
    /**
     * RegisterBillerSelectionFragment.navigateToBillerInfo calls this with the tapped institution
     * and its own institutionType.
     */
    fun actionSelectionToBillerInfo(
      selectedBiller: BillerItem,
      selectedInstitution: BillerInstitution,
      institutionType: InstitutionType
    ): NavDirections = ActionSelectionToBillerInfo(selectedBiller, selectedInstitution,
        institutionType)
  }
}

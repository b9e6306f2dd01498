/*
 * Builds the navigation actions that leave the register-biller success screen. One action goes to
 * the bills listing and carries no arguments. The other goes to unpaid bills selection and packs
 * its four values into a Bundle. The private data class can only be created through the companion
 * factory.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.register

import al.com.bkt.mobile.R
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.BillerInstitution
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.UnpaidBill

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import java.io.Serializable

class RegisterBillerSuccessFragmentDirections private constructor() {
  private data class ActionToUnpaidBillsSelectionFragment(
    val unpaidBills: Array<UnpaidBill>?,
    val isQrData: Boolean,
    val billerInstitution: BillerInstitution,
    val totalDebt: Float
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_unpaidBillsSelectionFragment

    /**
     * A new Bundle is built each time this is read; the receiving screen must use the same keys.
     */
    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // The array is nullable, so a null list is stored as a null entry under the key.
        result.putParcelableArray("unpaidBills", this.unpaidBills)
        result.putBoolean("isQrData", this.isQrData)
        // Parcelable is checked before Serializable at runtime. If BillerInstitution implements
        // neither, reading arguments throws, so the failure appears at navigation rather than at
        // construction.
        if (Parcelable::class.java.isAssignableFrom(BillerInstitution::class.java)) {
          result.putParcelable("billerInstitution", this.billerInstitution as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BillerInstitution::class.java)) {
          result.putSerializable("billerInstitution", this.billerInstitution as Serializable)
        } else {
          throw UnsupportedOperationException(BillerInstitution::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putFloat("totalDebt", this.totalDebt)
        return result
      }
  }

  companion object {
    /**
     * Carries only the action ID and no arguments.
     */
    fun actionRegisterBillerSuccessFragmentToBillsListingFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_registerBillerSuccessFragment_to_billsListingFragment)

    fun actionToUnpaidBillsSelectionFragment(
      unpaidBills: Array<UnpaidBill>?,
      isQrData: Boolean,
      billerInstitution: BillerInstitution,
      totalDebt: Float = 0f
    ): NavDirections = ActionToUnpaidBillsSelectionFragment(unpaidBills, isQrData, billerInstitution,
        totalDebt)
  }
}

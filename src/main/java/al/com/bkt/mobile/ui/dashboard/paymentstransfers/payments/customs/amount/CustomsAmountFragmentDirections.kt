/*
 * Builds the navigation action that goes from the customs amount screen to the customs summary
 * screen. The companion factory wraps the amount, customs info, selected account, optional
 * description and ovdUsage flag in a private data class. Each time its arguments getter is read,
 * it writes every value into a new Bundle under fixed string keys.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.customs.amount

import al.com.bkt.mobile.R
import al.com.bkt.mobile.data.model.base.Amount
import al.com.bkt.mobile.data.model.dashboard.Account
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.customs.model.CustomInfo

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import java.io.Serializable

class CustomsAmountFragmentDirections {
  /**
   * Being a data class, two actions built from equal values compare equal.
   */
  private data class ActionCustomsAmountToCustomsSummary(
    private val amount: Amount,
    private val customInfo: CustomInfo,
    private val selectedAccount: Account,
    private val description: String?,
    private val ovdUsage: Boolean,
  ) : NavDirections {
    override val actionId: Int = R.id.action_customsAmount_to_customsSummary

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The type check runs at runtime on the declared class, and Parcelable is tried first. A
        // type that implements both is stored as Parcelable, and one that implements neither makes
        // reading arguments throw UnsupportedOperationException.
        if (Parcelable::class.java.isAssignableFrom(Amount::class.java)) {
          result.putParcelable("amount", this.amount as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Amount::class.java)) {
          result.putSerializable("amount", this.amount as Serializable)
        } else {
          throw UnsupportedOperationException(Amount::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // description may be null, and the null is stored under its key as it is.
        result.putString("description", this.description)
        if (Parcelable::class.java.isAssignableFrom(CustomInfo::class.java)) {
          result.putParcelable("customInfo", this.customInfo as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CustomInfo::class.java)) {
          result.putSerializable("customInfo", this.customInfo as Serializable)
        } else {
          throw UnsupportedOperationException(CustomInfo::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(Account::class.java)) {
          result.putParcelable("selectedAccount", this.selectedAccount as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Account::class.java)) {
          result.putSerializable("selectedAccount", this.selectedAccount as Serializable)
        } else {
          throw UnsupportedOperationException(Account::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putBoolean("ovdUsage", this.ovdUsage)
        return result
      }
  }

  companion object {
    /**
     * Callers may omit description and ovdUsage, which then default to null and false.
     */
    fun actionCustomsAmountToCustomsSummary(
      amount: Amount,
      customInfo: CustomInfo,
      selectedAccount: Account,
      description: String? = null,
      ovdUsage: Boolean = false,
    ): NavDirections = ActionCustomsAmountToCustomsSummary(amount, customInfo, selectedAccount,
        description, ovdUsage)
  }
}

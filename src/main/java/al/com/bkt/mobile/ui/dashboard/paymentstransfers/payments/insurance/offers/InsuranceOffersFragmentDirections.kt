/*
 * Builds the navigation directions that lead out of the insurance offers screen: to payment, to
 * owner information and to a new offer detail screen. Callers use only the companion factory
 * functions, which wrap their arguments in private data classes that implement NavDirections. Each
 * class pairs a fixed action id with an arguments getter that packs the InsurancePaymentDomain
 * into a new Bundle, choosing parcelable or serializable storage at run time.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.offers

import al.com.bkt.mobile.R
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.InsurancePaymentDomain

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import java.io.Serializable

class InsuranceOffersFragmentDirections private constructor() {
  private data class ActionInsuranceOffersFragmentToPaymentFragment(
    val paymentDomain: InsurancePaymentDomain
  ) : NavDirections {
    override val actionId: Int = R.id.action_insuranceOffersFragment_to_paymentFragment

    /**
     * Builds a fresh Bundle on every read. The Parcelable check runs first, so a type that
     * implements both interfaces is stored as parcelable. A type that implements neither makes
     * this getter throw UnsupportedOperationException when navigation reads the arguments.
     */
    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(InsurancePaymentDomain::class.java)) {
          result.putParcelable("paymentDomain", this.paymentDomain as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(InsurancePaymentDomain::class.java)) {
          result.putSerializable("paymentDomain", this.paymentDomain as Serializable)
        } else {
          throw UnsupportedOperationException(InsurancePaymentDomain::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Packs its argument the same way as the payment action; only the action id differs.
   */
  private data class ActionInsuranceOffersFragmentToOwnerInformationFragment(
    val paymentDomain: InsurancePaymentDomain
  ) : NavDirections {
    override val actionId: Int = R.id.action_insuranceOffersFragment_to_ownerInformationFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(InsurancePaymentDomain::class.java)) {
          result.putParcelable("paymentDomain", this.paymentDomain as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(InsurancePaymentDomain::class.java)) {
          result.putSerializable("paymentDomain", this.paymentDomain as Serializable)
        } else {
          throw UnsupportedOperationException(InsurancePaymentDomain::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Unlike the other two actions, this one stores the domain under the key paymentData instead of
   * paymentDomain and adds a selectable flag, so the destination must read exactly those keys.
   */
  private data class ActionInsuranceOffersFragmentToNewInsuranceOfferDetailFragment(
    val paymentData: InsurancePaymentDomain,
    val selectable: Boolean
  ) : NavDirections {
    override val actionId: Int = R.id.action_insuranceOffersFragment_to_newInsuranceOfferDetailFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(InsurancePaymentDomain::class.java)) {
          result.putParcelable("paymentData", this.paymentData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(InsurancePaymentDomain::class.java)) {
          result.putSerializable("paymentData", this.paymentData as Serializable)
        } else {
          throw UnsupportedOperationException(InsurancePaymentDomain::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Written after the domain, so the flag is never stored if the domain type check throws.
        result.putBoolean("selectable", this.selectable)
        return result
      }
  }

  companion object {
    fun actionInsuranceOffersFragmentToPaymentFragment(paymentDomain: InsurancePaymentDomain):
        NavDirections = ActionInsuranceOffersFragmentToPaymentFragment(paymentDomain)

    fun actionInsuranceOffersFragmentToOwnerInformationFragment(paymentDomain: InsurancePaymentDomain):
        NavDirections = ActionInsuranceOffersFragmentToOwnerInformationFragment(paymentDomain)

    /**
     * selectable defaults to true, so callers that leave it out get a selectable detail screen.
     */
    fun actionInsuranceOffersFragmentToNewInsuranceOfferDetailFragment(
      paymentData: InsurancePaymentDomain,
      selectable: Boolean = true
    ): NavDirections = ActionInsuranceOffersFragmentToNewInsuranceOfferDetailFragment(paymentData, selectable)
  }
}

/*
 * Builds the navigation action from the insurance detail screen to the offer detail screen. The
 * companion factory wraps the payment data and a selectable flag (default true) in a private
 * NavDirections. When the navigator reads its arguments, it packs both into a Bundle under
 * "paymentData" and "selectable".
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.insurancedetail

import al.com.bkt.mobile.R
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.InsurancePaymentDomain

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import java.io.Serializable

class InsuranceDetailFragmentDirections {
  private data class ActionToInsuranceOfferDetail(
    val paymentData: InsurancePaymentDomain,
    val selectable: Boolean,
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_insuranceDetailFragment_to_insuranceOfferDetailFragment2

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The payment object is stored as Parcelable if its class implements it, otherwise as
        // Serializable; if it is neither, reading arguments throws, and because the check runs on
        // each read, not at construction, the failure only appears at navigation time.
        if (Parcelable::class.java.isAssignableFrom(InsurancePaymentDomain::class.java)) {
          result.putParcelable("paymentData", this.paymentData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(InsurancePaymentDomain::class.java)) {
          result.putSerializable("paymentData", this.paymentData as Serializable)
        } else {
          throw UnsupportedOperationException(InsurancePaymentDomain::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putBoolean("selectable", this.selectable)
        return result
      }

    override fun toString(): String =
        "ActionInsuranceDetailFragmentToInsuranceOfferDetailFragment2(paymentData=" + paymentData +
            ", selectable=" + selectable + ")"
  }

  companion object {
    /**
     * selectable defaults to true, so callers that omit it get a selectable offer screen.
     */
    fun actionInsuranceDetailFragmentToInsuranceOfferDetailFragment2(
      paymentData: InsurancePaymentDomain,
      selectable: Boolean = true,
    ): NavDirections = ActionToInsuranceOfferDetail(paymentData, selectable)
  }
}

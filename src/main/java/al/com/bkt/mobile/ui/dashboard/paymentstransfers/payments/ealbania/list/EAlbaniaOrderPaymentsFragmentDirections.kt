/*
 * Builds the navigation directions used to leave the e-Albania order payments list for three
 * destinations: a new-payment bottom sheet, payment details and payment history detail. Callers
 * obtain them only through the companion functions, since the two argument-carrying action classes
 * are private. Each action reports a fixed action id and, when its arguments are read, packs its
 * constructor values into a fresh Bundle under fixed keys. Equality and hashing follow those
 * carried values, so two directions built from equal inputs compare equal.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.ealbania.list

import al.com.bkt.mobile.R
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.ealbania.model.OrderModel
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable

/**
 * The private constructor keeps this class from being instantiated, so the companion functions are
 * its only entry point.
 */
public class EAlbaniaOrderPaymentsFragmentDirections private constructor() {
  /**
   * Carries both the ssn and the order to the payment details destination.
   */
  private class ActionEAlbaniaOrderPaymentsFragmentToEAlbaniaPaymentDetailsFragment(
    private val ssn: String,
    private val order: OrderModel,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_EAlbaniaOrderPaymentsFragment_to_EAlbaniaPaymentDetailsFragment

    /**
     * A new Bundle is built on every read, and the destination must read the same keys "ssn" and
     * "order". The Parcelable check runs against the OrderModel class rather than the instance, so
     * every call takes the same branch and Parcelable wins if both interfaces apply.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("ssn", this.ssn)
        if (Parcelable::class.java.isAssignableFrom(OrderModel::class.java)) {
          result.putParcelable("order", this.order as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(OrderModel::class.java)) {
          result.putSerializable("order", this.order as Serializable)
        } else {
          // The failure surfaces when arguments are read, not when the action is created.
          throw UnsupportedOperationException(OrderModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      // Matching requires the exact same runtime class, so a subclass instance is never equal.
      if (other != null && this::class.java == other::class.java) {
        other as ActionEAlbaniaOrderPaymentsFragmentToEAlbaniaPaymentDetailsFragment
        if (this.ssn != other.ssn) return false
        if (this.order != other.order) return false
        return true
      }
      return false
    }

    /**
     * The hash combines both fields with the multiplier 31, which keeps it consistent with equals.
     * For example, an ssn hash of 2 and an order hash of 5 give 31 * 2 + 5 = 67.
     */
    public override fun hashCode(): Int {
      var result = ssn.hashCode()
      result = 31 * result + order.hashCode()
      return result
    }

    public override fun toString(): String =
        "ActionEAlbaniaOrderPaymentsFragmentToEAlbaniaPaymentDetailsFragment(ssn=$ssn, order=$order)"
  }

  /**
   * Carries only the order, with no ssn, to the payment history detail destination.
   */
  private class ActionEAlbaniaOrderPaymentsFragmentToEAlbaniaPaymentHistoryDetailFragment(
    private val order: OrderModel,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_EAlbaniaOrderPaymentsFragment_to_EAlbaniaPaymentHistoryDetailFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(OrderModel::class.java)) {
          result.putParcelable("order", this.order as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(OrderModel::class.java)) {
          result.putSerializable("order", this.order as Serializable)
        } else {
          throw UnsupportedOperationException(OrderModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other != null && this::class.java == other::class.java) {
        other as ActionEAlbaniaOrderPaymentsFragmentToEAlbaniaPaymentHistoryDetailFragment
        if (this.order != other.order) return false
        return true
      }
      return false
    }

    /**
     * With one field, the hash is simply the order's own hash.
     */
    public override fun hashCode(): Int {
      var result = order.hashCode()
      return result
    }

    public override fun toString(): String =
        "ActionEAlbaniaOrderPaymentsFragmentToEAlbaniaPaymentHistoryDetailFragment(order=$order)"
  }

  public companion object {
    /**
     * This destination takes no arguments, so a plain id-only direction is enough.
     */
    public fun actionEAlbaniaOrderPaymentsFragmentToEAlbaniaNewPaymentBottomSheet(): NavDirections =
        ActionOnlyNavDirections(R.id.action_EAlbaniaOrderPaymentsFragment_to_EAlbaniaNewPaymentBottomSheet)

    public fun actionEAlbaniaOrderPaymentsFragmentToEAlbaniaPaymentDetailsFragment(ssn: String,
        order: OrderModel): NavDirections = ActionEAlbaniaOrderPaymentsFragmentToEAlbaniaPaymentDetailsFragment(ssn,
        order)

    public fun actionEAlbaniaOrderPaymentsFragmentToEAlbaniaPaymentHistoryDetailFragment(order: OrderModel): NavDirections
        = ActionEAlbaniaOrderPaymentsFragmentToEAlbaniaPaymentHistoryDetailFragment(order)
  }
}

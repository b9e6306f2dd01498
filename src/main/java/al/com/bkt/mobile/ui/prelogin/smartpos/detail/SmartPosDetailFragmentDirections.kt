/*
 * Builds the navigation requests for leaving the smart POS detail screen, one for each of three
 * destinations. The outer class cannot be created. Callers use the companion's factory functions,
 * which hand back private data classes typed only as NavDirections. Each data class reports a
 * fixed action id and, when its arguments are read, packs its fields into a new Bundle under the
 * key names the destination reads. Because they are data classes, two requests built from equal
 * values compare as equal.
 */
package al.com.bkt.mobile.ui.prelogin.smartpos.detail

import al.com.bkt.mobile.R
import al.com.bkt.mobile.framework.success.SuccessArgs
import al.com.bkt.mobile.ui.prelogin.smartpos.add.success.AddPosSuccessArgs
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

/**
 * The private constructor leaves the companion factories as the only entry point.
 */
class SmartPosDetailFragmentDirections private constructor() {
  private data class ToAddPosSuccessAction(
    private val successArgs: AddPosSuccessArgs,
    private val checkPaymentStatus: Boolean
  ) : NavDirections {
    override val actionId: Int get() =
        R.id.action_smartPosDetailFragment_to_addPosSuccessFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      // The check runs on the declared class, not on the instance, so every call takes the same
      // branch. Parcelable is tried first, so a type that implements both interfaces is stored as
      // Parcelable. If the type implements neither, the exception is thrown only when arguments
      // are read, not when the request is built.
      if (Parcelable::class.java.isAssignableFrom(AddPosSuccessArgs::class.java)) {
        result.putParcelable("successArgs", this.successArgs as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(AddPosSuccessArgs::class.java)) {
        result.putSerializable("successArgs", this.successArgs as Serializable)
      } else {
        throw UnsupportedOperationException(AddPosSuccessArgs::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // When callers omit it, the factory's default leaves this false.
      result.putBoolean("checkPaymentStatus", this.checkPaymentStatus)
      return result
    }

    override fun toString(): String =
        "ActionSmartPosDetailFragmentToAddPosSuccessFragment(successArgs=$successArgs, checkPaymentStatus=$checkPaymentStatus)"
  }

  private data class ToClosePosAccountSuccessAction(
    private val successArgs: SuccessArgs
  ) : NavDirections {
    override val actionId: Int get() =
        R.id.action_smartPosDetailFragment_to_closePosAccountSuccessFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      // This follows the same Parcelable-then-Serializable rule as the add-POS action, applied to
      // SuccessArgs.
      if (Parcelable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
        result.putParcelable("successArgs", this.successArgs as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
        result.putSerializable("successArgs", this.successArgs as Serializable)
      } else {
        throw UnsupportedOperationException(SuccessArgs::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }

    override fun toString(): String =
        "ActionSmartPosDetailFragmentToClosePosAccountSuccessFragment(successArgs=$successArgs)"
  }

  private data class ToSmartPosTransactionAction(
    private val identifier: String
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_smartPosDetailFragment_to_smartPosTransactionFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      // The identifier is passed as a plain string under the key the transaction screen reads.
      result.putString("identifier", this.identifier)
      return result
    }

    override fun toString(): String =
        "ActionSmartPosDetailFragmentToSmartPosTransactionFragment(identifier=$identifier)"
  }

  companion object {
    /**
     * Callers may omit checkPaymentStatus, which then defaults to false.
     */
    fun actionSmartPosDetailFragmentToAddPosSuccessFragment(
      successArgs: AddPosSuccessArgs,
      checkPaymentStatus: Boolean = false
    ): NavDirections = ToAddPosSuccessAction(successArgs, checkPaymentStatus)

    fun actionSmartPosDetailFragmentToClosePosAccountSuccessFragment(successArgs: SuccessArgs):
        NavDirections = ToClosePosAccountSuccessAction(successArgs)

    fun actionSmartPosDetailFragmentToSmartPosTransactionFragment(identifier: String):
        NavDirections = ToSmartPosTransactionAction(identifier)
  }
}

/*
 * Builds the navigation requests that move the user from contact selection to the send-invitation,
 * split-review, bank-transfer and transfer-success destinations. Each companion factory wraps its
 * arguments in a private data class that implements NavDirections, and callers only ever see the
 * interface type. The data class supplies a fixed action id and builds a fresh Bundle each time
 * arguments is read. The Bundle keys must match the argument names the destination reads back.
 */
package al.com.bkt.mobile.ui.card.credit.splitbill

import al.com.bkt.mobile.R
import al.com.bkt.mobile.data.model.card.credit.splitbill.SplitReviewModel
import al.com.bkt.mobile.framework.success.SuccessArgs
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.PhoneNumberValidate
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

/**
 * The class itself holds no state; all entry points are the factory functions in its companion
 * object.
 */
class ContactSelectionFragmentDirections {
  /**
   * Carries the chosen contact plus the phone number, nickname and origin flag that the invitation
   * screen needs.
   */
  private data class ActionContactSelectionFragmentToTransferToMobileSendInvitationFragment(
    val contactItem: PhoneNumberValidate,
    val phoneNumber: String,
    val nickname: String,
    val isFromTransferToMobile: Boolean
  ) : NavDirections {
    override val actionId: Int get() =
        R.id.action_contactSelectionFragment_to_TransferToMobileSendInvitationFragment

    /**
     * A new Bundle is built on every read, so changes made to a returned Bundle do not affect
     * later reads.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      // The check runs on the declared class, so Parcelable is preferred whenever the class
      // implements both Parcelable and Serializable.
      if (Parcelable::class.java.isAssignableFrom(PhoneNumberValidate::class.java)) {
        result.putParcelable("contactItem", this.contactItem as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(PhoneNumberValidate::class.java)) {
        result.putSerializable("contactItem", this.contactItem as Serializable)
      } else {
        // This is thrown only when the arguments are read during navigation, not when the
        // directions object is created.
        throw UnsupportedOperationException(PhoneNumberValidate::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // The strings are stored as given, so an empty phone number or nickname still reaches the
      // destination as an empty string.
      result.putString("phoneNumber", this.phoneNumber)
      result.putString("nickname", this.nickname)
      result.putBoolean("isFromTransferToMobile", this.isFromTransferToMobile)
      return result
    }
  }

  /**
   * Passes the whole split summary to the review screen as a single argument.
   */
  private data class ActionContactSelectionFragmentToReviewSplitFragment(
    val summaryModel: SplitReviewModel
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_contactSelectionFragment_to_reviewSplitFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(SplitReviewModel::class.java)) {
        result.putParcelable("summaryModel", this.summaryModel as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(SplitReviewModel::class.java)) {
        result.putSerializable("summaryModel", this.summaryModel as Serializable)
      } else {
        throw UnsupportedOperationException(SplitReviewModel::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  /**
   * Shares the successArgs key and the serialization rule with the transfer-success action below;
   * only the action id differs.
   */
  private data class ActionContactSelectionFragmentToTransferToBankAccount(
    val successArgs: SuccessArgs
  ) : NavDirections {
    override val actionId: Int get() =
        R.id.action_contactSelectionFragment_to_TransferToBankAccount

    override val arguments: Bundle get() {
      val result = Bundle()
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
  }

  /**
   * Its action id is named for the beneficiary-list screen, so the current destination must be
   * able to resolve that id, or NavController throws IllegalArgumentException.
   */
  private data class ActionPaymentTransferBeneficiaryListToTransferSuccess(
    val successArgs: SuccessArgs
  ) : NavDirections {
    override val actionId: Int get() =
        R.id.action_paymentTransferBeneficiaryList_to_transferSuccess

    override val arguments: Bundle get() {
      val result = Bundle()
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
  }

  /**
   * Data class equality means two calls with equal arguments produce equal directions.
   */
  companion object {
    /**
     * isFromTransferToMobile defaults to false, so callers from other flows can leave it out.
     */
    public fun actionContactSelectionFragmentToTransferToMobileSendInvitationFragment(
      contactItem: PhoneNumberValidate,
      phoneNumber: String,
      nickname: String,
      isFromTransferToMobile: Boolean = false
    ): NavDirections =
        ActionContactSelectionFragmentToTransferToMobileSendInvitationFragment(contactItem,
        phoneNumber, nickname, isFromTransferToMobile)

    public fun actionContactSelectionFragmentToReviewSplitFragment(summaryModel: SplitReviewModel):
        NavDirections = ActionContactSelectionFragmentToReviewSplitFragment(summaryModel)

    public fun actionContactSelectionFragmentToTransferToBankAccount(successArgs: SuccessArgs):
        NavDirections = ActionContactSelectionFragmentToTransferToBankAccount(successArgs)

    public fun actionPaymentTransferBeneficiaryListToTransferSuccess(successArgs: SuccessArgs):
        NavDirections = ActionPaymentTransferBeneficiaryListToTransferSuccess(successArgs)
  }
}

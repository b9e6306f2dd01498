/*
 * Describes the one navigation action from this screen to the divide-installment success screen.
 * The public factory in the companion returns a private NavDirections implementation, so callers
 * see only the interface. Its actionId names the navigation action, and its arguments getter packs
 * successArgs, cardItem and cardPosition into a Bundle. The private constructor prevents instances
 * of the outer class, which only groups the factory.
 */
package al.com.bkt.mobile.ui.card.transaction.detail.installments

import al.com.bkt.mobile.R
import al.com.bkt.mobile.framework.success.SuccessArgs
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.CardItem
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

class InstallmentPaymentSettingsFragmentDirections private constructor() {
  private data class ActionToDivideInstallmentSuccessFragment(
    val successArgs: SuccessArgs,
    val cardItem: CardItem,
    val cardPosition: Int
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_divideInstallmentSuccessFragment

    override val arguments: Bundle
      get() {
        // A new Bundle is built on every read of arguments. SuccessArgs and CardItem get the same
        // choice as the argument class: Parcelable first, then Serializable, otherwise a throw.
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
          result.putParcelable("successArgs", this.successArgs as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
          result.putSerializable("successArgs", this.successArgs as Serializable)
        } else {
          throw UnsupportedOperationException(SuccessArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(CardItem::class.java)) {
          result.putParcelable("cardItem", this.cardItem as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CardItem::class.java)) {
          result.putSerializable("cardItem", this.cardItem as Serializable)
        } else {
          throw UnsupportedOperationException(CardItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putInt("cardPosition", this.cardPosition)
        return result
      }
  }

  companion object {
    fun actionToDivideInstallmentSuccessFragment(
      successArgs: SuccessArgs,
      cardItem: CardItem,
      cardPosition: Int
    ): NavDirections = ActionToDivideInstallmentSuccessFragment(successArgs, cardItem, cardPosition)
  }
}

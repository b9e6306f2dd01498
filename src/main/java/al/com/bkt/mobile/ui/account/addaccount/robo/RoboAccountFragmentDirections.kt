/*
 * Builds the navigation action to the add account information screen and packs its type, title and
 * currency into the Bundle the destination receives. Callers can reach it only through the
 * companion factory, because both constructors are private.
 */
package al.com.bkt.mobile.ui.account.addaccount.robo

import al.com.bkt.mobile.R
import al.com.bkt.mobile.data.model.base.Currency
import al.com.bkt.mobile.ui.account.addaccount.model.AddAccountType
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

class RoboAccountFragmentDirections private constructor() {
  /**
   * The defaults are CURRENT, an empty title and no currency.
   */
  private data class ActionToAddAccountInformationFragment(
    val type: AddAccountType = AddAccountType.CURRENT,
    val title: String = "",
    val currency: Currency? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_addAccountInformationFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Each argument is stored by the interface its class implements, checked at runtime:
        // Parcelable first, then Serializable. If neither matches, the key is left out.
        if (Parcelable::class.java.isAssignableFrom(AddAccountType::class.java)) {
          result.putParcelable("type", this.type as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AddAccountType::class.java)) {
          result.putSerializable("type", this.type as Serializable)
        }
        result.putString("title", this.title)
        if (Parcelable::class.java.isAssignableFrom(Currency::class.java)) {
          // The nullable cast lets a null currency be stored as a null value.
          result.putParcelable("currency", this.currency as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Currency::class.java)) {
          result.putSerializable("currency", this.currency as Serializable?)
        }
        return result
      }
  }

  companion object {
    fun actionToAddAccountInformationFragment(
      type: AddAccountType = AddAccountType.CURRENT,
      title: String = "",
      currency: Currency? = null
    ): NavDirections = ActionToAddAccountInformationFragment(type, title, currency)
  }
}

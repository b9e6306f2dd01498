/*
 * Builds the NavDirections for the two ways out of the add-account menu. The private data class
 * holds the type, title and optional currency for the information screen, and writes them into a
 * Bundle when its arguments are read. The outer constructor is private, so the companion functions
 * are the only way to create these directions. The robo action carries only its action id.
 */
package al.com.bkt.mobile.ui.account.addaccount.menu

import al.com.bkt.mobile.R
import al.com.bkt.mobile.data.model.base.Currency
import al.com.bkt.mobile.ui.account.addaccount.model.AddAccountType
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable

class AddAccountMenuFragmentDirections private constructor() {
  private data class ActionAddAccountMenuFragmentToAddAccountInformationFragment(
    public val type: AddAccountType = AddAccountType.CURRENT,
    public val title: String = "",
    public val currency: Currency? = null,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_addAccountMenuFragment_to_addAccountInformationFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Chooses the Bundle method at run time by whether the class implements Parcelable or
        // Serializable; if it implements neither, no "type" entry is written.
        if (Parcelable::class.java.isAssignableFrom(AddAccountType::class.java)) {
          result.putParcelable("type", this.type as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AddAccountType::class.java)) {
          result.putSerializable("type", this.type as Serializable)
        }
        result.putString("title", this.title)
        if (Parcelable::class.java.isAssignableFrom(Currency::class.java)) {
          // A null currency is still stored, as a null value under the "currency" key.
          result.putParcelable("currency", this.currency as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Currency::class.java)) {
          result.putSerializable("currency", this.currency as Serializable?)
        }
        return result
      }
  }

  public companion object {
    public fun actionAddAccountMenuFragmentToAddAccountInformationFragment(
      type: AddAccountType = AddAccountType.CURRENT,
      title: String = "",
      currency: Currency? = null,
    ): NavDirections =
        ActionAddAccountMenuFragmentToAddAccountInformationFragment(type, title, currency)

    public fun actionToRoboAccountFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_roboAccountFragment)
  }
}

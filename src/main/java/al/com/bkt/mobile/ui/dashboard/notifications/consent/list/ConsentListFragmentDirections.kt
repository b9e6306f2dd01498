/*
 * Builds the navigation action from the consent list to the consent overview. The factory in the
 * companion is the only public way to create it, because the constructor and the data class are
 * private. The arguments getter packs consentId, readOnly and productName into a fresh Bundle on
 * every access. readOnly defaults to true and productName defaults to null.
 */
package al.com.bkt.mobile.ui.dashboard.notifications.consent.list

import al.com.bkt.mobile.R
import android.os.Bundle
import androidx.navigation.NavDirections

class ConsentListFragmentDirections private constructor() {
  private data class ActionConsentListFragmentToConsentOverviewFragment(
    public val consentId: String?,
    public val readOnly: Boolean = true,
    public val productName: String? = null,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_consentListFragment_to_consentOverviewFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The Bundle keys must match the argument names the destination reads. A null consentId or
        // productName is stored as a null string under its key.
        result.putBoolean("readOnly", this.readOnly)
        result.putString("consentId", this.consentId)
        result.putString("productName", this.productName)
        return result
      }
  }

  public companion object {
    public fun actionConsentListFragmentToConsentOverviewFragment(
      consentId: String?,
      readOnly: Boolean = true,
      productName: String? = null,
    ): NavDirections = ActionConsentListFragmentToConsentOverviewFragment(consentId, readOnly,
        productName)
  }
}

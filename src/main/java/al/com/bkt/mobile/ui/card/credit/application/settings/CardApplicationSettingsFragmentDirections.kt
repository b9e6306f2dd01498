/*
 * Builds the NavDirections for the three navigation actions that leave the credit card application
 * settings screen. Callers use only the companion factories, which return the NavDirections
 * interface and keep the action classes private; the outer class cannot be instantiated. Each
 * action class pairs a fixed action id from R with an arguments getter that packs its fields into
 * a new Bundle on every read. That getter chooses Parcelable or Serializable separately for each
 * argument type. Because they are data classes, two actions with equal arguments compare equal.
 */
package al.com.bkt.mobile.ui.card.credit.application.settings

import al.com.bkt.mobile.R
import al.com.bkt.mobile.auth.ui.FlowMode
import al.com.bkt.mobile.data.model.base.Currency
import al.com.bkt.mobile.ui.card.credit.application.CreditCardApplicationDomainData
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

class CardApplicationSettingsFragmentDirections private constructor() {
  private data class ActionCreditCardApplicationSettingsFragmentToCardApplicationIncomeFragment(
    private val `data`: CreditCardApplicationDomainData
  ) : NavDirections {
    /**
     * The id must name an action that the navigation graph declares from the current destination,
     * or NavController.navigate rejects it.
     */
    override val actionId: Int = R.id.action_creditCardApplicationSettingsFragment_to_cardApplicationIncomeFragment

    /**
     * The type check and the UnsupportedOperationException run lazily here, when navigation reads
     * the arguments, not when the factory builds the action.
     */
    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(CreditCardApplicationDomainData::class.java)) {
          result.putParcelable("data", this.`data` as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CreditCardApplicationDomainData::class.java)) {
          result.putSerializable("data", this.`data` as Serializable)
        } else {
          throw UnsupportedOperationException(CreditCardApplicationDomainData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionCreditCardApplicationSettingsFragmentToCardApplicationPersonalInformationFragment(
    private val `data`: CreditCardApplicationDomainData
  ) : NavDirections {
    /**
     * Uses the same "data" key and packing as the income action; only the destination action id
     * differs.
     */
    override val actionId: Int = R.id.action_creditCardApplicationSettingsFragment_to_cardApplicationPersonalInformationFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(CreditCardApplicationDomainData::class.java)) {
          result.putParcelable("data", this.`data` as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CreditCardApplicationDomainData::class.java)) {
          result.putSerializable("data", this.`data` as Serializable)
        } else {
          throw UnsupportedOperationException(CreditCardApplicationDomainData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionToNoAccountFragment(
    private val selectedCurrency: Currency,
    private val flowMode: FlowMode
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_noAccountFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // Each argument is checked and packed on its own, so if the second fails its check the
        // getter throws even though the first was already added.
        if (Parcelable::class.java.isAssignableFrom(Currency::class.java)) {
          result.putParcelable("selectedCurrency", this.selectedCurrency as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Currency::class.java)) {
          result.putSerializable("selectedCurrency", this.selectedCurrency as Serializable)
        } else {
          throw UnsupportedOperationException(Currency::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // This key is flow_mode while the other is selectedCurrency; each must match exactly the
        // argument name the target destination reads.
        if (Parcelable::class.java.isAssignableFrom(FlowMode::class.java)) {
          result.putParcelable("flow_mode", this.flowMode as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(FlowMode::class.java)) {
          result.putSerializable("flow_mode", this.flowMode as Serializable)
        } else {
          throw UnsupportedOperationException(FlowMode::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * The factory functions take the arguments in constructor order and return the interface type,
   * so the concrete action classes stay private.
   */
  companion object {
    fun actionCreditCardApplicationSettingsFragmentToCardApplicationIncomeFragment(data: CreditCardApplicationDomainData):
        NavDirections = ActionCreditCardApplicationSettingsFragmentToCardApplicationIncomeFragment(data)

    fun actionCreditCardApplicationSettingsFragmentToCardApplicationPersonalInformationFragment(data: CreditCardApplicationDomainData):
        NavDirections = ActionCreditCardApplicationSettingsFragmentToCardApplicationPersonalInformationFragment(data)

    fun actionToNoAccountFragment(selectedCurrency: Currency, flowMode: FlowMode): NavDirections =
        ActionToNoAccountFragment(selectedCurrency, flowMode)
  }
}

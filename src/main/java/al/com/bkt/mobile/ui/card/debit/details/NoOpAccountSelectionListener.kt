/*
 * Provides one shared account listener that ignores every account it receives.
 */
package al.com.bkt.mobile.ui.card.debit.details

import al.com.bkt.mobile.data.model.card.CardAccount

internal class NoOpAccountSelectionListener : (CardAccount) -> Unit {

  override fun invoke(account: CardAccount) = Unit

  companion object {
    val NO_OP = NoOpAccountSelectionListener()
  }
}

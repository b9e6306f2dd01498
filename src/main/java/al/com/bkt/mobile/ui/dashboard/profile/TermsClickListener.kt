/*
 * Requests the terms and conditions from the view model whenever the list card button is clicked.
 * The button is ignored.
 */
package al.com.bkt.mobile.ui.dashboard.profile

import al.com.bkt.mobile.uicomponents.ListCardButton

class TermsClickListener(private val model: ProfileSettingsViewModel) : (ListCardButton) -> Unit {
   private fun onTermsClicked(button: ListCardButton) {
      model.getTermsAndConditions()
   }

   override fun invoke(button: ListCardButton) {
      onTermsClicked(button)
   }
}

/*
 * Click callback for the work country field icon that asks the view model to load work countries.
 */
package al.com.bkt.mobile.ui.card.credit.application.personalinformation

import android.widget.ImageView

internal class WorkCountriesClickHandler(
    private val model: CardApplicationPersonalInformationViewModel
) : (ImageView) -> Unit {

    override fun invoke(icon: ImageView) {
        onWorkCountriesClick(icon)
    }

    private fun onWorkCountriesClick(icon: ImageView) {
        model.getWorkCountries()
    }
}

/*
 * Click callback for the work city field icon that asks the view model to load Albanian work
 * cities.
 */
package al.com.bkt.mobile.ui.card.credit.application.personalinformation

import android.widget.ImageView

internal class WorkCitiesClickHandler(
    private val model: CardApplicationPersonalInformationViewModel
) : (ImageView) -> Unit {

    override fun invoke(icon: ImageView) {
        onWorkCitiesClick(icon)
    }

    private fun onWorkCitiesClick(icon: ImageView) {
        model.getWorkAlbanianCities()
    }
}

/*
 * Forwards a work-city pick from the dropdown to the view model, passing only the item's position
 * in the list.
 */
package al.com.bkt.mobile.ui.card.credit.application.personalinformation

import al.com.bkt.mobile.data.model.card.credit.application.WorkAlbanianCity

internal class CitySelectListener(private val viewModel: CardApplicationPersonalInformationViewModel) {

    fun selectCity(index: Int, city: WorkAlbanianCity) {

        viewModel.onCitySelected(index)
    }
}

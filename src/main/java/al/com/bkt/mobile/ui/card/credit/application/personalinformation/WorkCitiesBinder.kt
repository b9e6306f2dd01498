/*
 * Fills the work-city dropdown with a list of cities and wires its parts together.
 * CityItemViewFactory makes each row, CityItemBinder puts the city name in it, and a pick goes
 * back to the view model by index through CitySelectListener. The bottom sheet that lists the
 * cities is hosted by the fragment's child fragment manager.
 */
package al.com.bkt.mobile.ui.card.credit.application.personalinformation

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.data.model.card.credit.application.WorkAlbanianCity
import al.com.bkt.mobile.databinding.FragmentCardApplicationPersonalInformationBinding

internal class WorkCitiesBinder(
    private val binding: FragmentCardApplicationPersonalInformationBinding,
    private val fragment: CardApplicationPersonalInformationFragment,
    private val viewModel: CardApplicationPersonalInformationViewModel,
) {

    fun populateWorkCities(albanianCities: List<WorkAlbanianCity>) {

        // initialSelectedIndex is read from viewModel.selectedCityIndex at call time, so that
        // index must be set before this runs for a row to start selected; the sheet title is the
        // localized work city text.
        binding.dropDownWorkCity.setItems(
            fragmentManager = fragment.childFragmentManager,
            items = albanianCities,
            itemInflater = CityItemViewFactory::inflateItemView,
            itemBinder = CityItemBinder::bindCityName,
            selectionListener = CitySelectListener(viewModel)::selectCity,
            initialSelectedIndex = viewModel.selectedCityIndex,
            bottomSheetTitle = fragment.localizedText(R.string.work_city)
        )
    }
}

/*
 * Fills the work-country dropdown with a list of countries and wires its parts together.
 * CountryItemViewFactory makes each row, CountryItemBinder puts the country name in it, and a pick
 * goes back to the view model by index through CountrySelectListener. The bottom sheet that lists
 * the countries is hosted by the fragment's child fragment manager.
 */
package al.com.bkt.mobile.ui.card.credit.application.personalinformation

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.data.model.card.credit.application.WorkCountry
import al.com.bkt.mobile.databinding.FragmentCardApplicationPersonalInformationBinding

internal class WorkCountriesBinder(
    private val binding: FragmentCardApplicationPersonalInformationBinding,
    private val fragment: CardApplicationPersonalInformationFragment,
    private val viewModel: CardApplicationPersonalInformationViewModel,
) {

    fun populateWorkCountries(countries: List<WorkCountry>) {

        // initialSelectedIndex is read from viewModel.selectedCountryIndex at call time, so that
        // index must be set before this runs for a row to start selected; the sheet title is the
        // localized work country text.
        binding.dropDownWorkCountry.setItems(
            fragmentManager = fragment.childFragmentManager,
            items = countries,
            itemInflater = CountryItemViewFactory::inflateItemView,
            itemBinder = CountryItemBinder::bindCountryName,
            selectionListener = CountrySelectListener(viewModel)::selectCountry,
            initialSelectedIndex = viewModel.selectedCountryIndex,
            bottomSheetTitle = fragment.localizedText(R.string.work_country)
        )

    }
}

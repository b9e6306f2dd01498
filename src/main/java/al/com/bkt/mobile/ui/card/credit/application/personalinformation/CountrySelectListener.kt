package al.com.bkt.mobile.ui.card.credit.application.personalinformation

import al.com.bkt.mobile.data.model.card.credit.application.WorkCountry

internal class CountrySelectListener(private val viewModel: CardApplicationPersonalInformationViewModel) {

    // Only the index is passed on; the selected item itself is unused.
    fun selectCountry(index: Int, country: WorkCountry) {

        // The index points into the list given to populateWorkCountries, not to a country id.
        viewModel.onCountrySelected(index)
    }
}

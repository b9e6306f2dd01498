/*
 * Fetches countries for the beneficiary country picker and maps each one to a Country with an icon
 * looked up by its code. On success it publishes the list and an error state with no throwable.
 * Any failure stores the throwable in countryPickerError instead. The optional progress flag is
 * cleared in finally.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary

import al.com.bkt.mobile.data.model.transfers.Countries
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.Country

internal suspend fun BeneficiaryViewModel.loadCountries(progress: Boolean, baseViewModel: BaseViewModel) {
    try {
        if (progress) baseViewModel.progressLiveData.value = true
        val response = transferRepository.getCountries().response as Countries?
        val countryList = response?.countries?.map {
            Country(it.name, drawableProvider.getLanguageIcon(it.code), it.code)
        }
        // A null response or a null country list posts null, not an empty list.
        countries.postValue(countryList?.let { ArrayList(it) })
        countryPickerError.value = ErrorViewState(null, null)
    } catch (t: Throwable) {
        countryPickerError.value = ErrorViewState(null, t)
    } finally {
        if (progress) baseViewModel.progressLiveData.value = false
    }
}

/*
 * Gathers the details needed to buy vehicle insurance (contact data, city, and the owner and up to
 * two insured people) and decides whether the next step is allowed. Setting paymentDomain fixes
 * whether extra contact data is needed, which starts the city load, and seeds identityServerUp.
 * The address, postalCode and phone setters rerun validate, which reads the person lookups, the
 * city error state and identityServerUp. getMiniKaskoInformation and getTplInformation then
 * package the collected people, adding each person only when its flag says it is required.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.information.vehicleinformation

import al.com.bkt.localization.R
import al.com.bkt.mobile.data.model.insurance.CustomerDetailResponse
import al.com.bkt.mobile.data.model.insurance.InsuranceCitiesResponse
import al.com.bkt.mobile.data.model.insurance.MiniKaskoInformation
import al.com.bkt.mobile.data.model.insurance.TplInformation
import al.com.bkt.mobile.data.model.insurance.VehicleUser
import al.com.bkt.mobile.data.repository.InsuranceRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.InsurancePaymentDomain
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.InsuranceType
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.Option
import al.com.bkt.mobile.util.StringProvider

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import java.net.HttpURLConnection
import java.util.Calendar

import kotlinx.coroutines.launch

import retrofit2.HttpException

class VehicleInsuranceInformationViewModel(
        val repository: InsuranceRepository,
        val stringProvider: StringProvider
) : BaseViewModel() {
    /**
     * Index into the loaded city list; getCityNameByIndex turns it into the city name sent by
     * getTplInformation.
     */
    var selectedCityIndex = 0
    var selectedOwnerGenderIndex = 0
    var selectedFirstUserGenderIndex = 0
    var selectedSecondUserGenderIndex = 0
    var address: String? = null
        set(value) {
            field = value
            validate()
        }
    var postalCode: String? = null
        set(value) {
            field = value
            validate()
        }
    var phone: String? = null
        set(value) {
            // A non-empty number is stored with the country code in front, so "691234567" becomes
            // countryPhoneCode + "691234567"; null or "" is kept as is, so validate still sees it
            // as blank.
            field = if (!value.isNullOrEmpty())
                stringProvider.countryPhoneCode + value
            else
                value
            validate()
        }
    val identityServerUp = ObservableBoolean()
    val citiesLoadingState = ObservableBoolean(false)
    /**
     * The initial true is set without running the setter, so no city load starts until
     * paymentDomain assigns this property. Each later assignment of true fetches the cities again.
     */
    var isExtraInformationNeeded = true
        private set(value) {
            field = value
            if (field) {
                getVehicleInsuranceCities()
            }
        }
    var paymentDomain: InsurancePaymentDomain? = null
        set(value) {
            // A null assignment is ignored and the previous domain stays in place.
            value?.let {
                field = value
                // Every insurance type except MINI_KASKO needs contact data and a city, so
                // assigning such a domain triggers getVehicleInsuranceCities through the private
                // setter.
                isExtraInformationNeeded = it.insuranceType != InsuranceType.MINI_KASKO
                // Starts from the domain's flag, or false when vehicleDetailInfo is missing;
                // getUserInformation may change it later.
                this.identityServerUp.set(it.vehicleDetailInfo?.identityServerUp ?: false)
            }
        }
    private val citiesMutableLiveData = MutableLiveData<List<Option>>()
    val citiesLiveData: LiveData<List<Option>> = citiesMutableLiveData
    private val citiesErrorMutableLiveData = MutableLiveData<ErrorViewState>()
    val citiesErrorLiveData: LiveData<ErrorViewState> = citiesErrorMutableLiveData
    private val firstUserInformationMutableLiveData = MutableLiveData<CustomerDetailResponse?>()
    val firstUserInformationLiveData: LiveData<CustomerDetailResponse?> = firstUserInformationMutableLiveData
    private val secondUserInformationMutableLiveData = MutableLiveData<CustomerDetailResponse?>()
    val secondUserInformationLiveData: LiveData<CustomerDetailResponse?> = secondUserInformationMutableLiveData

    val isNextButtonEnabled = ObservableBoolean(false)
    var ownerIsFirstInsuredPerson = ObservableBoolean(true)
    var secondUserOnVehicle = ObservableBoolean(false)

    var owner = VehicleUser()
    var firstUser = VehicleUser()
    var secondUser = VehicleUser()



    /**
     * Each option pairs the code "M" or "F" with its localized label.
     */
    val genderOptions = listOf(
            Option("M", stringProvider.getLocalizedTextById(R.string.insurance_male)),
            Option("F", stringProvider.getLocalizedTextById(R.string.insurance_female))
    )

    private fun getCityNameByIndex(selectedCityIndex: Int): String? {
        // Returns null when the cities have not loaded yet or the index is out of range;
        // getTplInformation then sends "".
        return citiesMutableLiveData.value?.getOrNull(selectedCityIndex)?.name
    }

    /**
     * Calendar.set(year, month, day) leaves the hour, minute and second fields untouched, so the
     * result is 1 Feb 1980 at the current time of day in the device's default time zone, in epoch
     * milliseconds.
     */
    fun getDefaultBirthday(): Long {
        val calendar = Calendar.getInstance()
        calendar.set(1980, Calendar.FEBRUARY, 1)
        return calendar.timeInMillis
    }

    /**
     * Same approach as getDefaultBirthday, giving 1 Feb 1900 as the earliest date that can be
     * picked.
     */
    fun getMinimumBirthday(): Long {
        val calendar = Calendar.getInstance()
        calendar.set(1900, Calendar.FEBRUARY, 1)
        return calendar.timeInMillis
    }


    fun getMiniKaskoInformation(): MiniKaskoInformation {
        // takeIf on this gives either this view model or null, so each person is passed only when
        // needed: the owner only if owner information is missing, the first user only if the owner
        // is not the first insured person, and the second user only if a second user is on the
        // vehicle.
        return MiniKaskoInformation(takeIf { paymentDomain?.vehicleDetailInfo?.ownerInformationMissing == true }?.let { owner },
                takeIf { !ownerIsFirstInsuredPerson.get() }?.let { firstUser },
                takeIf { secondUserOnVehicle.get() }?.let { secondUser })
    }

    fun getTplInformation(): TplInformation {
        // Missing phone, address or city become "" instead of null; the people follow the same
        // inclusion rules as getMiniKaskoInformation.
        return TplInformation(phone ?: "", address
                ?: "", getCityNameByIndex(selectedCityIndex) ?: "",
                takeIf { paymentDomain?.vehicleDetailInfo?.ownerInformationMissing == true }?.let { owner },
                takeIf { !ownerIsFirstInsuredPerson.get() }?.let { firstUser },
                takeIf { secondUserOnVehicle.get() }?.let { secondUser })
    }

    fun getUserInformation(ssn: String, isFirstUser: Boolean) {
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                val response = repository.retrieveCustomerDetails(ssn, false)
                // The success range is 200 to 399, because until excludes 400. A null response
                // code gives `null in range`, which is false, so it takes the failure branch.
                if (response.responseCode?.toInt() in HttpURLConnection.HTTP_OK until HttpURLConnection.HTTP_BAD_REQUEST) {
                    val customerDetailResponse = response.response as CustomerDetailResponse
                    if (isFirstUser) {
                        // postValue applies the value later on the main thread, so a validate call
                        // made right away may still read the previous lookup result.
                        firstUserInformationMutableLiveData.postValue(customerDetailResponse)
                    } else {
                        secondUserInformationMutableLiveData.postValue(customerDetailResponse)
                    }
                    // A successful lookup marks the identity server as up. validate then needs
                    // only the ssn together with a non-null looked-up record.
                    identityServerUp.set(true)
                } else {
                    if (isFirstUser) {
                        firstUserInformationMutableLiveData.postValue(null)
                    } else {
                        secondUserInformationMutableLiveData.postValue(null)
                    }
                    // A failed lookup posts null and marks the server as down. validate then
                    // requires ssn, name, surname, gender and birthdate to be entered by hand.
                    identityServerUp.set(false)
                }
            } catch (e: Throwable) {
                if (e is HttpException) {
                    // 401 and 412 go to the shared errorLiveData. In that case the person's
                    // LiveData and identityServerUp are left unchanged.
                    if (e.code() == HttpURLConnection.HTTP_UNAUTHORIZED || e.code() == HttpURLConnection.HTTP_PRECON_FAILED) {
                        errorLiveData.value = BaseError(errorMessage = e.message(), errorCode = e.code())
                    } else {
                        val baseResponse = e.toBaseResponse()
                        // When the error body asks for confirmation, it is sent to
                        // confirmationLiveData instead of clearing the person.
                        if (baseResponse?.let { checkForConfirmation(it) } == true) {
                            confirmationLiveData.value = baseResponse
                        } else {
                            if (isFirstUser) {
                                firstUserInformationMutableLiveData.postValue(null)
                            } else {
                                secondUserInformationMutableLiveData.postValue(null)
                            }
                            identityServerUp.set(false)
                        }
                    }
                } else {
                    if (isFirstUser) {
                        firstUserInformationMutableLiveData.postValue(null)
                    } else {
                        secondUserInformationMutableLiveData.postValue(null)
                    }
                    identityServerUp.set(false)
                }
            } finally {
                // Runs on every path, including the confirmation and 401/412 branches.
                progressLiveData.value = false
            }
        }
    }

    fun getVehicleInsuranceCities() {
        coroutineScope.launch {
            try {
                citiesLoadingState.set(true)
                val response = repository.getVehicleInsuranceCities()
                if (response.responseCode?.toInt() in HttpURLConnection.HTTP_OK until HttpURLConnection.HTTP_BAD_REQUEST) {
                    val response = response.response as InsuranceCitiesResponse
                    // Each city string becomes an Option whose code and name are both that string.
                    citiesMutableLiveData.value = response.cities.map { c -> Option(c, c) }
                    citiesLoadingState.set(false)
                    // A state built from two nulls is posted on success. validate requires the
                    // stored state to report isError == false, and while no state has been posted
                    // yet the comparison fails.
                    citiesErrorMutableLiveData.value = ErrorViewState(null, null)
                } else {
                    // A failed response code keeps the old city list and only posts the error
                    // state.
                    citiesErrorMutableLiveData.value = ErrorViewState(response, null)
                }
                citiesLoadingState.set(false)
            } catch (e: Throwable) {
                if (e is HttpException) {
                    if (e.code() == HttpURLConnection.HTTP_UNAUTHORIZED || e.code() == HttpURLConnection.HTTP_PRECON_FAILED) {
                        errorLiveData.value = BaseError(errorMessage = e.message(), errorCode = e.code())
                        citiesLoadingState.set(false)
                    } else {
                        val baseResponse = e.toBaseResponse()
                        if (baseResponse?.let { checkForConfirmation(it) } == true) {
                            confirmationLiveData.value = baseResponse
                            citiesLoadingState.set(false)
                        } else {
                            citiesErrorMutableLiveData.value = ErrorViewState(baseResponse, e)
                            citiesLoadingState.set(false)
                        }
                    }
                } else {
                    citiesErrorMutableLiveData.value = ErrorViewState(null, e)
                    citiesLoadingState.set(false)
                }
            }
        }
    }

    /**
     * Does nothing when paymentDomain or its vehicleDetailInfo is null, so isNextButtonEnabled
     * keeps its last value. isNullOrBlank treats an address of spaces as missing.
     */
    fun validate() {
        val requiredDefaultData = !address.isNullOrBlank() && !postalCode.isNullOrBlank() && !phone.isNullOrBlank()
        paymentDomain?.vehicleDetailInfo?.let {
            // Owner data is checked only when the domain reports it missing. With the identity
            // server up the ssn alone is enough; otherwise all five fields must be filled in.
            val validOwnerDetails = !it.ownerInformationMissing || if (identityServerUp.get()) {
                owner.ssn.isNotEmpty()
            } else {
                owner.ssn.isNotEmpty() &&
                        owner.name.isNotEmpty() &&
                        owner.surname.isNotEmpty() &&
                        owner.gender.isNotEmpty() &&
                        owner.birthdate.isNotEmpty()
            }
            // If the owner is the first insured person, no first-user data is required. With the
            // server up, a non-null lookup result is also required, so typing an ssn without a
            // successful getUserInformation keeps the button disabled.
            val validFirstUserDetails = ownerIsFirstInsuredPerson.get() || if (identityServerUp.get()) {
                firstUser.ssn.isNotEmpty() && firstUserInformationLiveData.value != null
            } else {
                firstUser.ssn.isNotEmpty() &&
                        firstUser.name.isNotEmpty() &&
                        firstUser.surname.isNotEmpty() &&
                        firstUser.gender.isNotEmpty() &&
                        firstUser.birthdate.isNotEmpty()
            }
            // The second user is checked only when secondUserOnVehicle is set, using the same
            // rules as the first user.
            val validSecondUserDetails = !secondUserOnVehicle.get() || if (identityServerUp.get()) {
                secondUser.ssn.isNotEmpty() && secondUserInformationLiveData.value != null
            } else {
                secondUser.ssn.isNotEmpty() &&
                        secondUser.name.isNotEmpty() &&
                        secondUser.surname.isNotEmpty() &&
                        secondUser.gender.isNotEmpty() &&
                        secondUser.birthdate.isNotEmpty()
            }
            // MINI_KASKO checks only the people. For other types, a valid set of people with phone
            // set but a blank postalCode still gives false, and so does a city error state that is
            // missing or reports an error.
            val enabled = if (!isExtraInformationNeeded) {
                validOwnerDetails && validFirstUserDetails && validSecondUserDetails
            } else {
                validOwnerDetails && validFirstUserDetails && validSecondUserDetails && requiredDefaultData && citiesErrorMutableLiveData.value?.isError == false
            }
            isNextButtonEnabled.set(enabled)
        }
    }
}

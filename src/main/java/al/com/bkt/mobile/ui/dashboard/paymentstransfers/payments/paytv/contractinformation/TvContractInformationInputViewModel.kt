/*
 * Collects a TV contract number and, for institutions that require a mobile number, a local phone
 * number, then loads previous recharges and offers through MobileRechargeRepository. The setters
 * for phoneNumber and contractNumber call updateNextEnabled, which reads grContactsVisible, so
 * setInstitution needs to run before input arrives for Next to follow the institution's rules.
 * getLastRecharges and getOffers each launch a coroutine that shows progress while it runs and
 * publishes results to LiveData. HTTP 401 or 412 goes to errorLiveData as a security error, and
 * other failures become a confirmation, a screen error or handleError. setPreviousRechargeData
 * stores a chosen past recharge and requests offers for it.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.paytv.contractinformation

import al.com.bkt.localization.R
import al.com.bkt.mobile.data.model.mobile.LastRechargedResponse
import al.com.bkt.mobile.data.model.mobile.MobileRechargeOffer
import al.com.bkt.mobile.data.model.mobile.Offer
import al.com.bkt.mobile.data.model.mobile.PreviouslyUsedRecharge
import al.com.bkt.mobile.data.model.mobile.mapIntoPreviouslyUsedRecharge
import al.com.bkt.mobile.data.repository.MobileRechargeRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.mobilerecharge.providerselection.MobileRechargeInstitution
import al.com.bkt.mobile.util.StringProvider

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import kotlinx.coroutines.launch

import retrofit2.HttpException

class TvContractInformationInputViewModel(
        private val mobileRechargeRepository: MobileRechargeRepository,
        val stringProvider: StringProvider
) : BaseViewModel() {
    companion object {
        /**
         * setInstitution compares this to the institution's extraField, ignoring case; a match
         * shows the phone-number input.
         */
        const val MOBILE_NR_EXTRA_FIELD_KEY = "MobileNumber"
    }

    private val previouslyUsedRechargesData = MutableLiveData<List<PreviouslyUsedRecharge>>()
    val previouslyUsedRechargesLiveData: LiveData<List<PreviouslyUsedRecharge>> get() = previouslyUsedRechargesData
    private val errorLastRechargesData = MutableLiveData<ErrorViewState>()
    val errorLastRechargesLiveData: LiveData<ErrorViewState> get() = errorLastRechargesData

    /**
     * Starts true and is reset to true at the start of each getLastRecharges call; it becomes
     * false only when a successful response has an empty list.
     */
    val hasPreviouslyUsedNumbers = ObservableBoolean(true)
    val nextEnabled = ObservableBoolean(false)
    val grContactsVisible = ObservableBoolean(false)

    var selectedInstitution: MobileRechargeInstitution? = null

    /**
     * The local number must have exactly this many characters for phoneNumberFilled to become
     * true.
     */
    val mobileNoChars = 9
    private val countryPrefix = "+355"
    var phoneNumberFilled: Boolean = false
        private set

    var phoneNumber: String = ""
        set(value) {
            // The stored value carries the prefix, so "691234567" is read back as "+355691234567".
            // Validation uses the raw value without the prefix.
            field = countryPrefix + value
            validateNumberInput(value)
            updateNextEnabled()
        }
    var rechargePhoneNumber: String = ""
        private set

    var contractNumber: String = ""
        set(value) {
            field = value
            updateNextEnabled()
        }

    var rechargeContractNumber: String = ""
        private set

    /**
     * With the contacts field visible, Next needs a contract number and a filled phone number. For
     * example, contract "123" with phone input "69123" has 5 of 9 characters, so Next stays
     * disabled. Otherwise only the contract number counts.
     */
    private fun updateNextEnabled() {
        if (grContactsVisible.get()) {
            nextEnabled.set(contractNumber.isNotEmpty() && phoneNumber.isNotEmpty() && phoneNumberFilled)
        } else {
            nextEnabled.set(contractNumber.isNotEmpty())
        }
    }

    /**
     * SingleLiveEvent, so each offer list is delivered once rather than replayed to a new
     * observer.
     */
    private val offers = SingleLiveEvent<List<Offer>>()
    val offersLiveData: LiveData<List<Offer>> get() = offers

    /**
     * Set when each getOffers call starts, so whoever handles offersLiveData can tell whether the
     * list came from setPreviousRechargeData.
     */
    var callOffersFromPreviousRecharge = false

    fun getLastRecharges() {
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                hasPreviouslyUsedNumbers.set(true)

                // With no selected institution an empty id is sent; the type is always "PAYTV".
                val response =
                        mobileRechargeRepository.getMobileLastRecharged(selectedInstitution?.institutionId
                                ?: "", "PAYTV")

                // A null responseCode yields null, which is not in the range, so it takes the
                // error branch.
                if (response.responseCode?.toInt() in 200..399) {
                    // A response of another type throws a ClassCastException here, which the catch
                    // below reports through errorLastRechargesData.
                    response.response as LastRechargedResponse
                    hasPreviouslyUsedNumbers.set(response.response.mobileNumberList.isNotEmpty())
                    previouslyUsedRechargesData.value = response.response.mobileNumberList.map {
                        it.mapIntoPreviouslyUsedRecharge()
                    }
                    // An empty error state is also emitted on success, so observers get a state
                    // after every call that completes normally.
                    errorLastRechargesData.value = ErrorViewState(null, null)
                } else {
                    errorLastRechargesData.value = ErrorViewState(response, null)
                }
            } catch (e: Throwable) {
                if (e is HttpException) {
                    // Returning from launch still runs finally, so progress is hidden on this path
                    // too.
                    if (e.code() == 401 || e.code() == 412) {
                        errorLiveData.value = BaseError(errorCode = e.code(), errorMessage = e.message(), securityError = true)
                        return@launch
                    }

                    // A parsable error body is first checked with checkForConfirmation. Only a
                    // body that needs no confirmation becomes a screen error.
                    e.toBaseResponse()?.let {
                        if (checkForConfirmation(it)) {
                            confirmationLiveData.value = it
                        } else {
                            errorLastRechargesData.value = ErrorViewState(it, e)
                        }
                    } ?: run {
                        errorLastRechargesData.value = ErrorViewState(null, e)
                    }
                } else {
                    errorLastRechargesData.value = ErrorViewState(null, e)
                }
            } finally {
                progressLiveData.value = false
            }
        }
    }

    fun getOffers(institutionId: String, contractNo: String, fromPreviousRecharge: Boolean = false) {
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                callOffersFromPreviousRecharge = fromPreviousRecharge

                val response = mobileRechargeRepository.getMobileRechargeInstitutionsOffers(institutionId, contractNo)


                // A code outside 200..399 emits an empty list. A failure without a parsable body
                // goes to the shared error handling, so the screen always gets a result.
                if (response.responseCode?.toInt() in 200..399) {
                    response.response as MobileRechargeOffer
                    offers.value = response.response.offers
                } else {
                    offers.value = listOf()
                }
            } catch (e: Throwable) {
                if (e is HttpException) {
                    if (e.code() == 401 || e.code() == 412) {
                        errorLiveData.value = BaseError(errorCode = e.code(), errorMessage = e.message(), securityError = true)
                        return@launch
                    }

                    // A parsable body that needs no confirmation produces an empty offer list
                    // here, whereas getLastRecharges shows an error.
                    e.toBaseResponse()?.let {
                        if (checkForConfirmation(it)) {
                            confirmationLiveData.value = it
                        } else {
                            offers.value = listOf()
                        }
                    } ?: run {
                        handleError(e)
                    }
                } else {
                    handleError(e)
                }
            } finally {
                progressLiveData.value = false
            }
        }
    }

    fun setInstitution(institution: MobileRechargeInstitution) {
        selectedInstitution = institution
        grContactsVisible.set(institution.extraField.equals(MOBILE_NR_EXTRA_FIELD_KEY, true))
    }

    /**
     * These fields are separate from contractNumber and phoneNumber, so setting them neither
     * validates input nor changes Next.
     */
    fun setPreviousRechargeData(contractNumber: String, phoneNumber: String) {
        rechargeContractNumber = contractNumber
        rechargePhoneNumber = phoneNumber
        // Only the contract number is sent; the stored phone number is not part of the request.
        getOffers(selectedInstitution?.institutionId ?: "", contractNumber, true)
    }

    fun showWrongNumberError() {
        errorLiveData.value = BaseError(
                errorMessage = stringProvider.getLocalizedTextById(R.string.phone_number_wrong)
        )
    }

    /**
     * Callable on its own to validate input without assigning phoneNumber; it also recomputes
     * Next.
     */
    fun validateNumberInput(value: String) {
        phoneNumberFilled = value.length == mobileNoChars
        updateNextEnabled()
    }
}

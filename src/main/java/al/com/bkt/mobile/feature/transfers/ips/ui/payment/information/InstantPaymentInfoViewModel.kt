/*
 * Drives the instant-payment recipient lookup: the user picks one of three identifier kinds
 * (email, phone number, national ID), types a value, and the view model validates it and asks the
 * repository for the matching address. Text and country-code changes are stored and then passed to
 * validate(), which picks a validator by the selected option's code and posts the result.
 * searchAddress sends a request where only the field for the selected kind is filled. It routes
 * the reply into confirmation, approval, result or error streams. getSearchValue packages input
 * the same way into a domain object.
 */
package al.com.bkt.mobile.feature.transfers.ips.ui.payment.information

import al.com.bkt.localization.R
import al.com.bkt.mobile.bktutil.LocalInfoProvider
import al.com.bkt.mobile.bktutil.util.StringProvider
import al.com.bkt.mobile.feature.transfers.ips.common.AlbaniaSSNInputValidator
import al.com.bkt.mobile.feature.transfers.ips.common.EmailInputValidator
import al.com.bkt.mobile.feature.transfers.ips.common.PhoneNumberInputValidator
import al.com.bkt.mobile.feature.transfers.ips.data.model.EasyAddressResult
import al.com.bkt.mobile.feature.transfers.ips.data.model.InstantPaymentAccountType
import al.com.bkt.mobile.feature.transfers.ips.data.model.IpsSearchValue
import al.com.bkt.mobile.feature.transfers.ips.data.model.PhoneNumber
import al.com.bkt.mobile.feature.transfers.ips.data.repo.IpsRepository
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.network.model.ips.PhoneNumberDto
import al.com.bkt.mobile.network.model.ips.SearchAddressRequest
import al.com.bkt.mobile.uicomponents.radiobuttonsgroupview.Option
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.launch
import retrofit2.HttpException

class InstantPaymentInfoViewModel(
    private val ipsRepository: IpsRepository,
    private val localInfoProvider: LocalInfoProvider,
    stringProvider: StringProvider,
) : BaseViewModel() {

    /**
     * Fed only by the selectedOption setter, so the initial first option is never emitted;
     * observers see a value only after an explicit assignment.
     */
    private val _selectedOptionChangeEvent = MutableLiveData<Option>()
    val selectedOptionChangeEvent: LiveData<Option>
        get() = _selectedOptionChangeEvent

    private val _searchAddressEvent = SingleLiveEvent<EasyAddressResult>()
    val searchAddressEvent: LiveData<EasyAddressResult>
        get() = _searchAddressEvent

    /**
     * Carries true or false from whichever validator validate() picked for the current option.
     */
    private val _validationEvent = SingleLiveEvent<Boolean>()
    val validationEvent: LiveData<Boolean>
        get() = _validationEvent

    /**
     * These codes are the same literals compared in validate(), searchAddress() and the
     * isSelectedOption checks, so a new option needs branches there too; validate() throws for a
     * code it does not match.
     */
    val options =
        listOf(
            Option(
                "EMAIL",
                stringProvider.getLocalizedTextById(R.string.ips_type_mail),
            ),
            Option(
                "PHONE_NUMBER",
                stringProvider.getLocalizedTextById(R.string.ips_type_phone_number),
            ),
            Option(
                "NATIONAL_ID",
                stringProvider.getLocalizedTextById(R.string.ips_type_ssn),
            ),
        )

    /**
     * Assigning posts the option to selectedOptionChangeEvent but does not revalidate; callers
     * must call validate() themselves if needed.
     */
    var selectedOption: Option = options.first()
        set(value) {
            field = value
            _selectedOptionChangeEvent.postValue(value)
        }

    /**
     * Changed only through onSearchValueChanged, so each edit triggers validation.
     */
    var searchValue: String = ""
        private set

    val isSelectedOptionPhoneNumber: Boolean
        get() = selectedOption.code == "PHONE_NUMBER"

    val isSelectedOptionSSN: Boolean
        get() = selectedOption.code == "NATIONAL_ID"

    /**
     * Starts as the device country code read through phoneCode during construction; replaced only
     * via onCountryPhoneCodeChanged.
     */
    var phoneCountryCode: String? = phoneCode
        private set

    val phoneCode: String
        get() = localInfoProvider.phoneCountryCode

    /**
     * An unknown code falls back to the first option: for "FOO", indexOfFirst gives -1, so 0 is
     * returned.
     */
    fun getSelectedOptionIndex(code: String): Int {
        val index = options.indexOfFirst { it.code == code }
        return if (index >= 0) index else 0
    }

    fun onCountryPhoneCodeChanged(code: String) {
        phoneCountryCode = code
        validate()
    }

    fun onSearchValueChanged(newValue: String) {
        searchValue = newValue
        validate()
    }

    fun searchAddress(value: String) {
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                // Exactly one of email, national ID or phone is non-null, matching the selected
                // code; the phone carries the current phoneCountryCode, not necessarily the
                // default.
                val response =
                    ipsRepository.searchAddress(
                        SearchAddressRequest(
                            selectedOption.code,
                            false,
                            if (selectedOption.code == "EMAIL") value else null,
                            if (selectedOption.code == "NATIONAL_ID") value else null,
                            if (selectedOption.code == "PHONE_NUMBER") PhoneNumberDto(
                                phoneCountryCode,
                                value
                            ) else null,
                        )
                    )
                // Confirmation and approval are checked before the status code, so a response
                // needing either never reaches the result event.
                when {
                    checkForConfirmation(response) -> {
                        confirmationLiveData.value = response
                    }

                    checkForApproval(response) -> {
                        approvalLiveData.value = response
                    }

                    // A null responseCode makes the `in` test false and falls to setErrorLiveData;
                    // "302" becomes 302 and counts as success.
                    response.responseCode?.toInt() in 200..399 ->
                        _searchAddressEvent.postValue(response.response!! as EasyAddressResult)

                    else -> setErrorLiveData(response)
                }
            } catch (throwable: Throwable) {
                // HTTP errors may still carry a parseable body that requests confirmation or
                // approval, so it is inspected before treating it as a plain error.
                if (throwable is HttpException) {
                    val response = throwable.toBaseResponse()
                    when {
                        // No parseable body, so the raw exception is handled instead.
                        response == null ->
                            handleError(throwable)

                        checkForConfirmation(response) -> {
                            confirmationLiveData.value = response
                        }

                        checkForApproval(response) -> {
                            approvalLiveData.value = response
                        }

                        else ->
                            handleError(response)
                    }
                } else {
                    handleError(throwable)
                }
            } finally {
                // Runs on success and on every failure path, so the progress indicator is always
                // cleared.
                progressLiveData.value = false
            }
        }
    }

    /**
     * Reads the stored searchValue and phoneCountryCode, so it reflects the latest values set
     * through the change handlers.
     */
    fun validate() {
        when (selectedOption.code) {
            "EMAIL" -> {
                _validationEvent.postValue(
                    EmailInputValidator(searchValue).validate()
                )
            }

            "PHONE_NUMBER" -> {
                _validationEvent.postValue(
                    PhoneNumberInputValidator(phoneCountryCode, searchValue).validate()
                )
            }

            "NATIONAL_ID" -> {
                _validationEvent.postValue(
                    AlbaniaSSNInputValidator(searchValue).validate()
                )
            }

            else ->
                throw IllegalStateException("Selected type not found for payment mode")
        }
    }

    /**
     * takeIf keeps each field only when the selected code equals that InstantPaymentAccountType
     * code, otherwise null; the phoneCode argument is used instead of phoneCountryCode.
     */
    fun getSearchValue(input: String, phoneCode: String?): IpsSearchValue {
        return IpsSearchValue(
            InstantPaymentAccountType.getTypeFromCode(selectedOption.code),
            input.takeIf { selectedOption.code == InstantPaymentAccountType.MAIL.code },
            input.takeIf { selectedOption.code == InstantPaymentAccountType.SSN.code },
            PhoneNumber(
                phoneCode,
                input,
            ).takeIf { selectedOption.code == InstantPaymentAccountType.PHONE.code },
        )
    }
}

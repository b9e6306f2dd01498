/*
 * Backs the screen that adds and edits insured family members for a health insurance quote. A
 * member is built in one of two ways: from customer details fetched by SSN through the repository,
 * or from the form inputs held in memberGenericInputs, which are checked for a duplicate SSN, SSN
 * format and required fields. retrieveCustomerDetails stores the response in customerDetails,
 * which later calls to addFamilyMember and mapFamilyMemberToQuoteParameter read. Loading and error
 * flags are ObservableBooleans, while results, errors and the operation type are published through
 * LiveData.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.health

import al.com.bkt.localization.R
import al.com.bkt.mobile.bktutil.extensions.formatToViewTime
import al.com.bkt.mobile.data.model.insurance.CustomerDetailResponse
import al.com.bkt.mobile.data.model.insurance.InsuranceParameter
import al.com.bkt.mobile.data.model.insurance.QuoteParameter
import al.com.bkt.mobile.data.repository.InsuranceRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.mapper.InsuranceParameterToInputMapper
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.GenericInput
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.InsuranceDatePicker
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.InsuranceInput
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.InsuranceKeys
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.health.family.FamilyMember
import al.com.bkt.mobile.util.DateFormats
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.launch
import retrofit2.HttpException

class AddFamilyMemberViewModel(
    private val insuranceRepository: InsuranceRepository,
    private val mapper: InsuranceParameterToInputMapper
) : BaseViewModel() {

    /**
     * Members in insertion order; each member's first constructor argument is its 1-based position
     * at the time it was added.
     */
    var memberList = arrayListOf<FamilyMember>()
    /**
     * Parameter templates that are mapped to quote parameters after a fetch and after a manual
     * add.
     */
    var memberInputs = arrayListOf<InsuranceParameter>()
    /**
     * Rebuilt by mapFamilyMemberToInput and read by mapInputsToFamilyMember, so the form must be
     * mapped before a member is read from it.
     */
    var memberGenericInputs: MutableList<GenericInput> = arrayListOf()
    var operationType = AddFamilyMemberOperationType.VALIDATE
        private set

    //API attributes
    val loadingState = ObservableBoolean(false)
    /**
     * Starts as true, so the screen is in the error state until a fetch begins.
     */
    val errorState = ObservableBoolean(true)

    private val customerDetailsData: MutableLiveData<List<QuoteParameter>> = MutableLiveData()
    val customerDetailsLiveData: LiveData<List<QuoteParameter>> = customerDetailsData
    private val customerDetailsErrorData = MutableLiveData<String>()
    val customerDetailsErrorLiveData: LiveData<String> = customerDetailsErrorData
    /**
     * Null until a fetch succeeds; until then every field read from it falls back to an empty
     * string.
     */
    private var customerDetails: CustomerDetailResponse? = null
    /**
     * Seeded with the current operationType, which works because that property is declared and
     * initialized above this one.
     */
    private val operationTypeData = MutableLiveData(operationType)
    val operationTypeLiveData: LiveData<AddFamilyMemberOperationType> = operationTypeData

    /**
     * Observers are notified only on a real change, so setting the same type twice emits nothing.
     */
    private fun updateOperationType(value: AddFamilyMemberOperationType) {
        if (operationType != value) {
            operationType = value
            operationTypeData.value = value
        }
    }

    /**
     * Returns a success flag plus a string resource for the error, or null on success.
     */
    fun addFamilyMember(
        ssn: String,
        mode: AddFamilyMemberOperationMode = AddFamilyMemberOperationMode.AUTOMATIC
    ): Pair<Boolean, Int?> {
        // A duplicate SSN is rejected before either mode runs, so a rejected automatic add leaves
        // the list unchanged.
        if (memberList.any { it.ssn == ssn }) {
            return Pair(false, R.string.family_member_already_added)
        } else {
            // Automatic mode trusts the last fetched customerDetails and runs no field validation,
            // so it should only follow a successful retrieveCustomerDetails for this SSN.
            if (mode == AddFamilyMemberOperationMode.AUTOMATIC) {
                memberList.add(
                    FamilyMember(
                        memberList.size + 1,
                        ssn,
                        customerDetails?.name?.trim().orEmpty(),
                        customerDetails?.surname?.trim().orEmpty(),
                        birthDate = customerDetails?.birthDate.orEmpty(),
                        fatherName = customerDetails?.fatherName.orEmpty()
                    )
                )
            } else {
                val familyMember = mapInputsToFamilyMember(memberList.size + 1)
                // The checks run in this order, so a duplicate member with a malformed SSN reports
                // the duplicate error.
                val familyMemberError = when {
                    isFamilyMemberAdded(familyMember) -> R.string.family_member_already_added
                    !isSsnValid(familyMember) -> R.string.family_member_ssn_not_valid
                    !isFamilyMemberValid(familyMember) -> R.string.fill_required_fields
                    else -> null
                }

                return if (familyMemberError == null) {
                    memberList.add(familyMember)
                    mapFamilyMemberToQuoteParameter(memberInputs, familyMember.ssn)
                    Pair(true, null)
                } else {
                    Pair(false, familyMemberError)
                }
            }
        }
        return Pair(true, null)
    }

    fun changeOperationType(type: AddFamilyMemberOperationType) = updateOperationType(type)

    /**
     * Position is 1-based; for example, position 2 reads and replaces index 1.
     */
    fun editFamilyMember(position: Int): Pair<Boolean, Int?> {
        return try {
            val familyMember = mapInputsToFamilyMember(position)
            when {
                // The member being edited is left out of the duplicate check, so keeping its own
                // SSN is allowed.
                memberList.filterIndexed { index, _ -> index != position - 1 }
                    .any { it.ssn == familyMember.ssn } -> Pair(false, R.string.family_member_already_added)
                !isSsnValid(familyMember) -> Pair(false, R.string.family_member_ssn_not_valid)
                !isFamilyMemberValid(familyMember) -> Pair(false, R.string.fill_required_fields)
                else -> {
                    // Remove then add at the same index keeps the list order; an out-of-range
                    // position throws here and is returned as the generic error.
                    memberList.removeAt(position - 1)
                    memberList.add(position - 1, familyMember)
                    Pair(true, null)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Pair(false, R.string.generic_error)
        }
    }

    /**
     * Unlike editFamilyMember, memberPosition here is a 0-based list index. Only defaultValue is
     * replaced, and only for parameters whose code falls in a known field group; all others are
     * copied unchanged.
     */
    fun editInsuranceParameters(inputList: List<InsuranceParameter>, memberPosition: Int) =
        inputList.map {
            when {
                InsuranceKeys.ssnFields.contains(it.code) -> it.copy(defaultValue = memberList[memberPosition].ssn)
                InsuranceKeys.firstNameFields.contains(it.code) -> it.copy(
                    defaultValue = memberList[memberPosition].firstName
                )
                InsuranceKeys.lastNameFields.contains(it.code) -> it.copy(
                    defaultValue = memberList[memberPosition].lastName
                )
                InsuranceKeys.fathersNameFields.contains(it.code) -> it.copy(
                    defaultValue = memberList[memberPosition].fatherName
                )
                InsuranceKeys.birthDateFields.contains(it.code) -> it.copy(
                    defaultValue = memberList[memberPosition].birthDate
                )
                else -> it.copy()
            }
        }

    fun isFamilyMemberAdded(familyMember: FamilyMember) =
        memberList.any { it.ssn == familyMember.ssn }

    fun isFamilyMemberValid(familyMember: FamilyMember) =
        familyMember.run { ssn.isNotEmpty() && birthDate.isNotEmpty() && fatherName.isNotEmpty() && firstName.isNotEmpty() && lastName.isNotEmpty() }

    /**
     * Requires the whole string to match the pattern, not just a part of it.
     */
    fun isSsnMatchWithRegex(ssn: String): Boolean {
        return InsuranceKeys.SSN_VALIDATION_REGEX.toRegex().matches(ssn)
    }

    /**
     * Same regex check as isSsnMatchWithRegex, with an added non-empty test up front.
     */
    fun isSsnValid(familyMember: FamilyMember) =
        familyMember.ssn.isNotEmpty() && familyMember.ssn.matches(InsuranceKeys.SSN_VALIDATION_REGEX.toRegex())

    /**
     * Returns the shared memberGenericInputs instance itself, so later changes to that list are
     * visible through the returned reference.
     */
    fun mapFamilyMemberToInput(familyMemberList: List<InsuranceParameter>): List<GenericInput> {
        memberGenericInputs.clear()
        memberGenericInputs.addAll(mapper.listMap(familyMemberList))

        return memberGenericInputs
    }

    /**
     * Only the SSN comes from the argument; the birth date and names come from customerDetails,
     * untrimmed, and any code outside the known groups gets an empty value.
     */
    fun mapFamilyMemberToQuoteParameter(
        familyMemberList: List<InsuranceParameter>,
        ssn: String
    ): List<QuoteParameter> {
        return familyMemberList.map {
            QuoteParameter(
                code = it.code,
                label = it.label,
                name = it.name,
                value = when {
                    InsuranceKeys.ssnFields.contains(it.code) -> ssn
                    InsuranceKeys.birthDateFields.contains(it.code) -> customerDetails?.birthDate.orEmpty()
                    InsuranceKeys.fathersNameFields.contains(it.code) -> customerDetails?.fatherName.orEmpty()
                    InsuranceKeys.firstNameFields.contains(it.code) -> customerDetails?.name.orEmpty()
                    InsuranceKeys.lastNameFields.contains(it.code) -> customerDetails?.surname.orEmpty()
                    else -> ""
                }
            )
        }
    }

    /**
     * Starts from an all-empty member, so a field with no matching input stays empty and fails
     * isFamilyMemberValid; if two inputs match the same field group, the later one wins.
     */
    fun mapInputsToFamilyMember(position: Int): FamilyMember {
        var familyMember = FamilyMember(position, "", "", "", "", "", "")

        memberGenericInputs.forEach {
            when (it) {
                is InsuranceInput -> when {
                    InsuranceKeys.ssnFields.contains(it.code) ->
                        familyMember = familyMember.copy(ssn = it.currentText)
                    InsuranceKeys.fathersNameFields.contains(it.code) ->
                        familyMember = familyMember.copy(fatherName = it.currentText)
                    InsuranceKeys.firstNameFields.contains(it.code) ->
                        familyMember = familyMember.copy(firstName = it.currentText)
                    InsuranceKeys.lastNameFields.contains(it.code) ->
                        familyMember = familyMember.copy(lastName = it.currentText)
                }
                is InsuranceDatePicker -> when {
                    // A picker with no date selected yields an empty birth date.
                    InsuranceKeys.birthDateFields.contains(it.code) -> familyMember = familyMember.copy(
                        birthDate = it.selectedDate?.formatToViewTime(DateFormats.INSURANCE_DATE_PICKER_FORMAT.format)
                            .orEmpty()
                    )
                }
                else -> {}
            }
        }
        // Called on the final copy, since each copy above creates a new instance.
        familyMember.setFullName()

        return familyMember
    }

    /**
     * Fetches details for one SSN and publishes them as quote parameters built from memberInputs,
     * or an error message on failure.
     */
    fun retrieveCustomerDetails(ssn: String) {
        val onErrorBlock: (String) -> Unit = {
            loadingState.set(false)
            errorState.set(true)
            customerDetailsErrorData.value = it
        }
        // Flags are set at the start of the coroutine, so observers see loading until one of the
        // exits below clears it.
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                loadingState.set(true)
                errorState.set(false)
                val response = insuranceRepository.retrieveCustomerDetails(ssn, false)
                val responseCode = response.responseCode
                // Codes 200 through 399 count as success, for example 302 passes and 400 fails.
                if (responseCode != null && responseCode.toInt() in 200 until 400) {
                    val customerDetailResponse = response.response!!
                    loadingState.set(false)
                    errorState.set(false)
                    // Stored before mapping because mapFamilyMemberToQuoteParameter reads
                    // customerDetails for every field except the SSN.
                    this@AddFamilyMemberViewModel.customerDetails = customerDetailResponse
                    customerDetailsData.value = mapFamilyMemberToQuoteParameter(
                        memberInputs.toMutableList(),
                        ssn
                    ).sortedByDescending { it.code }
                } else {
                    onErrorBlock(response.responseMessage.orEmpty())
                }
            } catch (e: Throwable) {
                if (e is HttpException) {
                    // Unauthorized or precondition failed is handled by the base error flow
                    if (e.code() == 401 || e.code() == 412) {
                        errorLiveData.value = BaseError(
                            errorMessage = e.message(),
                            errorCode = e.code(),
                            securityError = true
                        )
                    } else {
                        // Other HTTP errors are parsed into a body; if none can be read, an empty
                        // message is sent.
                        val baseResponse = e.toBaseResponse()
                        if (baseResponse == null) {
                            onErrorBlock("")
                        } else if (checkForConfirmation(baseResponse)) {
                            // A response that needs confirmation goes to the confirmation stream
                            // rather than being shown as an error.
                            confirmationLiveData.value = baseResponse
                        } else {
                            onErrorBlock(baseResponse.responseMessage.orEmpty())
                        }
                    }
                } else {
                    // Any other throwable, such as a failure converting the response code, ends as
                    // an error with an empty message.
                    onErrorBlock("")
                }
            } finally {
                // Runs on every exit path, so the progress indicator is always cleared.
                progressLiveData.value = false
            }
        }
    }

}

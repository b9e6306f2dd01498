/*
 * Loads a customer's bill payment authorizations and unpaid bills from BillRepository and exposes
 * them to data-bound views as Observable flags and LiveData lists. getAuthorizations keeps the raw
 * authorizations in dataSet and publishes a flat list in which each institution row is followed by
 * its authorization rows. Active authorizations come first, then a header and the cancelled ones.
 * searchAuthorizations filters that stored dataSet locally, so it only finds anything after
 * getAuthorizations has succeeded. getUnpaidBills and getUnpaidBillsByInstitution each make their
 * own request, and every request reports failures through its own error LiveData or through the
 * inherited error and confirmation channels.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills

import al.com.bkt.mobile.data.model.payment.bill.Authorization
import al.com.bkt.mobile.data.model.payment.bill.AuthorizationStatus
import al.com.bkt.mobile.data.model.payment.bill.AuthorizationType
import al.com.bkt.mobile.data.model.payment.bill.AuthorizationsResponse
import al.com.bkt.mobile.data.model.payment.bill.UnpaidBillsByInstitutionResponse
import al.com.bkt.mobile.data.model.payment.bill.UnpaidBillsResponse
import al.com.bkt.mobile.data.repository.BillRepository
import al.com.bkt.mobile.extensions.monthsForDefaultLocale
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.util.StringProvider

import android.annotation.SuppressLint

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import kotlinx.coroutines.launch

import retrofit2.HttpException

class BillsListingViewModel(private val billRepository: BillRepository,
                            private val stringProvider: StringProvider) : BaseViewModel() {
    /**
     * The loading flags start true and are set to false once a response or an error has been
     * handled. A 401 or 412 from either list request leaves them true.
     */
    val billsLoadingState = ObservableBoolean(true)
    val authorizationsLoadingState = ObservableBoolean(true)
    /**
     * Starts true so the empty state for active authorizations is not shown before the first
     * response arrives.
     */
    val authorizationExists = ObservableBoolean(false)
    val activeAuthorizationsExists = ObservableBoolean(true)
    val totalAmountOfBills = ObservableField<String>()
    val billsExist = ObservableField<Boolean>(false)
    val showBills = ObservableField<Boolean>(false)
    val unpaidBillsExist = ObservableField<Boolean>(false)

    private val _billsLiveData = MutableLiveData<List<BillItem>>()
    val billsLiveData: LiveData<List<BillItem>> = _billsLiveData

    /**
     * The unfiltered authorizations from the last successful getAuthorizations call.
     * searchAuthorizations reads only this copy and makes no network call.
     */
    private val dataSet = ArrayList<Authorization>()

    private val _authorizationsLiveData = MutableLiveData<List<Biller>>()
    val authorizationsLiveData: LiveData<List<Biller>> = _authorizationsLiveData

    private val _searchAuthorizationsLiveData = MutableLiveData<List<Biller>>()
    val searchAuthorizationsLiveData: LiveData<List<Biller>> = _searchAuthorizationsLiveData

    private val _unpaidBillsLiveData = MutableLiveData<UnpaidBillsResponse>()
    val unpaidBillsLiveData: LiveData<UnpaidBillsResponse> = _unpaidBillsLiveData

    private val _qrBillsLiveData = SingleLiveEvent<UnpaidBillsByInstitutionResponse>()
    val qrBillsLiveData: LiveData<UnpaidBillsByInstitutionResponse> = _qrBillsLiveData

    private val _errorBillersLiveData = MutableLiveData<ErrorViewState>()
    /**
     * The also block runs once during construction and sets totalAmountOfBills to an empty string.
     * It runs while this property is initialized, not each time an error is emitted.
     */
    val errorBillersLiveData: LiveData<ErrorViewState> = _errorBillersLiveData.also {
        totalAmountOfBills.set("")
    }

    private val _errorUnPaidBillsLiveData = MutableLiveData<ErrorViewState>()
    val errorUnPaidBillsLiveData: LiveData<ErrorViewState> = _errorUnPaidBillsLiveData

    /**
     * Filled by getUnpaidBillsByInstitution just before qrBillsLiveData fires, so an observer of
     * that event can already read the new list here.
     */
    var unpaidBillList = emptyList<UnpaidBill>()

    fun getAuthorizations() {
        // These are fixed local flags. With showProgress false, neither the try block nor the
        // finally block touches progressLiveData.
        val showProgress = false
        val emitAuthError = true
        coroutineScope.launch {
            try {
                if (showProgress) {
                    progressLiveData.value = true
                }
                val authResponse = billRepository.getAuthorizations()

                // Any code from 200 to 399 counts as success. Other codes are published as an
                // ErrorViewState carrying the whole response.
                if (authResponse.responseCode in 200..399) {
                    // If the body is null, the !! throws, and the catch block below turns that
                    // into an error state.
                    val responseBody = (authResponse.response!! as AuthorizationsResponse)
                    authorizationsLoadingState.set(false)
                    // dataSet is cleared and refilled on each success, so a later search sees only
                    // the newest authorizations.
                    dataSet.clear()
                    dataSet.addAll(responseBody.authorizations)
                    // An empty result emits nothing to authorizationsLiveData, so observers keep
                    // whatever list they last received.
                    if (responseBody.authorizations.isEmpty()) {
                        authorizationExists.set(false)
                        activeAuthorizationsExists.set(false)
                    } else {
                        authorizationExists.set(true)
                        val billerData = mutableListOf<Biller>()
                        //ACTIVE AUTHORIZATIONS
                        val activeAuthorizations = responseBody.authorizations.filter { it.statusCode.equals(AuthorizationStatus.OPEN.code, true) }
                        // Makes one institution row per distinct institutionId, in order of first
                        // appearance, and then that institution's open authorizations. For
                        // example, open authorizations A(inst 5), B(inst 7) and C(inst 5) give
                        // [inst 5, A, C, inst 7, B].
                        activeAuthorizations.distinctBy { it.institutionId }.map { BillerInstitution(it.institutionId, it.institutionName, it.institutionImagePath) }.forEach { biller ->
                            billerData.add(biller)
                            val authorizations = activeAuthorizations.filter { it.institutionId == biller.institutionID }.map {
                                // The type code comparison ignores case. Both AUTOMATIC and
                                // AUTOMATIC_LIMITED mark the row as automatic.
                                val isAuto = it.typeCode.equals(AuthorizationType.AUTOMATIC.code, true) || it.typeCode.equals(AuthorizationType.AUTOMATIC_LIMITED.code, true)
                                BillerItem(it.institutionImagePath,
                                        it.customerName, it.id, it.customerId, "", 1, isAuto, "", it.instMinPaymentDay, it.instMaxPaymentDay)
                            }
                            billerData.addAll(authorizations)
                        }
                        // At this point billerData holds only active rows, so this flag is true
                        // exactly when at least one OPEN authorization exists.
                        activeAuthorizationsExists.set(billerData.isNotEmpty())

                        // CANCELLED AUTHORIZATIONS
                        val virtualBillerList = responseBody.authorizations.filter { it.statusCode.equals(AuthorizationStatus.CLOSED.code, true) || it.statusCode.equals(AuthorizationStatus.EXPIRED.code, true) }.distinctBy { it.institutionId }.map { BillerInstitution(it.institutionId, it.institutionName, it.institutionImagePath) }

                        val virtualBillerData = mutableListOf<Biller>()
                        virtualBillerList.forEach { biller ->
                            virtualBillerData.add(biller)
                            val authorizations = responseBody.authorizations.filter { (it.statusCode.equals(AuthorizationStatus.CLOSED.code, true) || it.statusCode.equals(AuthorizationStatus.EXPIRED.code, true)) && it.institutionId == biller.institutionID }.map {
                                val isAuto = it.typeCode.equals(AuthorizationType.AUTOMATIC.code, true) || it.typeCode.equals(AuthorizationType.AUTOMATIC_LIMITED.code, true)
                                BillerItem(it.institutionImagePath,
                                        it.customerName, it.id, it.customerId, "", 1, isAuto, "", it.instMinPaymentDay, it.instMaxPaymentDay)
                            }
                            virtualBillerData.addAll(authorizations)
                        }
                        val header = BillerHeader(stringProvider.cancelledAuthorizations)
                        // The header is added only when there is at least one cancelled row. The
                        // final order is active groups, then the header, then cancelled groups.
                        if(virtualBillerData.isNotEmpty()){
                            billerData.add(header)
                        }
                        billerData.addAll(virtualBillerData)
                        _authorizationsLiveData.value = billerData
                    }
                    // An ErrorViewState with both fields null tells observers that the previous
                    // error, if any, is cleared.
                    _errorBillersLiveData.value = ErrorViewState(null, null)
                } else {
                    _errorBillersLiveData.value = ErrorViewState(authResponse, null)
                    authorizationsLoadingState.set(false)

                }
            } catch (e: Throwable) {
                if (e is HttpException) {
                    // With emitAuthError true, 401 and 412 go to the shared errorLiveData as a
                    // security error instead of the biller error state.
                    if ((e.code() == 401 || e.code() == 412) && emitAuthError) {
                        errorLiveData.value = BaseError(errorMessage = e.message(), errorCode = e.code(), securityError = true)
                    } else {
                        // Other HTTP failures are converted to a response body. If that body needs
                        // confirmation it goes to confirmationLiveData, and
                        // authorizationsLoadingState is left unchanged.
                        val be = e.toBaseResponse()
                        if (be != null) {
                            if (checkForConfirmation(be)) {
                                confirmationLiveData.value = be
                            } else {
                                _errorBillersLiveData.value = ErrorViewState(be, e)
                                authorizationsLoadingState.set(false)
                            }
                        } else {
                            _errorBillersLiveData.value = ErrorViewState(null, e)
                            authorizationsLoadingState.set(false)
                        }
                    }
                } else {
                    // Exceptions that are not HTTP errors, including the null-body error above,
                    // end here.
                    _errorBillersLiveData.value = ErrorViewState(null, e)
                    authorizationsLoadingState.set(false)
                }
            } finally {
                if (showProgress) {
                    progressLiveData.value = false
                }
            }
        }
    }

    /**
     * Suppresses the lint warning about SimpleDateFormat construction inside this method.
     */
    @SuppressLint("SimpleDateFormat")
    fun getUnpaidBills() {
        val showProgress = false
        val emitAuthError = true
        coroutineScope.launch {
            try {
                if (showProgress) {
                    progressLiveData.value = true
                }
                val unpaidBillsResponse = billRepository.getUnpaidBills()

                if (unpaidBillsResponse.responseCode in 200..399) {
                    val responseBody = (unpaidBillsResponse.response!! as UnpaidBillsResponse)
                    billsLoadingState.set(false)
                    _unpaidBillsLiveData.value = responseBody
                    // Two different sources are used here. unpaidBillsExist depends on the list
                    // being non-empty, while billsExist and showBills depend on
                    // totalNumberOfBills, so the two can disagree.
                    unpaidBillsExist.set(!responseBody.unpaidBills.isNullOrEmpty())
                    billsExist.set(responseBody.totalNumberOfBills > 0)
                    showBills.set(responseBody.totalNumberOfBills > 0)
                    val c = Calendar.getInstance()
                    val simpleDateFormat = SimpleDateFormat("dd", Locale.getDefault())
                    // The month and year come from the current calendar, not from the bill. Each
                    // label is the bill's two-digit paymentDay followed by this month name and
                    // year. A bill due on day 15 shows "15" followed by the current month name, a
                    // comma and the current year.
                    val sdf = SimpleDateFormat("MMMM, yyyy", monthsForDefaultLocale)
                    val date = sdf.format(c.time)

                    // A null unpaidBills list gives an empty list, so billsLiveData always
                    // receives a non-null value.
                    val bills = responseBody.unpaidBills?.map { it.mapToBill(stringProvider, simpleDateFormat.format(it.paymentDay) + " " + date) }
                            ?: emptyList()
                    _billsLiveData.value = bills
                    _errorUnPaidBillsLiveData.value = ErrorViewState(null, null)
                } else {
                    _errorUnPaidBillsLiveData.value = ErrorViewState(unpaidBillsResponse, null)
                    billsLoadingState.set(false)
                }
            } catch (e: Throwable) {
                if (e is HttpException) {
                    if ((e.code() == 401 || e.code() == 412) && emitAuthError) {
                        errorLiveData.value = BaseError(errorMessage = e.message(), errorCode = e.code(), securityError = true)
                    } else {
                        val be = e.toBaseResponse()
                        if (be != null) {
                            if (checkForConfirmation(be)) {
                                confirmationLiveData.value = be
                            } else {
                                _errorUnPaidBillsLiveData.value = ErrorViewState(be, e)
                                billsLoadingState.set(false)
                            }
                        } else {
                            _errorUnPaidBillsLiveData.value = ErrorViewState(null, e)
                            billsLoadingState.set(false)
                        }
                    }
                } else {
                    _errorUnPaidBillsLiveData.value = ErrorViewState(null, e)
                    billsLoadingState.set(false)
                }
            } finally {
                if (showProgress) {
                    progressLiveData.value = false
                }
            }
        }
    }

    fun getUnpaidBillsByInstitution(identifyTypeValue: String, institutionId: String) {
        // Unlike the two list requests, this one shows progress and always clears it in finally.
        val showProgress = true
        coroutineScope.launch {
            try {
                if (showProgress) {
                    progressLiveData.value = true
                }
                // The second argument is passed as null, and identifyTypeValue is sent as the
                // third.
                val unpaidBillsResponse = billRepository.getUnpaidBillsByInstitution(
                        institutionId, null, identifyTypeValue)

                // The confirmation and approval checks run before the status code check. A
                // response that needs either one goes to that channel even if its code is in the
                // success range.
                when {
                    checkForConfirmation(unpaidBillsResponse) -> {
                        confirmationLiveData.value = unpaidBillsResponse
                    }
                    checkForApproval(unpaidBillsResponse) -> {
                        approvalLiveData.value = unpaidBillsResponse
                    }
                    unpaidBillsResponse.responseCode in 200..399 -> {
                        val responseBody = (unpaidBillsResponse.response!! as UnpaidBillsByInstitutionResponse)

                        // unpaidBillList is set before the event fires so observers see matching
                        // data.
                        unpaidBillList = mapUnpaidBillList(responseBody.bills)
                        _qrBillsLiveData.value = responseBody
                    }
                    else -> setErrorLiveData(unpaidBillsResponse)
                }
            } catch (e: Throwable) {
                // This method has no special case for 401 or 412. Every HTTP error goes through
                // toBaseResponse, and the base class handlers take it when no body can be parsed.
                if (e is HttpException) {
                    val be = e.toBaseResponse()
                    when {
                        be != null ->
                            when {
                                checkForConfirmation(be) -> {
                                    confirmationLiveData.value = be
                                }
                                checkForApproval(be) -> approvalLiveData.value = be
                                else -> handleError(be)
                            }
                        else ->
                            handleError(e)
                    }
                } else {
                    handleError(e)
                }
            } finally {
                if (showProgress) {
                    progressLiveData.value = false
                }
            }
        }
    }

    /**
     * Matching is a case-insensitive substring test on institutionName, so an empty query matches
     * every authorization. Unlike getAuthorizations, all statuses are included and no cancelled
     * header is added.
     */
    fun searchAuthorizations(query: String) {
        // If dataSet is empty, only the flag is cleared and searchAuthorizationsLiveData keeps its
        // previous list.
        if (dataSet.isEmpty()) {
            authorizationExists.set(false)
        } else {
            authorizationExists.set(true)
            val billerData = mutableListOf<Biller>()
            // groupBy followed by flatten puts each institution's authorizations together, in
            // order of first appearance. Matches A(inst 5), B(inst 7) and C(inst 5) become A, C,
            // B.
            dataSet.filter { it.institutionName.contains(query, true) }.groupBy { it.institutionId }.values.flatten().forEach {
                val biller = BillerInstitution(it.institutionId, it.institutionName, it.institutionImagePath)
                val isAuto = it.typeCode.equals(AuthorizationType.AUTOMATIC.code, true) || it.typeCode.equals(AuthorizationType.AUTOMATIC_LIMITED.code, true)
                // The payment day bounds are not passed here, so these items get the constructor's
                // defaults instead of instMinPaymentDay and instMaxPaymentDay.
                val authorization = BillerItem(it.institutionImagePath, it.customerName, it.id, it.customerId, "", 1, isAuto, "")

                // The contains check is meant to add each institution row only once, before its
                // first authorization. It relies on how BillerInstitution defines equality.
                if (!billerData.contains(biller)) {
                    billerData.add(biller)
                }
                billerData.add(authorization)
            }
            _searchAuthorizationsLiveData.value = billerData
        }
    }

    fun toggleBills() {
        // A null value counts as not shown, so toggling from null sets showBills to true.
        if (showBills.get() == true) {
            showBills.set(false)
        } else {
            showBills.set(true)
        }
    }
}

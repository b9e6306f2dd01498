/*
 * Loads the SmartPOS accounts from the repository in a coroutine and publishes the result to the
 * UI on three streams: a one-shot event saying whether any accounts exist, together with the list;
 * display-ready Pos items; and an ErrorViewState. The raw accounts are kept in memory so
 * getSelectedPos can find one by id. That lookup only finds anything after getSmartPosAccounts has
 * finished successfully at least once.
 */
package al.com.bkt.mobile.ui.prelogin.smartpos.list

import al.com.bkt.mobile.data.model.smartpos.PosAccount
import al.com.bkt.mobile.data.model.smartpos.PosAccountResponse
import al.com.bkt.mobile.data.repository.SmartPosRepository
import al.com.bkt.mobile.extensions.formatStringDate
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.ui.prelogin.smartpos.Pos
import al.com.bkt.mobile.util.DateFormats

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import kotlinx.coroutines.launch

import retrofit2.HttpException

class SmartPosListViewModel(private val repository: SmartPosRepository) :
    BaseViewModel() {

    /**
     * The Boolean is true when the loaded list is non-empty, so observers don't have to check the
     * list themselves.
     */
    private val hasPosAccountEvent = SingleLiveEvent<Pair<Boolean, List<PosAccount>>>()
    val hasPosAccountLiveData: LiveData<Pair<Boolean, List<PosAccount>>> = hasPosAccountEvent

    private val posAccountsErrorEvent: MutableLiveData<ErrorViewState> = MutableLiveData()
    val posAccountsErrorLiveData: LiveData<ErrorViewState> = posAccountsErrorEvent

    private val posAccountsData: MutableLiveData<List<Pos>> = MutableLiveData()
    val posAccountsLiveData: LiveData<List<Pos>> = posAccountsData

    /**
     * Starts true so a progress indicator shows before the first load. It is cleared on success,
     * or when the posted ErrorViewState reports no error.
     */
    val loadingState: ObservableBoolean = ObservableBoolean(true)

    /**
     * Holds the accounts from the last successful load. Each success replaces the whole list.
     */
    private val accounts = mutableListOf<PosAccount>()

    /**
     * Returns null before any successful load or for an unknown id. If ids repeat, the first match
     * wins.
     */
    fun getSelectedPos(id: String): PosAccount? {
        return accounts.firstOrNull { it.id == id }
    }

    fun getSmartPosAccounts() {
        coroutineScope.launch {
            try {
                loadingState.set(true)
                // Posts an empty state first so an error from an earlier attempt is cleared before
                // the new request.
                posAccountsErrorEvent.postValue(ErrorViewState(null, null))
                val response = repository.getPosAccounts()
                val responseCode = response.responseCode

                // Any 2xx or 3xx code counts as success
                if (responseCode != null && responseCode.toInt() in 200 until 400) {
                    // The body is assumed present on success. A null body throws here and is
                    // handled by the Throwable branch below.
                    val posAccounts: PosAccountResponse = response.response!!
                    loadingState.set(false)
                    accounts.clear()
                    accounts.addAll(posAccounts.accounts)
                    hasPosAccountEvent.value = Pair(posAccounts.accounts.isNotEmpty(), posAccounts.accounts)
                    posAccountsData.postValue(posAccounts.accounts.map {
                        Pos(
                            id = it.id,
                            title = it.additionalData.get("businessName") as String? ?: "",
                            description = it.maskedIban,
                            date = it.createdOn.formatStringDate(
                                DateFormats.TRANSACTION_FILTER_FORMAT.format,
                                DateFormats.SMART_POS_DATE_TIME.format
                            ),
                            qr = it.qr ?: ""
                        )
                    })
                    val state = ErrorViewState(null, null)
                    posAccountsErrorEvent.postValue(state)
                    if (!state.isError)
                        loadingState.set(false)
                } else {
                    // Any other code, for example "400", passes the raw response on so the error
                    // view can show its details.
                    val state = ErrorViewState(response, null)
                    posAccountsErrorEvent.postValue(state)
                    if (!state.isError)
                        loadingState.set(false)
                }
            } catch (e: HttpException) {
                // Both 401 and 412 go to the shared errorLiveData flagged as a security error, and
                // loadingState is left unchanged.
                if (e.code() == 401 || e.code() == 412) {
                    errorLiveData.value =
                        BaseError(errorMessage = e.message(), errorCode = e.code(), securityError = true)
                } else {
                    // Tries to read the error body. checkForConfirmation decides whether it starts
                    // the confirmation flow instead of showing an error.
                    val baseResponse = e.toBaseResponse()
                    if (baseResponse != null) {
                        if (checkForConfirmation(baseResponse)) {
                            confirmationLiveData.value = baseResponse
                        } else {
                            val state = ErrorViewState(baseResponse, e)
                            posAccountsErrorEvent.postValue(state)
                            if (!state.isError)
                                loadingState.set(false)
                        }
                    } else {
                        val state = ErrorViewState(null, e)
                        posAccountsErrorEvent.postValue(state)
                        if (!state.isError)
                            loadingState.set(false)
                    }
                }
            } catch (e: Throwable) {
                val state = ErrorViewState(null, e)
                posAccountsErrorEvent.postValue(state)
                if (!state.isError)
                    loadingState.set(false)
            }
        }
    }

}

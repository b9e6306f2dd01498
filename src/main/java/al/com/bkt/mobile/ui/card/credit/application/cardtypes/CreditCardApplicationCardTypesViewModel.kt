/*
 * Runs the start of a credit card application in three chained steps: it checks whether the user
 * already has an application, then whether the user may apply, then loads the card types. Each
 * step launches its own coroutine in coroutineScope and starts the next step from inside it.
 * Results reach the screen only through LiveData holders: the card list, card-type errors,
 * can-apply errors, an already-has-application event and a navigation event. The full card records
 * from the last successful load stay in creditCardTypesFromResponse, so selectCardType can build
 * the navigation payload later. HTTP 401 and 412 go to errorLiveData as security errors, and
 * responses that checkForConfirmation accepts go to confirmationLiveData.
 */
package al.com.bkt.mobile.ui.card.credit.application.cardtypes

import al.com.bkt.mobile.data.model.card.credit.application.CreditCardApplicationCanApplyResponse
import al.com.bkt.mobile.data.model.card.credit.application.CreditCardApplicationGetCardTypesResponse
import al.com.bkt.mobile.data.model.card.credit.application.CreditCardType
import al.com.bkt.mobile.data.model.card.credit.application.HasCreditCardApplicationResponse
import al.com.bkt.mobile.data.repository.CreditCardApplicationRepository
import al.com.bkt.mobile.data.repository.CreditCardStatusCheckRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.ui.card.credit.application.CreditCardApplicationDomainData
import al.com.bkt.mobile.ui.card.credit.application.landing.SelectedCardType

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import kotlinx.coroutines.launch

import retrofit2.HttpException

/**
 * Calls on repository go only to canApply and getCardTypes, and calls on checkStatusRepository go
 * only to hasCreditCardApplication.
 */
class CreditCardApplicationCardTypesViewModel(
    private val repository: CreditCardApplicationRepository,
    private val checkStatusRepository: CreditCardStatusCheckRepository
) : BaseViewModel() {

    /**
     * These getters expose read-only views of private holders declared further down. A getter body
     * runs on each access, so it is fine that they refer to properties declared later.
     */
    val creditCardTypes: LiveData<List<CreditCardTypeModel>> get() = mutableCreditCardTypes
    val cardTypesErrorLiveData: LiveData<ErrorViewState> get() = mutableCardTypesError
    val navigateWithDomainData: LiveData<CreditCardApplicationDomainData> get() = mutableNavigateWithDomainData
    /**
     * Stays empty until a getCreditCardTypes call succeeds, and is replaced on each later success;
     * selectCardType searches this list.
     */
    var creditCardTypesFromResponse: List<CreditCardType> = emptyList()

    val alreadyHasApplicationState: LiveData<Unit> get() = mutableAlreadyHasApplicationState

    /**
     * Entry point of the chain. It shows progress, and only a code in 200..399 (for example 200 or
     * 302) with hasCreditCardApplication exactly false moves on to checkCanApplyForCreditCard. A
     * true or null flag counts as an existing application. Bad codes and non-security exceptions
     * whose ErrorViewState reports an error also end in notifyAlreadyHasApplication, which hides
     * the progress.
     */
    fun checkIfSuitableToApplyForCreditCardAndGetCreditCardTypes() {
        coroutineScope.launch {
            try {
                showProgress()
                val hasApplicationResponse = checkStatusRepository.hasCreditCardApplication()
                val code = hasApplicationResponse.responseCode
                if (code != null) {
                    if (code.toInt() in 200..399) {
                        // The !! and the cast require a success body of type
                        // HasCreditCardApplicationResponse. A null body throws
                        // NullPointerException and another type throws ClassCastException, and
                        // both reach the catch below as non-HTTP throwables.
                        if ((hasApplicationResponse.response!! as HasCreditCardApplicationResponse).hasCreditCardApplication == false) {
                            // proceed with application
                            checkCanApplyForCreditCard()
                        } else {
                            notifyAlreadyHasApplication()
                        }
                        if (ErrorViewState(null, null).isError) {
                            notifyAlreadyHasApplication()
                        }
                    } else if (ErrorViewState(hasApplicationResponse, null).isError) {
                        notifyAlreadyHasApplication()
                    }
                } else if (ErrorViewState(hasApplicationResponse, null).isError) {
                    notifyAlreadyHasApplication()
                }
            } catch (throwable: Throwable) {
                // For 401 and 412 this branch reports a security error with the HTTP code and
                // message and does not hide progress. Other HTTP errors are parsed into a base
                // response so that a confirmation request can be told apart from a plain error.
                if (throwable is HttpException) {
                    if (throwable.code() == 401 || throwable.code() == 412) {
                        errorLiveData.value = BaseError(errorMessage = throwable.message(), errorCode = throwable.code(), securityError = true)
                    } else {
                        val errorResponse = throwable.toBaseResponse()
                        if (errorResponse != null) {
                            // Progress is hidden here because the chain stops in this branch and
                            // nothing later in this method hides it.
                            if (checkForConfirmation(errorResponse)) {
                                hideProgress()
                                confirmationLiveData.value = errorResponse
                            } else if (ErrorViewState(errorResponse, throwable).isError) {
                                notifyAlreadyHasApplication()
                            }
                        } else if (ErrorViewState(null, throwable).isError) {
                            notifyAlreadyHasApplication()
                        }
                    }
                } else if (ErrorViewState(null, throwable).isError) {
                    notifyAlreadyHasApplication()
                }
            }
        }
    }

    /**
     * On success it starts getCreditCardTypes without its own progress, so that call hides the
     * progress the entry point showed. When a failure's ErrorViewState reports an error, it still
     * loads the card types and also publishes that state on errorCanApplyLiveData, so the screen
     * can show the list together with the can-apply error.
     */
    private fun checkCanApplyForCreditCard() {
        coroutineScope.launch {
            try {
                val applyForCreditCardResponse = repository.canApply()
                val code = applyForCreditCardResponse.responseCode
                if (code != null) {
                    if (code.toInt() in 200..399) {
                        val canApplyResponse = applyForCreditCardResponse.response!! as CreditCardApplicationCanApplyResponse
                        getCreditCardTypes()
                        ErrorViewState(null, null).run {
                            if (isError) {
                                getCreditCardTypes()
                                mutableErrorCanApply.value = this
                            }
                        }
                    } else {
                        ErrorViewState(applyForCreditCardResponse, null).run {
                            if (isError) {
                                getCreditCardTypes()
                                mutableErrorCanApply.value = this
                            }
                        }
                    }
                } else {
                    ErrorViewState(applyForCreditCardResponse, null).run {
                        if (isError) {
                            getCreditCardTypes()
                            mutableErrorCanApply.value = this
                        }
                    }
                }
            } catch (throwable: Throwable) {
                // The HTTP split matches the entry point: security codes go to errorLiveData and
                // confirmations to confirmationLiveData. Any other failure whose ErrorViewState
                // reports an error takes the same path as a bad response code.
                if (throwable is HttpException) {
                    if (throwable.code() == 401 || throwable.code() == 412) {
                        errorLiveData.value = BaseError(errorMessage = throwable.message(), errorCode = throwable.code(), securityError = true)
                    } else {
                        val errorResponse = throwable.toBaseResponse()
                        if (errorResponse != null) {
                            if (checkForConfirmation(errorResponse)) {
                                hideProgress()
                                confirmationLiveData.value = errorResponse
                            } else {
                                ErrorViewState(errorResponse, throwable).run {
                                    if (isError) {
                                        getCreditCardTypes()
                                        mutableErrorCanApply.value = this
                                    }
                                }
                            }
                        } else {
                            ErrorViewState(null, throwable).run {
                                if (isError) {
                                    getCreditCardTypes()
                                    mutableErrorCanApply.value = this
                                }
                            }
                        }
                    }
                } else {
                    ErrorViewState(null, throwable).run {
                        if (isError) {
                            getCreditCardTypes()
                            mutableErrorCanApply.value = this
                        }
                    }
                }
            }
        }
    }

    private val mutableCreditCardTypes = MutableLiveData<List<CreditCardTypeModel>>()
    private val mutableCardTypesError = MutableLiveData<ErrorViewState>()
    private val mutableNavigateWithDomainData = SingleLiveEvent<CreditCardApplicationDomainData>()

    private val mutableAlreadyHasApplicationState = SingleLiveEvent<Unit>()
    /**
     * Set only from the failure branches of checkCanApplyForCreditCard, each time right after
     * getCreditCardTypes is started for the same failure.
     */
    private val mutableErrorCanApply = MutableLiveData<ErrorViewState>()
    val errorCanApplyLiveData: LiveData<ErrorViewState> get() = mutableErrorCanApply

    /**
     * Loads the card types and publishes either the mapped list or an error state. With
     * showProgress true, this call owns the indicator: it raises progressLiveData before the
     * request and lowers it in finally. With false, it instead calls hideProgress on every outcome
     * except 401 and 412, which closes the progress an earlier step opened.
     */
    fun getCreditCardTypes(showProgress: Boolean = false) {
        coroutineScope.launch {
            try {
                if (showProgress) {
                    progressLiveData.value = true
                }
                val creditCardTypesResponse = repository.getCardTypes()
                val code = creditCardTypesResponse.responseCode
                if (code != null) {
                    if (code.toInt() in 200..399) {
                        val creditCardGetCardTypesResponse = creditCardTypesResponse.response!! as CreditCardApplicationGetCardTypesResponse
                        // The raw list is stored before mapping so that selectCardType can later
                        // reach image paths and file names. CreditCardTypeModel keeps only type,
                        // description and defaultImagePath.
                        creditCardTypesFromResponse = creditCardGetCardTypesResponse.cardTypes
                        // postValue hands the value to the main thread; if several posts arrive
                        // before it runs, observers see only the last one.
                        mutableCreditCardTypes.postValue(
                            creditCardTypesFromResponse.map {
                                CreditCardTypeModel(
                                    it.type,
                                    it.description,
                                    it.defaultImagePath
                                )
                            }
                        )
                        // Posting after a successful load replaces whatever error state a previous
                        // failed attempt left in mutableCardTypesError.
                        mutableCardTypesError.postValue(ErrorViewState(null, null))
                        // without its own progress, the progress shown by the caller is hidden here
                        if (!showProgress) {
                            hideProgress()
                        }
                    } else {
                        mutableCardTypesError.postValue(ErrorViewState(creditCardTypesResponse, null))
                        if (!showProgress) {
                            hideProgress()
                        }
                    }
                } else {
                    mutableCardTypesError.postValue(ErrorViewState(creditCardTypesResponse, null))
                    if (!showProgress) {
                        hideProgress()
                    }
                }
            } catch (throwable: Throwable) {
                if (throwable is HttpException) {
                    if (throwable.code() == 401 || throwable.code() == 412) {
                        errorLiveData.value = BaseError(errorMessage = throwable.message(), errorCode = throwable.code(), securityError = true)
                    } else {
                        val errorResponse = throwable.toBaseResponse()
                        if (errorResponse != null) {
                            if (checkForConfirmation(errorResponse)) {
                                if (!showProgress) {
                                    hideProgress()
                                }
                                confirmationLiveData.value = errorResponse
                            } else {
                                mutableCardTypesError.postValue(ErrorViewState(errorResponse, throwable))
                                if (!showProgress) {
                                    hideProgress()
                                }
                            }
                        } else {
                            mutableCardTypesError.postValue(ErrorViewState(null, throwable))
                            if (!showProgress) {
                                hideProgress()
                            }
                        }
                    }
                } else {
                    mutableCardTypesError.postValue(ErrorViewState(null, throwable))
                    if (!showProgress) {
                        hideProgress()
                    }
                }
            } finally {
                if (showProgress) {
                    progressLiveData.value = false
                }
            }
        }
    }

    /**
     * The type must match an entry from the latest successful load. With no match, including
     * before any load when the list is still empty, first throws NoSuchElementException. If two
     * entries share a type, the first one wins.
     */
    fun selectCardType(type: String) {
        val selectedType = creditCardTypesFromResponse.first { it.type == type }
        mutableNavigateWithDomainData.postValue(selectedType.toCreditCardApplicationDomainData())
    }

    /**
     * Shared exit of the entry point: it hides progress before firing the event, for both an
     * existing application and the error branches that route here.
     */
    private fun notifyAlreadyHasApplication() {
        hideProgress()
        mutableAlreadyHasApplicationState.value = Unit
    }

    /**
     * Copies nine CreditCardType fields into a SelectedCardType wrapped in the domain data.
     * Because it is a member extension, callers need this view model in scope as a receiver.
     */
    fun CreditCardType.toCreditCardApplicationDomainData(): CreditCardApplicationDomainData {
        return CreditCardApplicationDomainData(
            SelectedCardType(
                this.type,
                this.description,
                this.defaultImagePath,
                this.smallImagePath,
                this.bigImagePath,
                this.detailsFileName,
                this.bonusFileName,
                this.comissionsFileName,
                this.conditionsFileName
            )
        )
    }
}

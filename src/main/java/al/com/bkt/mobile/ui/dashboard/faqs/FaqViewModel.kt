/*
 * Fetches FAQ content through the repository and publishes it to observers as LiveData. Both loads
 * are launched from init on the base class coroutine scope. Each load sends confirmation and
 * approval responses to the base class LiveData, turns a 200..399 response code into list data and
 * passes any other outcome to the error handlers, including HTTP exceptions whose body converts to
 * a base response. The category list stays cached in faqCategories, so getFaqCategoriesByName can
 * later flatten one category into header and item rows without another request.
 */
package al.com.bkt.mobile.ui.dashboard.faqs

import al.com.bkt.mobile.data.model.dashboard.FrequentlyAskedQuestionsCategories
import al.com.bkt.mobile.data.repository.BKTSmartRepository
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.util.StringProvider

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import kotlinx.coroutines.launch

import retrofit2.HttpException

class FaqViewModel(
    private val repository: BKTSmartRepository,
    private val stringProvider: StringProvider
) : BaseViewModel() {

    /**
     * Holds the ready-to-show rows for the most-frequent section, with a header row first whenever
     * there is at least one question.
     */
    private val frequentQuestions = MutableLiveData<List<Faq>>()
    private val faqCategories = MutableLiveData<List<FrequentlyAskedQuestionsCategories>>()
    private val faqCategoryNames = MutableLiveData<List<String>>()

    /**
     * Both requests start as soon as the view model is created, so observers only need to
     * subscribe and never trigger loading themselves.
     */
    init {
        loadMostFrequentQuestions()
        loadFaqCategories()
    }

    private fun loadFaqCategories() {
        coroutineScope.launch {
            try {
                // Only the category load drives the progress flag. The most-frequent load never
                // touches it.
                progressLiveData.value = true
                val response = repository.getFaqCategories()
                when {
                    // Confirmation is checked before approval, and both before the status code. A
                    // response flagged for confirmation therefore never reaches the data branch,
                    // even with a 2xx code.
                    checkForConfirmation(response) -> confirmationLiveData.value = response
                    checkForApproval(response) -> approvalLiveData.value = response
                    // A null response code makes the range test false, so the response goes to
                    // setErrorLiveData.
                    response.responseCode?.toInt() in 200..399 -> {
                        // A missing body makes this throw, and the catch block below passes that
                        // exception to handleError.
                        val categories = response.response!!
                        faqCategoryNames.value = categories.map { it.category }
                        faqCategories.value = categories
                    }
                    else -> setErrorLiveData(response)
                }
            } catch (exception: Throwable) {
                when {
                    exception is HttpException -> {
                        // The conversion can yield null. That case falls back to handleError with
                        // the raw exception.
                        val errorResponse = exception.toBaseResponse()
                        when {
                            errorResponse != null -> {
                                when {
                                    checkForConfirmation(errorResponse) -> confirmationLiveData.value =
                                        errorResponse
                                    checkForApproval(errorResponse) -> approvalLiveData.value =
                                        errorResponse
                                    else -> handleError(errorResponse)
                                }
                            }
                            else -> handleError(exception)
                        }
                    }
                    else -> handleError(exception)
                }
            } finally {
                // Runs on success and on every failure path, so the progress flag is always
                // cleared once the request ends.
                progressLiveData.value = false
            }
        }
    }

    private fun loadMostFrequentQuestions() {
        coroutineScope.launch {
            try {
                val response = repository.getMostFrequentQuestions()
                when {
                    checkForConfirmation(response) -> confirmationLiveData.value = response
                    checkForApproval(response) -> approvalLiveData.value = response
                    response.responseCode?.toInt() in 200..399 -> {
                        val faqs = response.response!!
                        // Builds a mutable list so the header can be inserted at the front
                        // afterwards. Each pair's first and second become one item.
                        val faqList = faqs.faqs.mapTo(mutableListOf<Faq>()) { question ->
                            Faq.FaqItem(
                                question.first,
                                question.second
                            )
                        }.also {
                            // The header is added only when items exist. For three questions the
                            // list holds four rows with the header at index 0, and an empty
                            // response stays an empty list.
                            if (it.isNotEmpty()) {
                                it.add(0, Faq.FaqHeader(stringProvider.mostFrequent))
                            }
                        }

                        frequentQuestions.value = faqList
                    }
                    else -> setErrorLiveData(response)
                }
            } catch (exception: Throwable) {
                when {
                    exception is HttpException -> {
                        val errorResponse = exception.toBaseResponse()
                        when {
                            errorResponse != null -> {
                                when {
                                    checkForConfirmation(errorResponse) -> confirmationLiveData.value =
                                        errorResponse
                                    checkForApproval(errorResponse) -> approvalLiveData.value =
                                        errorResponse
                                    else -> handleError(errorResponse)
                                }
                            }
                            else -> handleError(exception)
                        }
                    }
                    else -> handleError(exception)
                }
            }
        }
    }

    /**
     * Reads the cached categories synchronously and returns an empty list if they have not loaded
     * yet or no name matches. With duplicate names, the first match wins. For two subcategories of
     * three questions each, the result has eight rows: a header, three items, a header, three
     * items.
     */
    fun getFaqCategoriesByName(name: String): List<Faq> {
        val validFaqHeader = mutableListOf<Faq>()
        faqCategories.value?.let { categories ->
            val category = categories.firstOrNull { name == it.category }
            category?.let {
                it.subcategories.forEach { subCategory ->
                    validFaqHeader.add(Faq.FaqHeader(subCategory.subcategory))
                    val faqList = subCategory.faqList.faqs.map { faq ->
                        Faq.FaqItem(faq.first, faq.second)
                    }
                    validFaqHeader.addAll(faqList)
                }
            }
        }

        return validFaqHeader
    }

    /**
     * Exposes the mutable holder only as read-only LiveData, so updates happen solely inside this
     * view model.
     */
    fun getFaqCategoriesLiveData(): LiveData<List<FrequentlyAskedQuestionsCategories>> {
        return faqCategories
    }

    fun getFaqCategoryNamesLiveData(): LiveData<List<String>> {
        return faqCategoryNames
    }

    fun getFrequentQuestionLiveData(): LiveData<List<Faq>> {
        return frequentQuestions
    }

}

/*
 * Fetches marketing offers for the current customer and exposes them as LiveData, then turns them
 * into story and preview models. fetchOffers runs in the base class coroutine scope. It sends
 * confirmation and approval responses to the base class LiveData and stores requestId and
 * buttonTitle from a successful response. It then posts the ranked offer list. The two getters
 * read the last posted list and those fields, so they return their initial defaults until a fetch
 * has succeeded and the posted value has arrived.
 */
package al.com.bkt.mobile.ui.marketing

import al.com.bkt.localization.R
import al.com.bkt.mobile.auth.ui.UserType
import al.com.bkt.mobile.auth.util.HeaderProvider
import al.com.bkt.mobile.auth.util.customeridprovider.CustomerIdProvider
import al.com.bkt.mobile.data.model.marketing.MarketingOffersResponse
import al.com.bkt.mobile.data.model.marketing.OfferInformation
import al.com.bkt.mobile.data.repository.MarketingRepository
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.ui.marketing.stories.StoryModel
import al.com.bkt.mobile.util.StringProvider
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.launch
import retrofit2.HttpException

class MarketingViewModel(
    private val repository: MarketingRepository,
    private val customerIdProvider: CustomerIdProvider,
    private val headerProvider: HeaderProvider,
    private val stringProvider: StringProvider,
) : BaseViewModel() {
    /**
     * Every story built by getStoriesAsStoryModelList shares these values from the latest
     * successful response.
     */
    private var requestId: String = ""
    private var buttonTitle: String = ""
    private val offersLiveData = MutableLiveData<List<OfferInformation>>()
    val offers: LiveData<List<OfferInformation>> = offersLiveData

    /**
     * Uses the first offer's image, or an empty URL when no offers have been posted.
     */
    fun getFirstStoryAsMarketingModel(): MarketingModel {
        return MarketingModel(
            stringProvider.getLocalizedTextById(R.string.my_offer_title),
            offersLiveData.value?.firstOrNull()?.imageURL ?: ""
        )
    }

    /**
     * Builds one story per offer, in list order. The result is an empty list before any offers
     * arrive.
     */
    fun getStoriesAsStoryModelList(): ArrayList<StoryModel> {
        val storyModelList: ArrayList<StoryModel> = arrayListOf()
        offersLiveData.value?.forEach {
            storyModelList.add(
                StoryModel(
                    requestId,
                    it.name,
                    buttonTitle,
                    it.imageURL
                )
            )
        }
        return storyModelList
    }

    fun fetchOffers() {
        coroutineScope.launch {
            // Loaded silently, without showing the progress indicator
            try {
                // The flag passed is true only for retail users. The saved user's customer number
                // is used when present, otherwise the customer ID.
                val savedUser = customerIdProvider.getSavedUser(customerIdProvider.getUserType() == UserType.RETAIL)
                val customerIdOrNumber = savedUser?.customerNumber ?: customerIdProvider.getCustomerId()
                val response = repository.getOffers(headerProvider.publicHeaders(), customerIdOrNumber)
                // Confirmation is checked first, then approval, and the response code only after
                // both.
                if(checkForConfirmation(response)){
                    confirmationLiveData.value = response
                } else if (checkForApproval(response)) {
                    approvalLiveData.value = response
                } else {
                    // The code string goes through toInt, so "200" counts as success and "404" as
                    // an error. A null code also reports an error, and a non-numeric code throws
                    // into the catch below.
                    response.responseCode?.toInt()?.also { code ->
                        if(code in 200..399){
                            val offersResponse = response.response!! as MarketingOffersResponse
                            requestId = offersResponse.requestId
                            buttonTitle = offersResponse.buttonTitle
                            // A null rankedList keeps the previous offers, although requestId and
                            // buttonTitle are still replaced.
                            offersResponse.rankedList?.let { rankedList -> offersLiveData.postValue(rankedList) }
                        } else {
                            setErrorLiveData(response)
                        }
                    } ?: setErrorLiveData(response)
                }
            } catch (e: Throwable) {
                // An HTTP error body goes through the same confirmation and approval checks. If it
                // cannot be turned into a response, the exception itself is handled.
                if (e is HttpException) {
                    e.toBaseResponse()?.let { errorResponse ->
                        if (checkForConfirmation(errorResponse)) {
                            confirmationLiveData.value = errorResponse
                        } else if (checkForApproval(errorResponse)) {
                            approvalLiveData.value = errorResponse
                        } else {
                            handleError(errorResponse)
                        }
                    } ?: handleError(e)
                } else {
                    handleError(e)
                }
            }
        }
    }
}

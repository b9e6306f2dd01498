/*
 * Asks the backend whether today is a festive date and updates the OverviewViewModel's shared
 * overviewItems list to match. On a festive date it appends a festive placeholder, subject to
 * instanceDataProvider's show condition. Otherwise it may insert a welcome placeholder at the
 * front and records welcomeState. Each change is republished through overviewItemsLiveData.
 * Security and confirmation errors go to the shared BaseViewModel, the same way deposit loading
 * handles them.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.overview

import al.com.bkt.localization.R
import al.com.bkt.mobile.bktutil.extensions.formatToViewTime
import al.com.bkt.mobile.data.model.festive.FestiveDateResponse
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.success.Animation
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.IllustrationPlaceholder
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.PlaceHolderAlternative
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.PlaceHolderView
import al.com.bkt.mobile.util.DateFormats
import kotlinx.coroutines.CoroutineScope
import retrofit2.HttpException
import java.util.Date
import java.util.Locale

class FestiveDateLoader(
    private val showLoader: Boolean,
    private val model: BaseViewModel,
    private val showAuthError: Boolean,
    private val viewModel: OverviewViewModel
) {

    suspend operator fun invoke(
        coroutineScope: CoroutineScope
    ) {
        try {
            if (showLoader)
                model.progressLiveData.value = true
            // Only the date part is sent, so the answer applies to the whole calendar day.
            val currentTime = Date().formatToViewTime(
                DateFormats.DEFAULT_FORMAT_WITHOUT_TIME.format
            )
            // A response code outside 200–399 skips both branches, leaving the items and
            // welcomeState unchanged.
            val response = viewModel.commonRepository.isFestiveDate(currentTime)
            val responseCode = response.responseCode
            // Any 2xx or 3xx code counts as success
            if (responseCode != null && responseCode.toInt() in 200 until 400) {
                val data = response.response!! as FestiveDateResponse
                // Both the flag and an animation name are required. A festive day with a null
                // lottieName takes the welcome branch instead.
                if (data.festivity && data.lottieName != null) {
                    val templateState = data.greetingTemplate?.lowercase(Locale.ROOT)
                    // Both sides are lowercased with the root locale, so the template name
                    // matches regardless of case. For example, "Single_Line" selects the
                    // single-line placeholder. An unknown or missing template yields null and
                    // shows nothing; it does not fall back to the welcome item.
                    val festivity: PlaceHolderView? = when (templateState) {
                        "SINGLE_LINE".lowercase(Locale.ROOT) -> {
                            // Null text fields become empty strings, and festivityType becomes the
                            // item's id.
                            IllustrationPlaceholder(
                                0f,
                                illustration = data.lottieName,
                                title = data.title ?: "",
                                description = data.description ?: "",
                                _id = data.festivityType ?: ""
                            )
                        }

                        "MULTIPLE_LINE".lowercase(Locale.ROOT) -> {
                            // Literal backslash-n pairs in the description become real line
                            // breaks, so the text Happy\nNew Year shows on two lines.
                            PlaceHolderAlternative(
                                festiveId = data.festivityType ?: "",
                                headerTitle = data.title ?: "",
                                message = data.description?.replace("\\n", "\n") ?: "",
                                illustration = data.lottieName
                            )
                        }

                        else -> null
                    }
                    // The festive item goes at the end of the list. This path leaves welcomeState
                    // and welcomeStateLiveData unchanged.
                    if (null != festivity && viewModel.instanceDataProvider.isFestivityShowConditionMet(festivity.id)) {
                        viewModel.overviewItems.add(festivity)
                        // The same mutable list instance is set again, so observers receive the
                        // same reference they held before.
                        viewModel.overviewItemsLiveData.value = viewModel.overviewItems
                    }
                } else {
                    // The welcome item is inserted at index 0 so it appears ahead of any items
                    // already in the list, and welcomeState records 1 when it is shown.
                    if (viewModel.instanceDataProvider.hasWelcomeMessage()) {
                        val welcomeMessage =
                            viewModel.stringProvider.getLocalizedTextById(R.string.welcome_message)
                        viewModel.welcomeState = 1
                        viewModel.overviewItems.add(
                            0, IllustrationPlaceholder(
                                0f,
                                illustration = Animation.WELCOME.asset,
                                title = viewModel.stringProvider.getLocalizedTextById(R.string.welcome_title),
                                description = welcomeMessage,
                                _id = "WELCOME_MESSAGE"
                            )
                        )
                    } else {
                        viewModel.welcomeState = 0
                    }
                    // The list is published even when no welcome item was added, together with the
                    // recorded welcomeState.
                    viewModel.overviewItemsLiveData.value = viewModel.overviewItems
                    viewModel.welcomeStateLiveData.value = viewModel.welcomeState
                }
            }
        } catch (e: Throwable) {
            // A 401 or 412 becomes a security error only when showAuthError is set.
            if (e is HttpException && (e.code() == 401 || e.code() == 412)) {
                if (showAuthError) {
                    model.errorLiveData.value = BaseError(errorMessage = e.message(), errorCode = e.code(), securityError = true)
                    return
                }
            }
            // Failures that are neither security nor confirmation cases end here without touching
            // the overview items or welcomeState.
            val _errorResponse = if (e is HttpException) e.toBaseResponse() else null
            _errorResponse?.let { errorResponse ->
                if(model.checkForConfirmation(errorResponse)) {
                    model.confirmationLiveData.value = errorResponse
                    return
                }
            }
        } finally {
            // Also runs after the early returns, so the progress indicator is cleared whenever it
            // was shown.
            if (showLoader)
                model.progressLiveData.value = false
        }
    }
}

package al.com.bkt.mobile.ui.prelogin.newinsurance.categories

import al.com.bkt.mobile.data.model.insurance.InsuranceCategory
import al.com.bkt.mobile.framework.viewstate.ErrorViewState

/**
 * State of the pre-login insurance categories screen: the loaded categories and the last error
 * state (an ErrorViewState with neither response nor throwable once a load succeeds).
 */
data class PublicInsuranceCategoriesUiState(
    val categories: List<InsuranceCategory> = emptyList(),
    val errorState: ErrorViewState? = null
) {
    /** The categories the menu shows. */
    val insuranceCategories: List<InsuranceCategory>
        get() = categories

    /** The error the retry layout shows; null before the first load ends. */
    val error: ErrorViewState?
        get() = errorState

    /**
     * True only after a load ended without error and without categories, so the empty
     * illustration is not shown while loading or next to an error.
     */
    fun isCategoriesEmpty(): Boolean =
        categories.isEmpty() && errorState != null && !errorState.isError()
}

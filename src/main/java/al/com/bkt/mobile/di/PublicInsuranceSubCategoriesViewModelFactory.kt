package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.prelogin.newinsurance.subcategories.PublicInsuranceSubCategoriesViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The get() calls line up with the constructor's parameters: repository, input mapper, strings.
 */
val PublicInsuranceSubCategoriesViewModelFactory: Scope.(ParametersHolder) -> PublicInsuranceSubCategoriesViewModel = { PublicInsuranceSubCategoriesViewModel(
    get(), get(), get()
) }

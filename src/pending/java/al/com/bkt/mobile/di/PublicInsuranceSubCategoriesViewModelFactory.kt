package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.prelogin.newinsurance.subcategories.PublicInsuranceSubCategoriesViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The four get() calls line up with the constructor's parameters; an extra one fails compilation.
 */
val PublicInsuranceSubCategoriesViewModelFactory: Scope.(ParametersHolder) -> PublicInsuranceSubCategoriesViewModel = { PublicInsuranceSubCategoriesViewModel(
    get(),get(),get(),get()
) }

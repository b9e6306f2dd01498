/*
 * Builds InsuranceOwnerInformationViewModel for Koin.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.ks.ownerinformation.InsuranceOwnerInformationViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Each get() takes its requested type from the matching constructor parameter, so adding a
 * parameter needs another get().
 */
val InsuranceOwnerInformationViewModelFactory: Scope.(ParametersHolder) -> InsuranceOwnerInformationViewModel = { InsuranceOwnerInformationViewModel(
    get(),get()
) }

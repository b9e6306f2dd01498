/*
 * Builds a TransferToMobileViewModel by resolving five repositories from a Koin scope: contacts,
 * accounts, beneficiaries, money requests and transfers. Each is resolved by class with the
 * default definition.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.data.repository.AccountRepository
import al.com.bkt.mobile.data.repository.BeneficiaryRepository
import al.com.bkt.mobile.data.repository.ContactRepository
import al.com.bkt.mobile.data.repository.MoneyRequestRepository
import al.com.bkt.mobile.data.repository.TransferRepository
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.mobilenumber.TransferToMobileViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object TransferToMobileViewModelDefinition {

    /**
     * The calls run in the constructor's parameter order. If any of the five types lacks a
     * definition in the scope, Koin throws and no view model is created.
     */
    fun create(scope: Scope, params: ParametersHolder) =
        TransferToMobileViewModel(
            scope.get(ContactRepository::class, null, null),
            scope.get(AccountRepository::class, null, null),
            scope.get(BeneficiaryRepository::class, null, null),
            scope.get(MoneyRequestRepository::class, null, null),
            scope.get(TransferRepository::class, null, null),
        )
}

/*
 * Builds a CardApplicationIncomeViewModel for Koin, resolving its credit card application
 * repository, string provider and currency mapper from the given scope by type.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.data.repository.CreditCardApplicationRepository
import al.com.bkt.mobile.mapper.CurrencyMapper
import al.com.bkt.mobile.ui.card.credit.application.income.CardApplicationIncomeViewModel
import al.com.bkt.mobile.util.StringProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Function for creating an instance of [CardApplicationIncomeViewModel].
 */
internal object CardApplicationIncomeViewModelFactory : (Scope, ParametersHolder) -> CardApplicationIncomeViewModel {
    /**
     * Each call makes a new view model and ignores the parameters holder. If any type is
     * undefined, Koin throws before construction.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): CardApplicationIncomeViewModel =
        CardApplicationIncomeViewModel(
            repository = scope.get<CreditCardApplicationRepository>(),
            stringProvider = scope.get<StringProvider>(),
            currencyMapper = scope.get<CurrencyMapper>()
        )
}

/*
 * A Koin module that binds the three account-related repository interfaces to their
 * implementations. Each implementation wraps a network service looked up by a string qualifier.
 * Because these are factory definitions, each request yields a new repository instance.
 */
package al.com.bkt.mobile.data.account

import al.com.bkt.mobile.data.account.repo.account.AccountRepository
import al.com.bkt.mobile.data.account.repo.account.AccountRepositoryImpl
import al.com.bkt.mobile.data.account.repo.checkbalance.CheckBalanceRepository
import al.com.bkt.mobile.data.account.repo.checkbalance.CheckBalanceRepositoryImpl
import al.com.bkt.mobile.data.account.repo.currency.CurrencyRepository
import al.com.bkt.mobile.data.account.repo.currency.CurrencyRepositoryImpl
import al.com.bkt.mobile.network.service.AccountService
import al.com.bkt.mobile.network.service.CheckBalanceService
import al.com.bkt.mobile.network.service.CurrencyService

import org.koin.core.qualifier.named
import org.koin.dsl.module

val accountModule = module {
    factory<AccountRepository> {
        // Resolution fails when no AccountService is registered under this exact name, and the
        // same holds for the other two qualifiers.
        val service = get<AccountService>(named("AccountService"))
        AccountRepositoryImpl(service)
    }
    factory<CurrencyRepository> {
        val service = get<CurrencyService>(named("CurrencyService"))
        CurrencyRepositoryImpl(service)
    }
    factory<CheckBalanceRepository> {
        val service = get<CheckBalanceService>(named("CheckBalanceService"))
        CheckBalanceRepositoryImpl(service)
    }
}

/*
 * Declares a Koin module that hands out a new list adapter instance each time one of these adapter
 * types is requested. Each of the twenty definitions calls a no-argument constructor, so resolving
 * an adapter pulls no other dependencies from the container. After those definitions, the module
 * under construction is passed to AdapterFactoryRegistrar, so anything it registers ends up in
 * this same module.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.card.credit.details.HorizontalCreditCardAdapter
import al.com.bkt.mobile.ui.card.credit.statements.previous.StatementsRecyclerAdapter
import al.com.bkt.mobile.ui.card.transaction.detail.installments.InstallmentOfferAdapter
import al.com.bkt.mobile.ui.card.transaction.detail.installments.InstallmentTransactionAdapter
import al.com.bkt.mobile.ui.dashboard.cardless.sms.SmsWithdrawalAdapter
import al.com.bkt.mobile.ui.dashboard.myfinance.budget.plannedspending.BudgetPlannedSpendingAdapter
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.adapter.BalanceAdapter
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.adapter.InvestmentAdapter
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters.RemovableFilterAdapter
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.categories.InsuranceCategoryAdapter
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.insurancelist.InsuranceAdapter
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.offers.InsuranceOfferAdapter
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.tax.treasury.TreasuryEconomicAccountsAdapter
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.tax.treasury.TreasuryMostFrequentInstitutionsAdapter
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.tax.treasury.paging.PaginatedTreasuryInstitutionsAdapter
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfine.finelist.FinePaymentAdapter
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfine.finelist.TrafficFineAdapter
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfine.finelist.VehiclesAdapter
import al.com.bkt.mobile.ui.prelogin.nearestBKT.viewpager.filter.NearestBKTFilterAdapter
import al.com.bkt.mobile.ui.prelogin.smartpay.qrbill.shoppinglist.ShoppingListAdapter
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * createdAtStart makes Koin build single definitions eagerly when the container starts, but
 * factory definitions are never built eagerly, so none of these adapters exists until something
 * requests it.
 */
val adapterModule: Module = module(createdAtStart = true) {
    // Using factory rather than single means every get or inject call receives its own adapter, so
    // two screens or two lists never share one adapter's state.
    factory { PaginatedTreasuryInstitutionsAdapter() }
    factory { TreasuryMostFrequentInstitutionsAdapter() }
    factory { TreasuryEconomicAccountsAdapter() }
    factory { ShoppingListAdapter() }
    factory { RemovableFilterAdapter() }
    factory { TrafficFineAdapter() }
    factory { VehiclesAdapter() }
    factory { FinePaymentAdapter() }
    factory { BalanceAdapter() }
    factory { HorizontalCreditCardAdapter() }
    factory { InstallmentOfferAdapter() }
    factory { StatementsRecyclerAdapter() }
    factory { BudgetPlannedSpendingAdapter() }
    factory { InsuranceAdapter() }
    factory { InsuranceCategoryAdapter() }
    factory { InsuranceOfferAdapter() }
    factory { SmsWithdrawalAdapter() }
    factory { NearestBKTFilterAdapter() }
    factory { InstallmentTransactionAdapter() }
    factory { InvestmentAdapter() }
    // Inside the module lambda, this refers to the Module being built, and the call runs only
    // after all twenty factories above have been declared.
    AdapterFactoryRegistrar(this)
}

/*
 * Registers one Koin module of deciders, view helpers, icon utilities and availability checkers,
 * and names the JVM class DeciderModuleKt for Java callers. Single entries share one instance per
 * container, while factory entries build a new object on each lookup.
 */
@file:JvmName("DeciderModuleKt")

package al.com.bkt.mobile.di

import al.com.bkt.mobile.mapper.decider.BranchToTicketBranchParamDecider
import al.com.bkt.mobile.mapper.decider.ConsentListDecider
import al.com.bkt.mobile.mapper.decider.CreateAccountRequestParamDecider
import al.com.bkt.mobile.mapper.decider.InsuranceDateParamDecider
import al.com.bkt.mobile.mapper.decider.LastRechargedNumberParamDecider
import al.com.bkt.mobile.mapper.decider.RechargeDateItemParamDecider
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.adapter.ItemViewTypeDecider
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.adapter.ViewHolderGenerator
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary.BeneficiaryIconUtil
import al.com.bkt.mobile.ui.dashboard.profile.ProfileImageUtil
import org.koin.dsl.module

val deciderModule = module(createdAtStart = true) {
    single { CreateAccountRequestParamDecider() }
    single { LastRechargedNumberParamDecider() }
    // Because the module is created at start, both arguments are resolved by type during Koin
    // startup, and a missing definition fails there.
    single { RechargeDateItemParamDecider(get(), get()) }
    single { BranchToTicketBranchParamDecider() }
    factory { ItemViewTypeDecider() }
    factory { ViewHolderGenerator() }
    single { BeneficiaryIconUtil() }
    single { ProfileImageUtil() }
    factory { ConsentListDecider(get()) }
    factory { InsuranceDateParamDecider(get()) }
    // Each object passed here serves as the definition lambda itself, called with the scope and
    // parameters.
    factory(definition = DigitalLoanCanApplyCheckerFactory)
    factory(definition = InvestmentEnableCheckerFactory)
    factory(definition = OverdraftApplicationCanApplyCheckerFactory)
}

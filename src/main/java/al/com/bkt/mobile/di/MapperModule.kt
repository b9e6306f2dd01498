package al.com.bkt.mobile.di

import al.com.bkt.mobile.mapper.AccountListToAccountItemListMapper
import al.com.bkt.mobile.mapper.AllAccountsToAccountItemListMapper
import al.com.bkt.mobile.mapper.DebitCardToSelectedCardDataMapper
import al.com.bkt.mobile.mapper.InstitutionListToInstitutionItemListMapper
import al.com.bkt.mobile.mapper.OverdraftApplicationCurrencyToCurrencyMapper
import al.com.bkt.mobile.mapper.OverdraftLoanDataToOverdraftCardDataMapper
import al.com.bkt.mobile.mapper.PublicDuesSubscriptionReviewToRequestMapper
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.module

/**
 * createdAtStart makes Koin build every single definition here at startup, so a missing dependency
 * of a single fails at launch. Factory definitions are still built only when requested.
 */
val mapperModule = module(createdAtStart = true) {
    // A factory gives each injection a new mapper. A single or singleOf shares one instance for
    // the container's lifetime.
    factory(definition = FacultyToSelectionItemMapperDefinition.instance)
    factory(definition = UniversityToSelectionItemMapperDefinition.instance)
    factory(definition = ServiceToSelectionItemMapperDefinition.instance)
    single(definition = CardItemToUiComponentsCardItemMapperDefinition.instance)
    single(definition = DebitCardToCardItemModelMapperDefinition.instance)
    single(definition = CreditCardToCardItemModelMapperDefinition.instance)
    // singleOf resolves each constructor parameter with get() by type, the same way the definition
    // objects below do.
    singleOf(::DebitCardToSelectedCardDataMapper)
    single(definition = CreditCardToSelectedCardDataMapperDefinition.instance)
    single(definition = EInvoiceDetailDataMapperDefinition.instance)
    factory(definition = EducationPaymentReviewToRequestMapperDefinition.instance)
    factory(definition = InsuranceParameterToInputMapperDefinition.instance)
    single(definition = TopUpInstitutionToMobileRechargeInstitutionMapperDefinition.instance)
    single(definition = SubscriptionRechargeToLastRechargedNumberMapperDefinition.instance)
    single(definition = SubscriptionRechargeToRechargeDateItemMapperDefinition.instance)
    single(definition = TaxAccountMapperDefinition.instance)
    singleOf(::PublicDuesSubscriptionReviewToRequestMapper)
    factory(definition = TreasuryInstitutionItemMapperDefinition.instance)
    singleOf(::InstitutionListToInstitutionItemListMapper)
    singleOf(::AccountListToAccountItemListMapper)
    single(definition = AccountInformationToCreateAccountRequestMapperDefinition.instance)
    singleOf(::AllAccountsToAccountItemListMapper)
    singleOf(::OverdraftLoanDataToOverdraftCardDataMapper)
    factory(definition = OverdraftApplicationToMyApplicationItemMapperDefinition.instance)
    singleOf(::OverdraftApplicationCurrencyToCurrencyMapper)
    factory(definition = OverdraftApplicationCustomerInformationToCustomerInformationMapperDefinition.instance)
    factory(definition = OverdraftApplicationCustomerFieldDataToCustomerFieldMapperDefinition.instance)
    factory(definition = OverdraftApplicationOverdraftBranchToBranchMapperDefinition.instance)
}

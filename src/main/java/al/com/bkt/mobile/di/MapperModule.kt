/*
 * Registers mapper bindings in one Koin module. Entries take four forms: single or factory with a
 * companion Function2 instance; singleOf with a constructor reference; single or factory given a
 * named definition value; and factory lambdas that hand the scope and parameters to a create
 * function. Because the module is created at start, every single here is built when the module
 * loads. Factory entries instead build a new object on each injection. Changing an entry between
 * single and factory therefore changes both when it is created and whether callers share it.
 */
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
 * createdAtStart = true makes Koin build each single here as soon as the module is loaded. A
 * single whose dependency has no binding then fails at startup rather than at first use. Factories
 * stay lazy either way.
 */
val mapperModule = module(createdAtStart = true) {
    // The three selection item mappers are factories, so every injection gets its own instance.
    factory(definition = FacultyToSelectionItemMapperDefinition.instance)
    factory(definition = UniversityToSelectionItemMapperDefinition.instance)
    factory(definition = ServiceToSelectionItemMapperDefinition.instance)
    // These singles have no constructor arguments and yield one shared instance per Koin
    // container.
    single(definition = CardItemToUiComponentsCardItemMapperDefinition.instance)
    single(definition = DebitCardToCardItemModelMapperDefinition.instance)
    single(definition = CreditCardToCardItemModelMapperDefinition.instance)
    // singleOf takes a constructor reference and resolves each constructor parameter with get(),
    // so no separate definition class is needed.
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
    // This single's definition resolves one dependency, which must already be bound for eager
    // creation to succeed.
    single(definition = AccountInformationToCreateAccountRequestMapperDefinition.instance)
    singleOf(::AllAccountsToAccountItemListMapper)
    singleOf(::OverdraftLoanDataToOverdraftCardDataMapper)
    // The overdraft application item, customer and branch mappers are factories, while the
    // overdraft currency mapper between them is a single.
    factory(definition = OverdraftApplicationToMyApplicationItemMapperDefinition.instance)
    singleOf(::OverdraftApplicationCurrencyToCurrencyMapper)
    factory(definition = OverdraftApplicationCustomerInformationToCustomerInformationMapperDefinition.instance)
    factory(definition = OverdraftApplicationCustomerFieldDataToCustomerFieldMapperDefinition.instance)
    factory(definition = OverdraftApplicationOverdraftBranchToBranchMapperDefinition.instance)
    // From here on, single and factory also take definitions held in named values. Koin calls
    // these the same way as the companion instances above.
    single(definition = AccountDetailMapperSingle)
    // Inside the lambda, this is the resolving Scope and it is the ParametersHolder. Any
    // parametersOf values given at injection therefore reach create.
    factory { AccountMapperFactory.create(this, it) }
    single(definition = AssetsAndLiabilitiesDataMapperSingle)
    factory(definition = AtkTaxDetailToAtkPaymentDetailMapperDefinition.instance)
    single(definition = BeneficiaryExecuteTransferMapperSingle)
    single(definition = BeneficiaryTransferMapperSingle)
    factory(definition = BranchCoordinateResponseToBranchCoordinateMapperDefinition.instance)
    factory(definition = BranchToTicketBranchMapperDefinition.instance)
    factory { BudgetAccountMapperFactory.create(this, it) }
    // Here a definition value goes to factory directly rather than through a lambda, so it must
    // itself match Koin's definition type.
    factory(definition = CardlessAccountModelMapperFactory)
    factory(definition = CardlessAccountToAccountModelMapperFactory)
    factory(definition = CardlessMaskedAccountMapperFactory)
    factory { CategorySpendingsMapperFactory.create(this, it) }
    factory { ConsentItemMapperFactory.create(this, it) }
    factory(definition = ConsentListMapperFactory)
    factory(definition = ConsentOverviewListMapperFactory)
    factory(definition = CreditCardAccountMapperDefinition.instance)
    single(definition = CreditCardApplicationDomainDataToCreateCardApplicationRequestMapperDefinition.instance)
    single(definition = CreditCardApplicationStatusMapperSingle)
    single(definition = CreditCardApplicationToMyApplicationItemMapperDefinition.instance)
    single(definition = CreditCardToSelectedCardModelMapperSingle)
    factory(definition = CurrencyMapperDefinition.instance)
    factory { DebitTransactionItemMapperFactory.create(this, it) }
    single(definition = DepositAccountToAccountModelMapperSingle)
    single(definition = DepositProductMapperSingle)
    factory(definition = EAlbaniaPaymentOrderToOrderModelMapperDefinition.instance)
    factory(definition = InsurancePaymentDomainToRequestMapperDefinition.instance)
    factory(definition = InvoicePaymentAccountToAccountModelMapperDefinition.instance)
    single(definition = LiabilitiesAndAssetsDataMapperSingle)
    factory(definition = LoanApplicationToMyApplicationItemMapperDefinition.instance)
    factory { MyFinanceTransactionMapperFactory.create(this, it) }
    factory(definition = MyNetworkBKTCustomerToMyNetworkContactMapperDefinition.instance)
    single(definition = OverdraftApplicationDetailToStatusModelMapperDefinition.instance)
    factory(definition = OverdraftApplicationDomainToRequestMapperDefinition.instance)
    factory(definition = PendingApprovalToPendingApprovalItemMapperDefinition.instance)
    factory { PendingContributionMapperFactory.create(this, it) }
    factory { PensionItemMapperFactory.create(this, it) }
    factory { PensionModifyRequestMapperFactory.create(this, it) }
    factory { PensionRequestMapperFactory.create(this, it) }
    factory { PlannedSpendingMapperFactory.create(this, it) }
    factory(definition = QrAccountMapperDefinition.instance)
    single(definition = QrGenerateAccountToAccountModelMapperSingle)
    single(definition = QrTicketMapperSingle)
    single(definition = QrTransferMapperSingle)
    factory(definition = QrTransferToDoubleLineTransactionItemMapperDefinition.instance)
    factory(definition = QueueTicketToTicketMapperDefinition.instance)
    factory(definition = RiaOrderDetailMapperDefinition.instance)
    factory(definition = RiaTransferDetailMapperDefinition.instance)
    factory { SelectedAccountMapperFactory.create(this, it) }
    single(definition = SentQrTransferMapperSingle)
    single(definition = QrTransferToMyFinanceTransactionSingle)
    // The singles at the end are also created at startup, because createdAtStart applies to the
    // whole module.
    single(definition = SentQrTransferToMyFinanceTransactionSingle)
}

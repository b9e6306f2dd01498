// Stand-in for the bank's API gateway (not part of the app): every area's routes, registered at start.
// Add one line per new routes file.
package stubs.gateway

import stubs.gateway.routes.AccountRoutes
import stubs.gateway.routes.AuthRoutes
import stubs.gateway.routes.PensionRoutes
import stubs.gateway.routes.InsuranceRoutes
import stubs.gateway.routes.PaymentRoutes
import stubs.gateway.routes.BudgetRoutes
import stubs.gateway.routes.CardRoutes
import stubs.gateway.routes.ConversationRoutes
import stubs.gateway.routes.CreditCardApplicationRoutes
import stubs.gateway.routes.CurrencyRoutes
import stubs.gateway.routes.DeepLinkRoutes
import stubs.gateway.routes.DepositRoutes
import stubs.gateway.routes.DirectionsRoutes
import stubs.gateway.routes.FinanceRoutes
import stubs.gateway.routes.InvestmentRoutes
import stubs.gateway.routes.LoanRoutes
import stubs.gateway.routes.LoginRoutes
import stubs.gateway.routes.OverdraftRoutes
import stubs.gateway.routes.PreLoginRoutes
import stubs.gateway.routes.ProfileRoutes
import stubs.gateway.routes.PublicRoutes
import stubs.gateway.routes.ReceiptRoutes
import stubs.gateway.routes.SmartPosRoutes
import stubs.gateway.routes.SoftOtpRoutes
import stubs.gateway.routes.TransferRoutes
import stubs.gateway.routes.CardlessRoutes
import stubs.gateway.routes.SmartPayRoutes
import stubs.gateway.routes.CommonRoutes
import stubs.gateway.routes.ProfileImageRoutes
import stubs.gateway.routes.NotificationRoutes
import stubs.gateway.routes.CustomerClaimRoutes
import stubs.gateway.routes.ConsentRoutes
import stubs.gateway.routes.DocumentRoutes
import stubs.gateway.routes.BeneficiaryRoutes
import stubs.gateway.routes.ContactRoutes
import stubs.gateway.routes.FiscalizationRoutes
import stubs.gateway.routes.InstantPaymentRoutes
import stubs.gateway.routes.MoneyRequestRoutes
import stubs.gateway.routes.OwnTransferRoutes
import stubs.gateway.routes.RiaRoutes

object RouteGroups {
    val all: List<RouteGroup> = listOf(
        AuthRoutes,
        PublicRoutes,
        CurrencyRoutes,
        TransferRoutes,
        DepositRoutes,
        LoanRoutes,
        CardRoutes,
        CreditCardApplicationRoutes,
        ProfileRoutes,
        SmartPosRoutes,
        ConversationRoutes,
        DeepLinkRoutes,
        DirectionsRoutes,
        LoginRoutes,
        PreLoginRoutes,
        ReceiptRoutes,
        SoftOtpRoutes,
        AccountRoutes,
        BudgetRoutes,
        FinanceRoutes,
        InvestmentRoutes,
        OverdraftRoutes,
        PaymentRoutes,
        InsuranceRoutes,
        PensionRoutes,
        CardlessRoutes,
        SmartPayRoutes,
        CommonRoutes,
        ProfileImageRoutes,
        NotificationRoutes,
        CustomerClaimRoutes,
        ConsentRoutes,
        DocumentRoutes,
        BeneficiaryRoutes,
        ContactRoutes,
        MoneyRequestRoutes,
        OwnTransferRoutes,
        FiscalizationRoutes,
        RiaRoutes,
        InstantPaymentRoutes,
    )
}

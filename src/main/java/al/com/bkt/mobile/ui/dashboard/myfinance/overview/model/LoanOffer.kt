package al.com.bkt.mobile.ui.dashboard.myfinance.overview.model

/**
 * The loan-offer row of the overview's loan group; its layout carries the whole offer.
 */
class LoanOffer : OverviewLoan(7002)

package al.com.bkt.mobile.ui.card.credit.model

import al.com.bkt.mobile.data.model.dashboard.CreditCardStatementResponse

/**
 * A null lastStatementDate becomes an empty string. The arguments are positional, so their order
 * must match the Statement constructor.
 */
fun CreditCardStatementResponse.mapToStatement():Statement {
    // The last ten arguments are always null in this mapping.
    return Statement (cardNumber ,
        lastDueDate ,
        lastStatementDate ?: "",
        minimumAmount ,
        minimumAmountCurrency ,
        nextDueDate ,
        nextStatementDate ,
        totalAmount ,
        totalAmountCurrency ,
        totalUnstatedInstallments ,
        totalUnstatedPayments ,
        unstatedCurrency ,
        null ,
        null ,
        null ,
        null ,
        null ,
        null ,
        null ,
        null ,
        null ,
        null)
}

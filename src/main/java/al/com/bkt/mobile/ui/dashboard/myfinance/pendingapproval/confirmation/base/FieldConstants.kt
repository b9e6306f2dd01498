/*
 * Holds the string keys under which a pending approval's values are looked up in the field map
 * that each ViewListInitializer reads. A key must exactly match the one used by whatever fills the
 * map; a mismatch raises no error, the lookup just returns null and the initializer shows its ""
 * or 0.0 default. Several keys are shared across transaction types, and some constants carry the
 * same string.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.base

object FieldConstants {

    const val MAKER = "maker"
    const val CURRENCY = "currency"
    const val PROCESS_DATE = "processDate"
    const val AMOUNT = "amount"
    const val UNIREF = "uniref"
    const val TO_ACCOUNT = "toAccount"
    const val FROM_ACCOUNT = "fromAccount"
    const val FROM_ACCOUNT_AVAILABLE_BALANCE = "fromAccountAvailableBalance"
    const val FROM_ACCOUNT_AVAILABLE_BALANCE_CURRENCY = "fromAccountAvailableBalanceCurrency"
    const val FROM_ACCOUNT_OVERDRAFT_LIMIT = "fromAccountValidOverdraftLimit"
    const val DETAILS = "details"
    const val DESCRIPTION = "description"
    /**
     * Same string as BENEFICIARY_NAME, so both constants read one map entry.
     */
    const val INTERNATIONAL_TRANSFER_BENEFICIARY_NAME = "beneficiaryName"
    const val INTERNATIONAL_TRANSFER_PURPOSE = "transferPurpose"
    const val INTERNATIONAL_TRANSFER_CUSTOMER_CLASIFICIATION = "customerClassification"
    const val CURRENCY_EXCHANGE_TRANSACTION_TYPE = "transactionType"
    const val CURRENCY_EXCHANGE_SELL_AMOUNT = "amountToSell"
    const val CURRENCY_EXCHANGE_SELL_CURRENCY = "amountToSellCurrency"
    const val CURRENCY_EXCHANGE_RATE = "exchangeRate"
    const val CURRENCY_EXCHANGE_BUY_CURRENCY = "amountToBuyCurrency"

    const val CUSTOMS_SSN = "ssn" // This field is also used for NIPT SSN

    /**
     * Same string as INSTITUTION_NAME; the two are interchangeable as lookup keys.
     */
    const val BILL_PAYMENT_INSTITUTION = "institutionName"
    const val BILL_PAYMENT_CUSTOMER_ID = "customerId"
    const val BILL_PAYMENT_INVOICE_NUMBER = "invoiceNumber"
    const val BILL_PAYMENT_DUE_DATE = "dueDate"

    const val FISCALIZATION_INVOCE_NUMBER = "invoiceNo"
    const val FISCALIZATION_INVOCE_DATE = "invoiceDate"

    const val TRAFFIC_FINE_NUMBER = "fineNumber"
    const val TRAFFIC_FINE_CAR_OWNER = "carOwner"
    const val TRAFFIC_FINE_PLATE = "plate"
    const val TRAFFIC_FINE_PLACE = "place"
    /**
     * The key is the bare "type", not scoped to traffic fines, so any map entry stored under
     * "type" is read through this constant.
     */
    const val TRAFFIC_FINE_CAR_TYPE = "type"
    const val TRAFFIC_FINE_DETAIL = "detail"
    const val TRAFFIC_FINE_DATE = "date"
    const val CREDIT_CARD_NUMBER = "creditCardNumber"
    const val CREDIT_CARD_TYPE = "cardType"
    const val CREDIT_CARD_HOLDER_NAME = "cardHolderName"
    const val CREDIT_CARD_TOTAL_LIMIT = "totalLimit"
    const val CREDIT_CARD_OLD_ONLINE_LIMIT = "oldOnlineLimit"
    const val CREDIT_CARD_NEW_ONLINE_LIMIT = "newOnlineLimit"

    const val DEPOSIT_PRODUCT_NAME = "productName"
    const val DEPOSIT_INTEREST = "interest"
    const val DEPOSIT_INTEREST_RATE = "interestRate"
    const val DEPOSIT_START_DATE = "startDate"
    const val DEPOSIT_MATURITY_DATE = "maturityDate"
    const val DEPOSIT_ROLLOVER = "rollover"
    const val DEPOSIT_ROLLOVER_TYPE = "rolloverType"
    const val DEPOSIT_AUTO_RENEWAL = "autoRenewal"
    const val DEPOSIT_CONTRACT = "depositContract"
    const val DEPOSIT_BRANCH = "branch"
    const val DEPOSIT_STATUS = "status"

    const val USER_NAME = "userName"
    const val BENEFICIARY_NAME = "beneficiaryName"
    /**
     * The customs initializer reads this entry for both the institution logo and the institution
     * name.
     */
    const val INSTITUTION_NAME = "institutionName"
}

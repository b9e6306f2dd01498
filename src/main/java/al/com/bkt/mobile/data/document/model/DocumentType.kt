/*
 * Gives a closed set of document codes: the private constructor means the only DocumentType values
 * are the constants in the companion object, each wrapping its code string. As an inline value
 * class it is usually carried as the bare String at runtime, while signatures still keep these
 * codes apart from plain strings.
 */
package al.com.bkt.mobile.data.document.model

/**
 * With JvmInline and a single val, equality between two DocumentType values compares only their
 * code strings.
 */
@JvmInline
value class DocumentType private constructor(val code: String) {
    companion object {
        // Pension
        val PENSION = DocumentType("PENSION")

        // Terms and conditions
        val TERMS = DocumentType("TERMS")

        // Smart Pay
        val SMART_PAY = DocumentType("SMART_PAY")

        // Current account
        val CURRENT_ACCOUNT = DocumentType("CURRENT_ACCOUNT")

        // Savings account
        val SAVING_ACCOUNT = DocumentType("SAVING_ACCOUNT")

        // Credit card
        val CREDIT_CARD_APPLICATION = DocumentType("CREDIT_CARD_APPLICATION")

        // Smart Invest
        val SMART_INVEST = DocumentType("SMART_INVEST")

        // International transfer
        val INTERNATIONAL_TRANSFER_TERMS = DocumentType("INTERNATIONAL_TRANSFER_TERMS")

        // Deposit products
        val DEPOSIT_PRODUCTS = DocumentType("DEPOSIT_PRODUCTS")
        val DEPOSIT_MATURITY_DATE = DocumentType("DEPOSIT_MATURITY_DATE")

        // Overdraft
        val CRK_OVERDRAFT_TERMS = DocumentType("CRK_OVERDRAFT_TERMS")
        val OVERDRAFT = DocumentType("OVERDRAFT")

        // Digital Loan
        val DIGITAL_LOAN_TERMS = DocumentType("DIGITAL_LOAN_TERMS")
        /**
         * Its code differs from DIGITAL_LOAN_TERMS, so the two values are never equal even though
         * both sit under Digital Loan.
         */
        val CRK_DIGITAL_LOAN_TERMS = DocumentType("CRK_DIGITAL_LOAN_TERMS")

        // Credit card
        val CRK_CC_TERMS = DocumentType("CRK_CC_TERMS")

        // Travel insurance
        val TRAVEL_INSURANCE_TERMS = DocumentType("TRAVEL_INSURANCE_TERMS")

        // Health insurance
        val HEALTH_INSURANCE_TERMS = DocumentType("HEALTH_INSURANCE_TERMS")

        // Home insurance
        val HOME_INSURANCE_TERMS = DocumentType("HOME_INSURANCE_TERMS")

        // Customer Clauses
        val HOME_CLAUSE = DocumentType("HOME_CLAUSE")
        val HEALTH_CLAUSE = DocumentType("HEALTH_CLAUSE")
        val TRAVEL_CLAUSE = DocumentType("TRAVEL_CLAUSE")

        //BILL PAYMENT
        val INVOICE_PAYMENT_CONSENT = DocumentType("INVOICE_PAYMENT_CONSENT")
        /**
         * The constant name differs from its code: INSTANT_PAYMENT carries "IPS_TERMS", so any
         * lookup by code must use that string.
         */
        val INSTANT_PAYMENT = DocumentType("IPS_TERMS")
        val DIRECT_DEBIT_TERMS = DocumentType("DIRECT_DEBIT_TERMS")

    }
}

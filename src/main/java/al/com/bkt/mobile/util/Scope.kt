/*
 * Lists the permission scopes the app checks, each tied to the scopeCode string that ScopeManager
 * looks for in the JWT scope claim. Constants are grouped by blank lines, and several groups open
 * with a code ending in _overall. Only scopeCode takes part in the check, so renaming a constant
 * leaves matching unchanged, while editing a code changes which tokens grant it.
 */
package al.com.bkt.mobile.util

enum class Scope(val scopeCode: String) {
    PAYMENTS_TRANSFERS("payments_transfers_overall"),

    /**
     * Constant names and codes do not always agree, as TRANSFERS with transfer_list shows; the
     * token is matched on the code, not the name.
     */
    TRANSFERS("transfer_list"),
    TO_MOBILE_NUMBER("to_mobile_number"),
    MONEY_REQUEST("money_request"),
    TO_BANK_ACCOUNT("to_bank_account"),
    INTERNAL_TRANSFER("internal_transfer"),
    DOMESTIC_TRANSFER("domestic_transfer"),
    INTERNATIONAL_TRANSFER("international_transfer"),
    BETWEEN_MY_ACCOUNTS("between_my_accounts"),

    PAYMENTS("payments_list"),
    MOBILE_RECHARGE("mobile_recharge"),
    CUSTOMS("customs"),
    TRAFFIC_FINE("traffic_fine"),
    CARD_PAYMENT("card_payment"),

    EXCHANGE("exchange_list"),
    CARDLESS("cardless"),
    /**
     * The withdraw and deposit codes here drop the cardless word that the constant names carry,
     * and the semi variants add a semi_ prefix instead.
     */
    CARDLESS_SMS_WITHDRAWAL("sms_withdraw"),
    SEMI_CARDLESS_SMS_WITHDRAWAL("semi_sms_withdraw"),
    CARDLESS_QR_WITHDRAWAL("qr_withdraw"),
    SEMI_CARDLESS_QR_WITHDRAWAL("semi_qr_withdraw"),
    CARDLESS_QR_DEPOSIT("qr_deposit"),
    SEMI_CARDLESS_QR_DEPOSIT("semi_qr_deposit"),

    CURRENCY_RATES("currency_rates"),
    CROSS_FOREIGN_CURRENCY("cross_foreign_currency"),
    SELL_FOREIGN_CURRENCY("sell_foreign_currency"),
    BUY_FOREIGN_CURRENCY("buy_foreign_currency"),
    BILLS("bills"),

    PRODUCTS("products_overall"),
    OPEN_NEW_ACCOUNT("new_account"),
    OPEN_CURRENT_ACCOUNT("current_account"),
    OPEN_SAVING_ACCOUNT("saving_account"),
    OPEN_ROBO_ACCOUNT("robo_account"),
    APPLY_FOR_LOAN("apply_for_loan"),
    LOAN_APPLICATION_LIST("loan_application_list"),
    DIVIDE_PURCHASE_IN_INSTALLMENTS("divide_purchase_in_installments"),
    APPLY_FOR_CREDIT_CARD("apply_for_credit_card"),

    SECURITY("security_overall"),
    CHANGE_PASSWORD("change_password"),
    FINGERPRINT_OR_FACEID("finger_print_face_id"),
    SMART_FNP("smart_fnp"),
    SOFT_OTP("soft_otp"),

    USER_PROFILE_AND_SETINGS("user_profile_settings_overall"),
    HELP("help_list"),
    TERMS_AND_CONDITIONS("help_terms_conditions"),
    FAQ("faq"),
    APPLICATION_SETTINGS("application_settings_list"),
    LANGUAGE("language"),
    NOTIFICATIONS("notifications"),

    MY_FINANCE("my_finance_overall"),
    ACCOUNTS("accounts_list"),
    ACCOUNT_DETAILS("account_details_list"),
    STATISTICS("statistics"),
    DETAILS("details"),
    SETTINGS("settings"),

    CREDIT_CARD("credit_card_list"),
    CREDIT_CARD_DETAILS("credit_card_details"),

    LOAN("loan_list"),
    LOAN_DETAILS("loan_details"),

    BUDGET("budget"),

    INVESTMENT("investment_list"),
    INVESTMENT_DETAILS("investment_details"),
    OVERVIEW("overview"),
    TRANSACTIONS("transactions"),

    DEPOSIT("deposit_list"),
    DEPOSIT_DETAILS("deposit_details"),

    TAX_MENU("tax_menu"),
    TAX_PAYMENT("tax_payment"),
    TREASURY_PAYMENT("treasury_payment"),

    ELEVATED("elevated"),

    INSURANCE("insurance"),

    FISCALIZATION("fiscalization"),

    EDUCATION("education_payment"),

    PENDING_APPROVAL("approvals"),

    RIA_TRANSFER("ria_transfer"),

    TREASURY("treasury_bills"),

    OTHER_CARD_PAYMENT("other_card_payment"),

    NOTIFICATION_LIST("notifications_list"),

    CLAIMS("claims"),
    MY_APPLICATIONS("my_applications"),
    SPLIT_BILL("split_bill"),
    /**
     * Several codes from here on are shortened from their constant names, such as update_desc; the
     * shorter strings are what the token must hold.
     */
    UPDATE_ACCOUNT_DESCRIPTION("update_desc"),
    ADD_BENEFICIARY("add_beneficiary"),
    BY_BANK_NAME("by_bank_name"),
    BY_IBAN("by_iban"),
    ACCOUNT_STATEMENTS("account_statements"),
    ONLINE_LIMIT("online_limit"),
    CASH_ADVANCE("cash_advance"),
    BILL_PAYMENT("bill_payment"),
    CLOSE_AGREEMENT("close_agreement"),
    BILLS_WITH_AUTHORIZATIONS("bills_with_authorizations"),
    AUTHORIZATION_TERMS("authorization_terms"),
    CLOSE_DEPOSIT("close_deposit"),
    OPEN_DEPOSIT("open_deposit"),

    UNIREF_PAYMENT("uniref_payment"),
    GIRO_PAYMENT("giro_payment"),
    PAY_TV("pay_tv"),
    TERMS_CURRENT("terms_current"),
    TERMS_SAVING("terms_saving"),
    RTC_ACCOUNT("rtc_account"),

    CTR_ACCOUNT("ctr_account"),
    ADD_INVEST_ACCOUNT("add_invest_account"),


    CONSENTS("consents"),

    NEW_PENSION("new_pension"),
    SMART_PENSION("smart_pension"),
    ADD_FUNDS("add_funds"),
    /**
     * SEND_FUNDS maps to funds_pension, not to a code starting with send_.
     */
    SEND_FUNDS("funds_pension"),
    SETTINGS_PENSION("settings_pension"),

    MOBILE_RECHARGE_AMOUNTS("mobile_recharge_amounts"),
    MOBILE_OFFERS("mobile_offers"),

    /**
     * SEMI has the bare code semi, apart from the semi_-prefixed cardless codes above.
     */
    SEMI("semi"),

    DEBIT_CARD("debit_card"),
    DEBIT_CARD_LINK_ACCOUNT("debit_card_link_account"),
    DEBIT_CARD_UNLINK_ACCOUNT("debit_card_unlink_account"),

    ADDRESS_UPDATE("address_update"),
    EMAIL_UPDATE("email_update"),

    OVERDRAFT_APPLICATION("overdraft_application"),
    /**
     * The list code is shortened to ovd, while OVERDRAFT_APPLICATION keeps the full word in its
     * code.
     */
    OVERDRAFT_APPLICATION_LIST("ovd_application_list"),

    BKT_NETWORK("bkt_network"),

    TAX_PAYMENT_KS("tax_payment_ks"),

    DEEP_LINK_POST_AUTH_INFO("deep_link_post_auth_info"),

    E_ALBANIA("e_albania"),

    RECEIVE_MONEY_SETTINGS("receive_money_settings"),
    RECEIVE_MONEY_TRANSACTIONS("receive_money_transactions"),

    INSTANT_PAYMENT("instant_payment"),

    /**
     * This is the only code with an upper-case letter; String comparison is case-sensitive, so the
     * claim must carry eAlbania in exactly this case.
     */
    NEW_PAYMENT_EALBAIA("new_payment_eAlbania"),

}

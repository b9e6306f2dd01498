/*
 * Pairs each animation constant with an asset file name and maps a file name back to its constant.
 * The lookup compares the given string with each entry's asset name in turn and returns null when
 * none match. For that reason the constant list and the lookup branches must name the same assets,
 * and each asset name must appear only once.
 */
package al.com.bkt.mobile.framework.success

/**
 * Enum of animation asset files
 */
enum class Animation(val asset: String) {
    /**
     * Each asset name must stay unique: getByFileName returns the first branch whose name matches,
     * so a duplicate name would make the later constant unreachable by lookup.
     */
    SUCCESS("ill-success.json"),
    SUCCESS_BILL("ill-success-bill.json"),
    SUCCESS_RIA("ill-success-ria.json"),
    SUCCESS_BENEFICIARY("ill-success-beneficiary.json"),
    SUCCESS_MOBILE_RECHARGE("ill-success-mobile-recharge.json"),
    SUCCESS_CAR("ill-success-car.json"),
    SUCCESS_MOTORCYCLE("ill-success-motorcycle.json"),
    SUCCESS_NEWS("ill-great-news.json"),
    SUCCESS_SMARTPOS("success_smartpos_payment.json"),
    CONNECTION_FAIL("ill-connection-lost.json"),
    SUCCESS_BARCODE_PAYMENTS("ill-success-qr.json"),
    HOORAY("ill-hooray.json"),
    SIMILAR_PAYMENT("ill-similar-payment.json"),
    REGISTER_LANDING("register_landing.json"),
    SUCCESS_LINK_ACCOUNT("link_account.json"),
    SUCCESS_UNLINK_ACCOUNT("unlink_account.json"),
    SUCCESS_CANCEL_BILLER("cancel_biller_success.json"),
    CONFIRMATION_FUTURE_DATE("future_payment_date.json"),
    CONFIRMATION_LOGOUT("logout_confirmation.json"),
    MAINTENANCE("ill-maintenance.json"),
    PHONE_NUMBER_LANDING("phone_number_landing.json"),
    PHONE_NUMBER_NON_BKT("phone_number_non_bkt.json"),
    CARDLESS_WITHDRAWAL_CANCEL("cardless_withdrawal_cancel.json"),
    WELCOME("ill-welcome.json"),
    BIRTHDAY("birthday.json"),
    INDEPENDENCE("independence.json"),
    GENERAL_FESTIVE("generalfestive.json"),
    LABOR_DAY("laborday.json"),
    NEW_YEAR("newyear.json"),
    SPRING_DAY("springday.json"),
    WOMENS_DAY("womensday.json"),
    CONSENT_NO_DATA("consent_no_data.json"),
    PHONE_INVITE("ill-phone-invite.json"),
    SMARTPAY_NO_ACCOUNT("paysmart_no_account.json"),
    BENEFICIARY_DELETE("ill-beneficiary-delete.json"),
    /**
     * A constant added here also needs a branch in getByFileName; otherwise looking up its file
     * name yields null even though the constant exists.
     */
    IPS_DELETE("ips_delete_confirmation.json");

    companion object {
        /**
         * Matches by exact, case-sensitive equality on the whole string. For example,
         * "ill-success-bill.json" returns SUCCESS_BILL, while "ILL-SUCCESS-BILL.JSON" or
         * "anim/ill-success-bill.json" return null.
         */
        fun getByFileName(name: String): Animation? {
            return when (name) {
                SUCCESS.asset ->  SUCCESS
                SUCCESS_BILL.asset ->  SUCCESS_BILL
                SUCCESS_RIA.asset ->  SUCCESS_RIA
                SUCCESS_BENEFICIARY.asset ->  SUCCESS_BENEFICIARY
                SUCCESS_MOBILE_RECHARGE.asset ->  SUCCESS_MOBILE_RECHARGE
                SUCCESS_CAR.asset ->  SUCCESS_CAR
                SUCCESS_MOTORCYCLE.asset ->  SUCCESS_MOTORCYCLE
                SUCCESS_NEWS.asset ->  SUCCESS_NEWS
                SUCCESS_BARCODE_PAYMENTS.asset ->  SUCCESS_BARCODE_PAYMENTS
                SUCCESS_LINK_ACCOUNT.asset ->  SUCCESS_LINK_ACCOUNT
                SUCCESS_UNLINK_ACCOUNT.asset ->  SUCCESS_UNLINK_ACCOUNT
                SUCCESS_CANCEL_BILLER.asset ->  SUCCESS_CANCEL_BILLER
                // The branch order differs from the declaration order, which does not change any
                // result as long as every asset name is unique.
                SUCCESS_SMARTPOS.asset ->  SUCCESS_SMARTPOS
                CONNECTION_FAIL.asset ->  CONNECTION_FAIL
                HOORAY.asset -> HOORAY
                SIMILAR_PAYMENT.asset -> SIMILAR_PAYMENT
                REGISTER_LANDING.asset -> REGISTER_LANDING
                CONFIRMATION_FUTURE_DATE.asset -> CONFIRMATION_FUTURE_DATE
                CONFIRMATION_LOGOUT.asset -> CONFIRMATION_LOGOUT
                MAINTENANCE.asset -> MAINTENANCE
                PHONE_NUMBER_LANDING.asset -> PHONE_NUMBER_LANDING
                PHONE_NUMBER_NON_BKT.asset -> PHONE_NUMBER_NON_BKT
                CARDLESS_WITHDRAWAL_CANCEL.asset -> CARDLESS_WITHDRAWAL_CANCEL
                WELCOME.asset -> WELCOME
                BIRTHDAY.asset -> BIRTHDAY
                INDEPENDENCE.asset -> INDEPENDENCE
                GENERAL_FESTIVE.asset -> GENERAL_FESTIVE
                LABOR_DAY.asset -> LABOR_DAY
                NEW_YEAR.asset -> NEW_YEAR
                SPRING_DAY.asset -> SPRING_DAY
                WOMENS_DAY.asset -> WOMENS_DAY
                CONSENT_NO_DATA.asset -> CONSENT_NO_DATA
                PHONE_INVITE.asset -> PHONE_INVITE
                SMARTPAY_NO_ACCOUNT.asset -> SMARTPAY_NO_ACCOUNT
                BENEFICIARY_DELETE.asset -> BENEFICIARY_DELETE
                // IPS_DELETE is the last constant declared. With this branch, each of the 36
                // constants has exactly one matching case, and any other name falls through to
                // null.
                IPS_DELETE.asset -> IPS_DELETE
                else -> null
            }
        }
    }
}

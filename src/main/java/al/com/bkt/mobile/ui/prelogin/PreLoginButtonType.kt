/*
 * Lists the buttons the pre-login screen can show and maps each one to a view id.
 */
package al.com.bkt.mobile.ui.prelogin

import al.com.bkt.mobile.R

/**
 * bind assigns this id to the button's root view, so each row carries its type's fixed id.
 */
enum class PreLoginButtonType(val id: Int) {
    SmartPay(R.id.btn_smart_pay),
    SmartPos(R.id.btn_smart_pos),
    CurrencyRates(R.id.btn_currency_rates),
    Otp(R.id.btn_otp),
    QueueTickets(R.id.btn_queue_tickets),
    Calculator(R.id.btn_calculator),
    Terms(R.id.btn_terms),
    ContactUs(R.id.btn_contact_us),
    NearestBKT(R.id.btn_nearest_bkt),
    NewInsurance(R.id.btn_new_insurance),
    Notifications(R.id.btn_notifications),
    SmartInvest(R.id.btn_smart_invest),
    Cardless(R.id.btn_cardless);
}

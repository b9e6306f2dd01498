/*
 * This adds nothing to BaseViewModel and only gives PaymentSuccessFragment its typed model.
 */
package al.com.bkt.mobile.ui.prelogin.smartpos.add.payment

import al.com.bkt.mobile.framework.BaseViewModel

class PaymentSuccessViewModel : BaseViewModel()

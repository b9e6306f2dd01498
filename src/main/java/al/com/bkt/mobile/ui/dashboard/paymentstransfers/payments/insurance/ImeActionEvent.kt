/*
 * Insurance event carrying the action id of a keyboard IME action.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance

class ImeActionEvent(val actionId: Int) : InsuranceEvent

package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfinekosovo.success

import al.com.bkt.mobile.framework.BaseViewModel

/**
 * ViewModel for the traffic fine payment success screen.
 */
class FinePaymentSuccessViewModel : BaseViewModel()

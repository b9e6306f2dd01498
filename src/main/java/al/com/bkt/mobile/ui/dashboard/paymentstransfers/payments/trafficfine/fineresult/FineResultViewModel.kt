package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfine.fineresult

import al.com.bkt.mobile.framework.BaseViewModel

/**
 * Holds no state: the fines shown come in the screen's navigation argument.
 */
class FineResultViewModel : BaseViewModel()

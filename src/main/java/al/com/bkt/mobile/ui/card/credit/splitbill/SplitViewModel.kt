package al.com.bkt.mobile.ui.card.credit.splitbill

import al.com.bkt.mobile.framework.BaseViewModel

/**
 * The split bill activity's own model; the steps keep their state in SplitBillViewModel.
 */
class SplitViewModel : BaseViewModel()

/*
 * Empty view model for the list activity; all behaviour is BaseViewModel's.
 */
package al.com.bkt.mobile.feature.transfers.ips.ui.list

import al.com.bkt.mobile.framework.BaseViewModel

class InstantPaymentListActivityViewModel : BaseViewModel()

/*
 * Adds nothing to BaseViewModel and gives the success fragment its own view model type.
 */
package al.com.bkt.mobile.ui.dashboard.cardless.qr

import al.com.bkt.mobile.framework.BaseViewModel

class QRTransactionsSuccessViewModel : BaseViewModel()

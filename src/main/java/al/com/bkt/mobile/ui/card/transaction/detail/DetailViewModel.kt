/*
 * Empty view model that gives the transaction detail screen its typed BaseViewModel.
 */
package al.com.bkt.mobile.ui.card.transaction.detail

import al.com.bkt.mobile.framework.BaseViewModel

class DetailViewModel : BaseViewModel() {
}

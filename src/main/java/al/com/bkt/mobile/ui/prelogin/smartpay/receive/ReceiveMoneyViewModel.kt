/*
 * Holds the selected receive tab index, which starts at 0, and exposes the same ObservableInt for
 * data binding.
 */
package al.com.bkt.mobile.ui.prelogin.smartpay.receive

import al.com.bkt.mobile.framework.BaseViewModel
import androidx.databinding.ObservableInt

class ReceiveMoneyViewModel : BaseViewModel() {
    private val selectedTab = ObservableInt()
    val selectedTabIndex: ObservableInt
        get() = selectedTab
    fun selectTab(index: Int) {
        selectedTab.set(index)
    }
}

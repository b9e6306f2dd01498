package al.com.bkt.mobile.ui.prelogin.smartpay.receive

import al.com.bkt.mobile.ui.prelogin.smartpay.receive.incoming.IncomingFragment
import al.com.bkt.mobile.ui.prelogin.smartpay.receive.qraccounts.QRAccountsFragment
import al.com.bkt.mobile.ui.prelogin.smartpay.receive.requests.RequestsFragment
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * The receive money tabs, in the order of the tab view: QR accounts, requests, incoming transfers.
 */
class ReceiveMoneyPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    override fun getItemCount() = 3

    override fun createFragment(position: Int): Fragment = when (position) {
        0 -> QRAccountsFragment()
        1 -> RequestsFragment()
        else -> IncomingFragment()
    }
}

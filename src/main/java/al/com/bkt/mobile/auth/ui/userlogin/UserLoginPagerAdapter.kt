package al.com.bkt.mobile.auth.ui.userlogin

import al.com.bkt.mobile.auth.ui.userlogin.business.BusinessLoginFragment
import al.com.bkt.mobile.auth.ui.userlogin.customerid.CustomerIdFragment
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * The login pages: the retail login, then the business login when corporate login is offered.
 */
class UserLoginPagerAdapter(
    fragment: Fragment,
    private val isCorporateLoginActive: Boolean
) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = if (isCorporateLoginActive) 2 else 1

    override fun createFragment(position: Int): Fragment =
        if (position == UserLoginViewModel.RETAIL_TAB) CustomerIdFragment() else BusinessLoginFragment()
}

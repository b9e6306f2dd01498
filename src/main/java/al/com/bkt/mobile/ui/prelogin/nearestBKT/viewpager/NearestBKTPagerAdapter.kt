/*
 * Supplies two ViewPager2 pages: position 0 is the map fragment, and any other position is the
 * list fragment created with branchFilteringMode.
 */
package al.com.bkt.mobile.ui.prelogin.nearestBKT.viewpager

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class NearestBKTPagerAdapter(fragment: Fragment, private val branchFilteringMode: Boolean) :
    FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int {
        return 2
    }

    override fun createFragment(position: Int): Fragment {
        return if (position == 0) MapViewFragment() else NearestBKTListFragment.newInstance(branchFilteringMode)
    }
}

/*
 * Splits the button list into pages of buttonsPerPage and gives each page its own ButtonsFragment.
 */
package al.com.bkt.mobile.ui.prelogin.buttons

import al.com.bkt.mobile.ui.prelogin.PreLoginButtonModel
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class ButtonsPagerAdapter(
    fragmentActivity: FragmentActivity, private val buttons: List<PreLoginButtonModel>,
    private val buttonsPerPage: Int
) :
    FragmentStateAdapter(fragmentActivity) {

    private fun chunkButtons(): List<List<PreLoginButtonModel>> {
        // For example, 7 buttons at 3 per page give pages of 3, 3 and 1, so there are 3 pages. A
        // size of zero or less makes chunked throw.
        return buttons.chunked(buttonsPerPage)
    }

    override fun createFragment(position: Int): Fragment =
        ButtonsFragment.newInstance(chunkButtons()[position])

    override fun getItemCount(): Int =
        chunkButtons().size
}

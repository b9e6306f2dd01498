/*
 * Click callback for the branch field icon that asks the view model to load branches through
 * getBranches.
 */
package al.com.bkt.mobile.ui.card.credit.application.personalinformation

import android.widget.ImageView

internal class BranchesClickHandler(
    private val model: CardApplicationPersonalInformationViewModel
) : (ImageView) -> Unit {

    override fun invoke(icon: ImageView) {
        onBranchesClick(icon)
    }

    private fun onBranchesClick(icon: ImageView) {
        model.getBranches()
    }
}

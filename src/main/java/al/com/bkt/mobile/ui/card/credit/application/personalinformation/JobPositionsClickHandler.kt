/*
 * Click callback for the job position field icon that asks the view model to load job positions.
 */
package al.com.bkt.mobile.ui.card.credit.application.personalinformation

import android.widget.ImageView

internal class JobPositionsClickHandler(
    private val model: CardApplicationPersonalInformationViewModel
) : (ImageView) -> Unit {

    override fun invoke(icon: ImageView) {
        onJobPositionsClick(icon)
    }

    private fun onJobPositionsClick(icon: ImageView) {
        model.getCustomerJobPositions()
    }
}

/*
 * Click callback for the resident status field icon that asks the view model to load resident
 * statuses.
 */
package al.com.bkt.mobile.ui.card.credit.application.personalinformation

import android.widget.ImageView

internal class ResidentStatusesClickHandler(
    private val model: CardApplicationPersonalInformationViewModel
) : (ImageView) -> Unit {

    override fun invoke(icon: ImageView) {
        onResidentStatusesClick(icon)
    }

    private fun onResidentStatusesClick(icon: ImageView) {
        model.getResidentStatuses()
    }
}

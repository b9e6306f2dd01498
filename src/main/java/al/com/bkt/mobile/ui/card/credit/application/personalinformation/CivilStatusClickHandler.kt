package al.com.bkt.mobile.ui.card.credit.application.personalinformation

import android.widget.ImageView

/**
 * Forwards civil status clicks to the shared view model and keeps no state itself.
 */
class CivilStatusClickHandler(
    private val viewModel: CardApplicationPersonalInformationViewModel
) {

    /**
     * Requests the civil statuses when the view is clicked.
     */
    fun onCivilStatusClick(civilStatusItem: ImageView) {
        // Each click issues a new request, including repeated clicks.
        viewModel.getCivilStatuses()
    }
}

package al.com.bkt.mobile.ui.card.credit.application.personalinformation

import android.widget.ImageView

/**
 * Forwards education level clicks to the shared view model and keeps no state itself.
 */
class EducationLevelClickHandler(
    private val viewModel: CardApplicationPersonalInformationViewModel
) {

    /**
     * Requests the education levels when the view is clicked.
     */
    fun onEducationLevelClick(educationLevelItem: ImageView) {
        // Each click issues a new request, including repeated clicks.
        viewModel.getEducationLevels()
    }
}

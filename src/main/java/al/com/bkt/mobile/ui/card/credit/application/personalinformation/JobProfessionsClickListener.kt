/*
 * On a tap of the given image view, asks the view model to load the customer's job professions.
 */
package al.com.bkt.mobile.ui.card.credit.application.personalinformation

import android.widget.ImageView

internal class JobProfessionsClickListener(private val viewModel: CardApplicationPersonalInformationViewModel) {

    fun loadJobProfessions(it: ImageView) {

        viewModel.getCustomerJobProfessions()
    }
}

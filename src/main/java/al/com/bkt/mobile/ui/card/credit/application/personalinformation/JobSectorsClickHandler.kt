/*
 * Click callback for the job sector field icon that asks the view model to load job sectors.
 */
package al.com.bkt.mobile.ui.card.credit.application.personalinformation

import android.widget.ImageView

internal class JobSectorsClickHandler(
    private val model: CardApplicationPersonalInformationViewModel
) : (ImageView) -> Unit {

    override fun invoke(icon: ImageView) {
        onJobSectorsClick(icon)
    }

    private fun onJobSectorsClick(icon: ImageView) {
        model.getCustomerJobSectors()
    }
}

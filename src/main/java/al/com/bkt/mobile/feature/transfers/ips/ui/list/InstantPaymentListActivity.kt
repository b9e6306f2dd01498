/*
 * Hosts the instant payment list screens in a navigation host and sets up the shared toolbar. The
 * layout id and the Koin-provided view model go to BaseActivity. bindViewModel then sets the
 * navigation graph and lets the toolbar follow destination changes. The toolbar's close button
 * finishes the whole activity rather than only stepping back one screen.
 */
package al.com.bkt.mobile.feature.transfers.ips.ui.list

import al.com.bkt.mobile.extensions.drawable
import al.com.bkt.mobile.feature.transfers.R
import al.com.bkt.mobile.feature.transfers.databinding.ActivityInstantPaymentListBinding
import al.com.bkt.mobile.framework.BaseActivity

import android.content.Context
import android.content.Intent

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.NavHostFragment

import org.koin.androidx.viewmodel.ext.android.viewModel

class InstantPaymentListActivity :
    BaseActivity<InstantPaymentListActivityViewModel, ActivityInstantPaymentListBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_instant_payment_list
    }

    override fun getViewModel(): Lazy<InstantPaymentListActivityViewModel> {
        return viewModel<InstantPaymentListActivityViewModel>()
    }

    override fun bindViewModel(
        model: InstantPaymentListActivityViewModel,
        dataBinding: ActivityInstantPaymentListBinding
    ) {

        // The cast requires fragment_container in the layout to be a NavHostFragment; any other
        // fragment there throws a ClassCastException.
        val controller = (supportFragmentManager
            .findFragmentById(R.id.fragment_container) as NavHostFragment).findNavController()
        // Passing intent.extras gives the start destination the launcher's arguments.
        controller.setGraph(
            controller.navInflater.inflate(R.navigation.graph_instant_payment_list),
            intent.extras
        )
        // The toolbar is registered as the listener, so it is told of every destination change.
        controller.addOnDestinationChangedListener(dataBinding.toolbar)

        dataBinding.toolbar.setLeftIcon(drawable(al.com.bkt.mobile.uicomponents.R.drawable.ic_back_bluegrey))
        dataBinding.toolbar.setRightIcon(drawable(al.com.bkt.mobile.uicomponents.R.drawable.ic_close_blue_grey_16dp))
        dataBinding.toolbar.setRightButtonAction {
            finish()
        }
    }

    companion object {

        /**
         * The intent carries no extras, so the start destination gets none.
         */
        fun callingIntent(ctx: Context) = Intent(ctx, InstantPaymentListActivity::class.java)

    }

}

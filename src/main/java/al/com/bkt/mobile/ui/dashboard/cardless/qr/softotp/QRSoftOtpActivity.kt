/*
 * Hosts a navigation graph for a PIN setup flow inside a NavHostFragment. The graph is inflated at
 * bind time and always starts on the PIN entry fragment, with the launch intent's extras given to
 * that fragment as its arguments. The toolbar follows destination changes and closes the whole
 * activity from its right button, while up navigation pops the graph's back stack first.
 */
package al.com.bkt.mobile.ui.dashboard.cardless.qr.softotp

import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.ActivityQrSoftOtpBinding
import al.com.bkt.mobile.extensions.drawable
import al.com.bkt.mobile.framework.BaseActivity
import al.com.bkt.mobile.ui.dashboard.profile.softotp.AllocateData
import android.content.Context
import android.content.Intent
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import org.koin.androidx.viewmodel.ext.android.viewModel as koinViewModel
import al.com.bkt.mobile.uicomponents.R as UiR

class QRSoftOtpActivity : BaseActivity<QRSoftOtpViewModel, ActivityQrSoftOtpBinding>() {

    companion object {
        /**
         * The extra keys "flow", "allocateData" and "customerId" become start-destination
         * arguments through setGraph, so they are read by those exact names.
         */
        fun callingIntent(
            context: Context,
            flow: QRSoftOtpFlow,
            allocateData: AllocateData? = null,
            customerId: String? = null
        ): Intent {
            val intent = Intent(context, QRSoftOtpActivity::class.java)
            intent.putExtra("flow", flow)
            // allocateData is added only when non-null, while customerId is put even when null.
            allocateData?.let { intent.putExtra("allocateData", it) }
            intent.putExtra("customerId", customerId)
            return intent
        }

        /**
         * Key under which the confirm fragment returns the entered PIN in the result intent.
         */
        const val PIN_KEY = "pin"
    }

    override fun getLayoutId(): Int = R.layout.activity_qr_soft_otp
    override fun getViewModel(): Lazy<QRSoftOtpViewModel> = koinViewModel<QRSoftOtpViewModel>()

    override fun bindViewModel(model: QRSoftOtpViewModel, dataBinding: ActivityQrSoftOtpBinding) {

        // The cast throws if fragment_container does not hold a NavHostFragment.
        val navController = (supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment).findNavController()
        // The toolbar is registered as the destination listener, so it updates on each navigation
        // step.
        navController.addOnDestinationChangedListener(dataBinding.toolbar)

        val navInflater = navController.navInflater
        val graph = navInflater.inflate(R.navigation.graph_qr_soft_otp)

        dataBinding.toolbar.setLeftIcon(drawable(UiR.drawable.ic_back_bluegrey))
        dataBinding.toolbar.setRightIcon(drawable(UiR.drawable.ic_close_blue_grey_16dp))
        dataBinding.toolbar.setRightButtonAction {
            finish()
        }

        // The start destination is set before setGraph, because setGraph navigates to it at once.
        graph.setStartDestination(R.id.qrSoftOtpPinFragment)
        navController.setGraph(graph, intent.extras)
    }

    override fun onSupportNavigateUp(): Boolean {
        val navController = (supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment).findNavController()
        // Falls back to the default handling when the controller has nothing to pop.
        return navController.navigateUp() || super.onSupportNavigateUp()
    }
}

/*
 * Shows details for one QR ticket passed in through its Intent. callingIntent packs the ticket as
 * a Parcelable extra. bindViewModel reads that extra back and fills the two-line toolbar with the
 * customer name, IBAN and a QR icon. It then starts the requests details navigation graph, passing
 * the Intent's extras as the start arguments. The graph is set only when a ticket is found, so a
 * missing or wrongly typed extra leaves the nav host without a graph.
 */
package al.com.bkt.mobile.ui.prelogin.smartpay.receive.requests

import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.ActivityRequestBinding
import al.com.bkt.mobile.extensions.color
import al.com.bkt.mobile.extensions.drawable
import al.com.bkt.mobile.framework.BaseActivity
import al.com.bkt.mobile.ui.prelogin.smartpay.receive.qraccounts.QrTicketModel
import al.com.bkt.mobile.util.DrawableProvider
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class RequestsDetailsActivity : BaseActivity<RequestsViewModel, ActivityRequestBinding>(),
    NavController.OnDestinationChangedListener {

    private val drawableProvider: DrawableProvider by inject()

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {

    }

    companion object {
        /**
         * Used both by callingIntent and by the lookup in bindViewModel; changing it on only one
         * side makes the ticket always come back null.
         */
        const val TICKET_KEY = "ticket_key"

        fun callingIntent(context: Context, ticket: QrTicketModel): Intent =
            Intent(context, RequestsDetailsActivity::class.java).apply {
                putExtra(TICKET_KEY, ticket)
            }
    }

    override fun getLayoutId(): Int = R.layout.activity_request
    override fun getViewModel(): Lazy<RequestsViewModel> = viewModel<RequestsViewModel>()

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun bindViewModel(model: RequestsViewModel, dataBinding: ActivityRequestBinding) {
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment
        val navController = navHostFragment.findNavController().apply {
            addOnDestinationChangedListener(this@RequestsDetailsActivity)
        }
        val graph = navController.navInflater.inflate(R.navigation.graph_requests_details)

        val extras = intent

        // On API 33 and up the typed overload is used. Older versions read the extra untyped and
        // use a safe cast, so an extra of another type yields null rather than a crash.
        val qrTicketModel: QrTicketModel? =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                extras.getParcelableExtra(TICKET_KEY, QrTicketModel::class.java)
            } else {
                extras.getParcelableExtra<Parcelable>(TICKET_KEY) as? QrTicketModel
            }

        qrTicketModel?.let {
            dataBinding.toolbarTwoLine.apply {
                setTitleText(qrTicketModel.customerName)
                setSubtitleText(qrTicketModel.iban)
                setTitleIcon(context.drawable(R.drawable.ic_qr_code_white), null,
                    context.color(al.com.bkt.mobile.uicomponents.R.color.orangey_red))
            }

            // Passing intent.extras gives the start destination the same bundle, ticket included,
            // as its arguments.
            navController.setGraph(graph, intent.extras)
        }
    }
}

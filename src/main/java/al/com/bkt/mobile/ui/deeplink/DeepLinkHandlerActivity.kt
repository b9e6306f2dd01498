/*
 * Opens the deep-link navigation graph for one communication. It takes the communication id from
 * an intent extra or from the "id" query parameter of the launching URI. bindViewModel resolves
 * that id, registers this activity as the destination listener and starts the graph at the
 * pre-login template with the id as an argument. The listener shows or hides the toolbar for each
 * destination. Up navigation goes to the nav controller first.
 */
package al.com.bkt.mobile.ui.deeplink

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.R
import al.com.bkt.mobile.base.NavigationActivity
import al.com.bkt.mobile.databinding.ActivityDeepLinkHandlerBinding
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.extensions.visible
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import org.koin.androidx.viewmodel.ext.android.viewModel
import al.com.bkt.localization.R as LocalizationR

class DeepLinkHandlerActivity :
    NavigationActivity<DeepLinkHandlerViewModel, ActivityDeepLinkHandlerBinding>(),
    NavController.OnDestinationChangedListener {

    override fun getLayoutId(): Int = R.layout.activity_deep_link_handler

    override fun getViewModel(): Lazy<DeepLinkHandlerViewModel> = viewModel()

    private var communicationId: String? = null

    override fun bindViewModel(
        model: DeepLinkHandlerViewModel,
        dataBinding: ActivityDeepLinkHandlerBinding
    ) {
        // The extra takes precedence over the URI, and callingIntent always sets it; an intent
        // without the extra falls back to the query parameter. Either path may leave the id null,
        // and null is still passed as the graph argument.
        communicationId = intent.getStringExtra(ARG_PUSH_COMMUNICATION_ID) ?: run {
            val uri: Uri? = intent?.data
            uri?.getQueryParameter(DEEP_LINK_QUERY_ID)
        }

        val host = supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment
        val navController = host.findNavController()
        navController.addOnDestinationChangedListener(this)
        val navGraph = navController.navInflater.inflate(R.navigation.graph_deep_links)
        val args = bundleOf(ARG_PUSH_COMMUNICATION_ID to communicationId)
        // Overrides the graph's declared start, so every launch begins at the pre-login template.
        navGraph.setStartDestination(R.id.preLoginTemplateFragment)
        navController.setGraph(navGraph, args)
    }

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        binding.apply {
            when (destination.id) {
                // These two screens appear without the toolbar; every other destination shows it
                // with the localized deep-link title.
                R.id.preLoginTemplateFragment, R.id.deepLinkSuccessFragment -> toolbar.gone()

                else -> {
                    toolbar.apply {
                        setTitleText(localizedText(LocalizationR.string.deeplink_title))
                        visible()
                    }
                }
            }
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        val host = supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment
        val navController = host.findNavController()
        // Falls back to the activity's default up handling when the nav controller cannot navigate
        // up.
        return navController.navigateUp() || super.onSupportNavigateUp()

    }

    companion object {

        const val DEEP_LINK_QUERY_ID = "id"
        const val ARG_PUSH_COMMUNICATION_ID = "communicationId"

        fun callingIntent(context: Context, communicationId: String): Intent =
            Intent(
                context, DeepLinkHandlerActivity::class.java
            ).apply {
                action = Intent.ACTION_VIEW
                addCategory(Intent.CATEGORY_DEFAULT)
                addCategory(Intent.CATEGORY_BROWSABLE)
                putExtra(ARG_PUSH_COMMUNICATION_ID, communicationId)
            }
    }
}

package al.com.bkt.mobile.auth.ui.tokenelevation

import al.com.bkt.mobile.auth.R
import al.com.bkt.mobile.auth.databinding.ActivityTokenElevationBinding
import al.com.bkt.mobile.framework.BaseActivity
import al.com.bkt.mobile.framework.extension.handleBackPressed
import al.com.bkt.mobile.framework.util.observe
import android.content.Context
import android.content.Intent
import androidx.navigation.NavController
import androidx.navigation.NavInflater
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.NavHostFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * TokenElevationActivity is responsible for managing the Token Elevation flow.
 *
 * Based on the elevation types supplied by the view model, it dynamically sets up the navigation
 * graph for the selected elevation type.
 *
 * Fallback Mechanism:
 * When the view model reports a fallback, the navigation graph is replaced with the one for the
 * fallback elevation type.
 *
 * Back Button Handling:
 * Pressing back, like cancelling the flow, finishes the activity with [RESULT_CANCELED].
 */
class TokenElevationActivity : BaseActivity<TokenElevationViewModel, ActivityTokenElevationBinding>() {
    private lateinit var navHostFragment: NavHostFragment
    private lateinit var navController: NavController
    private lateinit var navInflater: NavInflater

    init {
        // Set in init, before any lifecycle callback runs.
        handleUnauthorizedException = false
    }

    override fun getLayoutId(): Int = R.layout.activity_token_elevation

    override fun getViewModel(): Lazy<TokenElevationViewModel> = viewModel()

    override fun bindViewModel(model: TokenElevationViewModel, dataBinding: ActivityTokenElevationBinding) {
        registerBackPressHandler()
        // The cast throws if fragment_container does not hold a NavHostFragment.
        navHostFragment = supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment
        navController = navHostFragment.findNavController()
        dataBinding.also {
            navController.addOnDestinationChangedListener(it.toolbar)
        }
        // Must be set before observeViewModel, since every graph swap inflates through it.
        navInflater = navController.navInflater
        observeViewModel(model)
        // Requested after the observers are registered, which then receive the status.
        model.getTokenElevationStatus()
    }

    private fun observeViewModel(model: TokenElevationViewModel) {
        // Only the first type picks the graph; first() throws on an empty list, so at least one
        // type must arrive.
        observe(model.tokenElevationTypesLiveData) { types ->
            val graph =
                navInflater.inflate(
                    model.getGraphDependOnType(types.first())
                )
            // setGraph replaces any earlier graph and opens its start destination, so a repeat
            // emission restarts the flow.
            navController.graph = graph
        }
        observe(model.cancelFlowLiveData) {
            setResult(RESULT_CANCELED)
            finish()
        }
        observe(model.fallbackLiveData) { type ->
            model.getElevationType(type)?.let {
                val graph =
                    navInflater.inflate(
                        model.getGraphDependOnType(it)
                    )
                navController.graph = graph
            }
        }
    }

    private fun registerBackPressHandler() {
        handleBackPressed {
            setResult(RESULT_CANCELED)
            finish()
        }
    }

    companion object {
        fun callingIntent(context: Context): Intent {
            return Intent(context, TokenElevationActivity::class.java)
        }
    }
}

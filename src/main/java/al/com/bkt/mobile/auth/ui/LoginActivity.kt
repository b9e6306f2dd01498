/*
 * Hosts the login or registration navigation graph in a single activity and keeps the toolbar in
 * step with the current screen. callingIntent packs the flow mode, retail flag and custom title
 * into extras. bindViewModel reads them back, hands them to LoginViewModel, picks the graph and
 * may start at the semi-auth screen. Once the graph is set, onDestinationChanged shows, hides or
 * rewires the toolbar for each screen, and closing returns RESULT_CANCELED.
 */
package al.com.bkt.mobile.auth.ui

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.auth.R
import al.com.bkt.mobile.auth.databinding.ActivityLoginBinding
import al.com.bkt.mobile.extensions.drawable
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.extensions.isFragmentInBackStack
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.framework.BaseActivity
import al.com.bkt.mobile.framework.extension.hideKeyboard
import al.com.bkt.mobile.util.localizedTitleText
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import org.koin.androidx.viewmodel.ext.android.viewModel
import al.com.bkt.localization.R as LocalizationR
import al.com.bkt.mobile.uicomponents.R as UiComponentsR

class LoginActivity : BaseActivity<LoginViewModel, ActivityLoginBinding>(), NavController.OnDestinationChangedListener {

    companion object {

        /**
         * These keys must match the literal strings read in bindViewModel and
         * onDestinationChanged; a mismatched key falls back to null or false there.
         */
        fun callingIntent(
            context: Context,
            flowMode: FlowMode,
            onlyForRetail: Boolean = false,
            customTitle: CustomTitle? = null
        ): Intent {
            return Intent(context, LoginActivity::class.java).apply {
                putExtra("flow_mode", flowMode)
                putExtra("onlyForRetail", onlyForRetail)
                putExtra("customTitle", customTitle)
            }
        }

    }

    init {
        // Set in the initializer so the value is already false before any lifecycle callback of
        // BaseActivity runs.
        handleUnauthorizedException = false
    }

    override fun getLayoutId(): Int = R.layout.activity_login

    override fun getViewModel(): Lazy<LoginViewModel> = viewModel()

    override fun onSupportNavigateUp(): Boolean {
        // Up pops the navigation back stack first and falls back to the activity's default
        // handling only when nothing is left to pop.
        val navController = (supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment).findNavController()
        return navController.navigateUp() || super.onSupportNavigateUp()
    }

    @Suppress("DEPRECATION")
    override fun bindViewModel(model: LoginViewModel, dataBinding: ActivityLoginBinding) {
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment
        val navController = navHostFragment.findNavController()
        // API 33 added the typed getSerializableExtra; older versions use the untyped call with a
        // safe cast. Either way, a missing extra yields null.
        val flowMode = if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra("flow_mode", FlowMode::class.java)
        } else intent.getSerializableExtra("flow_mode") as? FlowMode

        val onlyForRetail = intent.getBooleanExtra("onlyForRetail", false)
        val customTitle = if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("customTitle", CustomTitle::class.java)
        } else intent.getParcelableExtra<Parcelable>("customTitle") as? CustomTitle

        // A null flow mode or title leaves the view model's current value in place, while
        // onlyForRetail is always written, defaulting to false.
        flowMode?.let { model.flowMode = it }
        customTitle?.let { model.customTitle = it }
        model.onlyForRetail = onlyForRetail
        // Default close action, which later destinations may replace with one that pops the back
        // stack first.
        dataBinding.toolbar.setRightButtonAction {
            setResult(RESULT_CANCELED)
            finish()
        }

        // Any mode other than REGISTER, null included, gets the login graph.
        val navGraph =
            if (flowMode == FlowMode.REGISTER) R.navigation.graph_register else R.navigation.graph_login
        val graph = navController.navInflater.inflate(navGraph)
        var bundle = bundleOf()
        // A non-null semi-auth type moves the start to the semi-auth screen and travels as its
        // semiAuthType argument; otherwise the start screen gets an empty bundle.
        model.shouldDoSemiAuthLoginByType()?.let {
            graph.setStartDestination(R.id.loginWithSemiAuthFragment)
            bundle = bundleOf("semiAuthType" to it)
        }
        navController.setGraph(graph, bundle)
        // Added after setGraph, so NavController reports the current destination to each listener
        // at once. This activity's handler runs after the toolbar's for every change.
        navController.addOnDestinationChangedListener(dataBinding.toolbar)
        navController.addOnDestinationChangedListener(this)
    }

    @Suppress("DEPRECATION")
    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        with(binding) {
            // Screens not listed fall to the else branch and hide the toolbar.
            when (destination.id) {
                R.id.userLoginFragment,
                R.id.customerValidationFragment -> {
                    this.toolbar.gone()
                }
                R.id.registerNewUser,
                R.id.informationFragment -> {
                    // The mode is read again from the intent rather than from the view model, with
                    // the same API-level split as in bindViewModel.
                    val flowMode = if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        intent.getSerializableExtra("flow_mode", FlowMode::class.java)
                    } else intent.getSerializableExtra("flow_mode") as? FlowMode
                    val title = if (flowMode == FlowMode.REGISTER) {
                        this@LoginActivity.localizedText(LocalizationR.string.register_new_user)
                    } else {
                        this@LoginActivity.localizedText(LocalizationR.string.recover_password)
                    }
                    this.toolbar.setTitleText(title)
                    this.toolbar.visible()
                    this.toolbar.setLeftIcon(drawable(this@LoginActivity, UiComponentsR.drawable.ic_back_bluegrey))
                    this.toolbar.setRightIcon(null)
                }
                R.id.cardTypesFragment,
                R.id.cardDetailsFragment,
                R.id.pinFragment,
                R.id.otpFragment,
                R.id.newPasswordFragment,
                R.id.uniqueCodeFragment -> {
                    this.toolbar.visible()
                    this.toolbar.setLeftIcon(drawable(this@LoginActivity, UiComponentsR.drawable.ic_back_bluegrey))
                    this.toolbar.setRightIcon(drawable(this@LoginActivity, UiComponentsR.drawable.ic_close_blue_grey_16dp))
                    // Close unwinds to the nearest checkpoint. If customerValidationFragment is in
                    // the back stack, it pops back to that screen and keeps it. Otherwise it pops
                    // to informationFragment. Only when neither is present does it cancel the
                    // activity.
                    this.toolbar.setRightButtonAction {
                        this@LoginActivity.hideKeyboard(this.toolbar.rootView)
                        val navController = findNavController(R.id.fragment_container)
                        if(navController.isFragmentInBackStack(R.id.customerValidationFragment)){
                            navController.popBackStack(R.id.customerValidationFragment,false)
                        }else if(navController.isFragmentInBackStack(R.id.informationFragment)){
                            navController.popBackStack(R.id.informationFragment,false)
                        }
                        else{
                            setResult(RESULT_CANCELED)
                            finish()
                        }
                    }

                }
                else -> {
                    this.toolbar.gone()
                }
            }
        }
    }
}

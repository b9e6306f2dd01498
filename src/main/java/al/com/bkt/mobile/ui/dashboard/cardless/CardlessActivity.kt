/*
 * Hosts the cardless flow's navigation graph and keeps one shared toolbar in step with the current
 * screen. A caller starts it with the intent from callingIntent, which carries a
 * CardlessWorksOnMode extra. bindViewModel passes that mode to the view model, registers the
 * toolbar and this activity as destination listeners, and installs the back handler. Each
 * destination change sets the toolbar's close button and visibility, and on the QR start screen
 * its title. Back on the menu screen calls logoutIfNeeded, and the activity finishes when
 * logoutCompletedLiveData emits.
 */
package al.com.bkt.mobile.ui.dashboard.cardless

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.ActivityCardlessBinding
import al.com.bkt.mobile.extensions.drawable
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.framework.BaseActivity
import al.com.bkt.mobile.framework.extension.handleBackPressed
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.ui.dashboard.cardless.qr.QRTransactionsFlow
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import kotlin.Lazy
import org.koin.androidx.viewmodel.ext.android.viewModel
import al.com.bkt.localization.R as LocalizationR
import al.com.bkt.mobile.uicomponents.R as UiR

class CardlessActivity :
    BaseActivity<CardLessViewModel, ActivityCardlessBinding>(),
    NavController.OnDestinationChangedListener {
    companion object {
        /**
         * The extra key must match the one read in bindViewModel, and the mode travels as a
         * Serializable value.
         */
        fun callingIntent(context: Context, worksOnMode: CardlessWorksOnMode) =
            Intent(context, CardlessActivity::class.java).apply {
                putExtra("WORKS_ON_MODE", worksOnMode)
            }
    }

    private fun registerBackHandler() {
        handleBackPressed {
            val navHostFragment =
                supportFragmentManager
                    .findFragmentById(R.id.fragment_container) as NavHostFragment
            val navController = navHostFragment.findNavController()
            // Only the menu destination triggers logoutIfNeeded here; on every other destination
            // this block does nothing more.
            if (navController.currentDestination?.id == R.id.cardlessMenuFragment) {
                vModel().logoutIfNeeded()
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_cardless

    override fun getViewModel(): Lazy<CardLessViewModel> = viewModel<CardLessViewModel>()

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?,
    ) {
        with(binding) {
            when (destination.id) {
                // The menu screen shows no close button. Every other destination gets a close icon
                // that pops back to the menu, and inclusive false keeps the menu itself on the
                // back stack.
                R.id.cardlessMenuFragment -> {
                    toolbar.setRightIcon(null)
                    toolbar.setRightButtonAction(null)
                }
                else -> {
                    toolbar.setRightIcon(drawable(UiR.drawable.ic_close_blue_grey_16dp))
                    toolbar.setRightButtonAction {
                        findNavController(R.id.fragment_container)
                            .popBackStack(R.id.cardlessMenuFragment, false)
                    }
                }
            }

            // This second when, separate from the first, decides toolbar visibility and the QR
            // title.
            when (destination.id) {
                R.id.qrTransactionsStartFragment -> {
                    toolbar.visible()
                    arguments?.let {
                        val data =
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                arguments.getSerializable(
                                    "flowType",
                                    QRTransactionsFlow::class.java,
                                )
                            } else {
                                @Suppress("DEPRECATION")
                                arguments.get("flowType")
                                    as? QRTransactionsFlow
                            }
                        // A null or unknown flow leaves the title untouched here.
                        when (data) {
                            QRTransactionsFlow.WITHDRAWAL -> {
                                toolbar.setTitleText(this@CardlessActivity.localizedText(LocalizationR.string.qr_withdrawal))
                            }

                            QRTransactionsFlow.DEPOSIT -> {
                                toolbar.setTitleText(this@CardlessActivity.localizedText(LocalizationR.string.qr_deposit))
                            }

                            else -> {}
                        }
                    }
                }

                // Both success screens hide the toolbar entirely; any other destination makes it
                // visible again.
                R.id.newSmsWithdrawalSuccessFragment,
                R.id.qrTransactionsSuccessFragment,
                -> {
                    toolbar.gone()
                }
                else -> {
                    toolbar.visible()
                }
            }
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment
        // Falls back to the default up handling when the nav controller cannot navigate up.
        return navHostFragment.findNavController().navigateUp() || super.onSupportNavigateUp()
    }

    override fun bindViewModel(
        model: CardLessViewModel,
        dataBinding: ActivityCardlessBinding,
    ) {
        registerBackHandler()
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment
        val navController = navHostFragment.findNavController()
        // The toolbar is added before this activity, so the activity's toolbar changes are applied
        // after the toolbar's own listener has run.
        navController.addOnDestinationChangedListener(dataBinding.toolbar)
        navController.addOnDestinationChangedListener(this)
        dataBinding.toolbar.setLeftIcon(drawable(UiR.drawable.ic_back_bluegrey))

        intent.let {
            val data =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getSerializableExtra(
                        "WORKS_ON_MODE",
                        CardlessWorksOnMode::class.java,
                    )
                } else {
                    @Suppress("DEPRECATION")
                    it.getSerializableExtra("WORKS_ON_MODE")
                        as? CardlessWorksOnMode
                }
            // If the extra is missing or has the wrong type, setMode is skipped and the view model
            // keeps whatever mode it already had.
            data?.let { model.setMode(it) }
        }

        // The end of the logout that the back handler starts on the menu screen closes the
        // activity.
        observe(model.logoutCompletedLiveData) {
            finish()
        }
    }
}

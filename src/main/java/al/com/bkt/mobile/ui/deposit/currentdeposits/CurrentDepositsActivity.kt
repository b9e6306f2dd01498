/*
 * Hosts the current-deposits navigation graph and swaps between a single-line and a two-line
 * toolbar as the destination changes. The launching intent carries the deposit name and reference
 * number, which bindViewModel puts on the two-line toolbar while registering the activity as the
 * NavHostFragment controller's destination listener. onDestinationChanged then shows the
 * single-line toolbar with a localized title for detail, close and settings screens, returns to
 * the two-line toolbar for deposit information, and hides both after a successful close. Fragments
 * assign toolbarTwoLineRightSecondaryButtonAction to decide what the share button does; until then
 * it is a no-op.
 */
package al.com.bkt.mobile.ui.deposit.currentdeposits

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.ActivityCurrentDepositsBinding
import al.com.bkt.mobile.extensions.color
import al.com.bkt.mobile.extensions.drawable
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.extensions.invisible
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.framework.BaseActivity
import al.com.bkt.mobile.uicomponents.CustomizedNavigationBar
import al.com.bkt.mobile.uicomponents.R as UiComponentsR
import al.com.bkt.mobile.util.DrawableProvider

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class CurrentDepositsActivity : BaseActivity<CurrentDepositsViewModel, ActivityCurrentDepositsBinding>(), NavController.OnDestinationChangedListener {

    companion object {
        const val ARG_DEPOSIT_NAME = "arg_deposit_name"
        const val ARG_REFERENCE_NUMBER = "arg_reference_number"

        /**
         * Both extras are read back in bindViewModel, where a missing one becomes an empty string.
         */
        fun callingIntent(context: Context, name: String, referenceNumber: String): Intent {
            val intent = Intent(context, CurrentDepositsActivity::class.java)
            intent.putExtra(ARG_DEPOSIT_NAME, name)
            intent.putExtra(ARG_REFERENCE_NUMBER, referenceNumber)
            return intent
        }
    }

    private val drawableProvider: DrawableProvider by inject()

    override fun getLayoutId() = R.layout.activity_current_deposits
    override fun getViewModel() = viewModel<CurrentDepositsViewModel>()

    /**
     * Backing value for the share button's action; the toolbar's click lambda reads it at click
     * time, so a fragment can replace it after binding.
     */
    private var secondaryButtonAction: () -> Unit = {}
    var toolbarTwoLineRightSecondaryButtonAction: () -> Unit
        get() = secondaryButtonAction
        set(value) {
            secondaryButtonAction = value
        }

    /**
     * Only visibility changes here; titles, icons and button actions stay as last set, which is
     * why each branch below sets its own.
     */
    private fun switchToolbars(toolbarToShow: CustomizedNavigationBar, toolbarToHide: CustomizedNavigationBar) {
        toolbarToHide.invisible()
        toolbarToShow.visible()
    }

    override fun onDestinationChanged(controller: NavController, destination: NavDestination, args: Bundle?) {
        with(binding) {
            when (destination.id) {
                R.id.depositListItemDetailFragment -> {
                    switchToolbars(toolbar, toolbarTwoLine)
                    // The destination label is used as a localization key, not as display text.
                    toolbar.setTitleText(localizedText(resKey = destination.label.toString()))
                    toolbar.setRightIcon(drawable(UiComponentsR.drawable.ic_close_blue_grey_16dp))
                    // Only this destination sets a close action that finishes the activity; the
                    // detail and close-deposit branches set the same icon without setting a
                    // right-button action.
                    toolbar.setRightButtonAction {
                        finish()
                    }
                }
                R.id.depositDetailFragment, R.id.closeDepositFragment -> {
                    switchToolbars(toolbar, toolbarTwoLine)
                    toolbar.setTitleText(localizedText(resKey = destination.label.toString()))
                    toolbar.setRightIcon(drawable(UiComponentsR.drawable.ic_close_blue_grey_16dp))
                }
                R.id.depositInformationFragment -> {
                    // Switches back only while the single-line toolbar is visible; after both
                    // toolbars were hidden for a successful close, its visibility is no longer
                    // visible, so nothing changes.
                    if (binding.toolbar.visibility == View.VISIBLE) {
                        switchToolbars(binding.toolbarTwoLine, binding.toolbar)
                    }
                }
                R.id.closeDepositSuccessFragment -> {
                    toolbar.gone()
                    toolbarTwoLine.gone()
                }
                R.id.depositSettingsFragment -> {
                    switchToolbars(binding.toolbar, binding.toolbarTwoLine)
                    toolbar.setTitleText(localizedText(resKey = destination.label.toString()))
                    // Null removes the right icon on the settings screen.
                    toolbar.setRightIcon(null)
                }
            }
        }
    }

    /**
     * Lets the navigation graph go up within its own back stack first; the base handling runs only
     * when the graph has nowhere to go up to.
     */
    override fun onSupportNavigateUp(): Boolean {
        val nav = (supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment).findNavController()
        return nav.navigateUp() || super.onSupportNavigateUp()
    }

    /**
     * The controller reports its current destination to a listener as soon as it is added, so the
     * toolbar setup applies from the first screen.
     */
    override fun bindViewModel(model: CurrentDepositsViewModel, dataBinding: ActivityCurrentDepositsBinding) {
        (supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment).findNavController()
            .addOnDestinationChangedListener(this)

        with(dataBinding.toolbarTwoLine) {
            setTitleText(intent.getStringExtra(ARG_DEPOSIT_NAME).orEmpty())
            setSubtitleText(intent.getStringExtra(ARG_REFERENCE_NUMBER).orEmpty())
            setTitleIcon(
                drawableProvider.getOverviewDepositIcon(),
                context.drawable(R.drawable.bg_overview_deposit),
                context.color(UiComponentsR.color.sky_blue_transparent_20)
            )
            setRightSecondaryIcon(drawable(UiComponentsR.drawable.ic_share_bluegrey_16dp))
            // Calls through the property on each click, so the action set most recently by a
            // fragment runs rather than the no-op present at binding.
            setRightSecondaryButtonAction {
                toolbarTwoLineRightSecondaryButtonAction()
            }
        }
    }
}

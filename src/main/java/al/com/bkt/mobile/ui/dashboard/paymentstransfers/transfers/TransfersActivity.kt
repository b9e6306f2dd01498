/*
 * Hosts the transfer screens in a navigation host and reshapes one shared toolbar whenever the
 * destination changes. bindViewModel registers the toolbar and the activity as destination
 * listeners on the container's NavController, sets the back icon, then may swap in a different
 * graph chosen by the launch intent. Each destination change reads a TransferFlow from the
 * destination arguments, then shows or hides the toolbar and sets its close icon, close action and
 * title. The close action pops back to the transfer menu. callingIntent builds the launch intent
 * that carries the flow and account list extras.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers

import al.com.bkt.localization.R as LocalizationR
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.R
import al.com.bkt.mobile.data.model.dashboard.Account
import al.com.bkt.mobile.databinding.ActivityPaymentTransferBinding
import al.com.bkt.mobile.extensions.drawable
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.framework.BaseActivity
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.betweenaccounts.TransferBetweenMyAccountsFragmentArgs
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.TransferFlow
import al.com.bkt.mobile.uicomponents.R as UiComponentsR
import al.com.bkt.mobile.util.ArgumentKeys

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController

import java.io.Serializable

import org.koin.androidx.viewmodel.ext.android.viewModel

class TransfersActivity : BaseActivity<TransfersViewModel, ActivityPaymentTransferBinding>(),
    NavController.OnDestinationChangedListener {
    override fun getLayoutId(): Int = R.layout.activity_payment_transfer
    override fun getViewModel(): Lazy<TransfersViewModel> = viewModel()

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {

        val dataBinding = binding
        // Null when the destination has no arguments or lacks the flow key; otherwise the stored
        // value is cast straight to TransferFlow.
        val flowArgs: TransferFlow? =
            if (arguments != null && arguments.containsKey(ArgumentKeys.TRANSFER_FLOW_KEY.key) && (Parcelable::class.java.isAssignableFrom(TransferFlow::class.java) || Serializable::class.java.isAssignableFrom(
                    TransferFlow::class.java
                ))
            )
                arguments.get(ArgumentKeys.TRANSFER_FLOW_KEY.key) as TransferFlow
            else
                null

        // Each branch sets only the toolbar properties it names, and the activity resets nothing
        // else. Visibility, icon and title otherwise keep whatever the previous destination left,
        // which is why some branches clear the right icon explicitly.
        when (destination.id) {
            // The menu clears the close icon so one set by a deeper screen does not carry over.
            R.id.transferMenuFragment -> {
                with(dataBinding.toolbar) {
                    visible()
                }

                with(dataBinding.toolbar) {
                    setRightIcon(null)
                }

            }
            R.id.beneficiaryBankDetailFragment -> {
                with(dataBinding.toolbar) {
                    visible()
                    setRightIcon(null)
                    // This branch sets the activity title, not the toolbar's setTitleText as the
                    // other branches do.
                    this@TransfersActivity.title =
                        this@TransfersActivity.localizedText(LocalizationR.string.beneficary_details)
                }
            }
            // Success screens and similar full-screen destinations hide the toolbar entirely.
            R.id.TransferToBankAccount, R.id.deleteBeneficiarySuccessFragment,
            R.id.transferSendInvitationSuccessFragment, R.id.moneyRequestSendInvitationSuccessFragment,
            R.id.transferSuccessFragment, R.id.addContactBeneficiarySuccessFragment,
            R.id.transferToBankAccountSuccessFragment, R.id.transferToMobileSuccessFragment -> {
                with(dataBinding.toolbar) {
                    gone()
                }
            }
            R.id.EInvoiceSuccessFragment -> {
                with(dataBinding.toolbar) {
                    gone()
                }
            }
            R.id.deleteBeneficiaryConfirmFragment -> {
                with(dataBinding.toolbar) {
                    // The right icon is left untouched here, so it keeps whatever the previous
                    // destination set.
                    setTitleText(this@TransfersActivity.localizedText(LocalizationR.string.delete_beneficiary))
                    visible()
                }
            }
            R.id.transferBetweenAccountsSuccessFragment,
            R.id.TransferToMobileSendInvitationFragment,
            R.id.splitBillSuccessFragment -> {
                with(dataBinding.toolbar) {
                    gone()
                }
            }

            // The title depends on the flow: for example, TO_BKT gives the to_bkt string. A null
            // or unlisted flow leaves the previous title in place.
            R.id.paymentTransferBeneficiaryListFragment, R.id.mobile_beneficiary_list_fragment,
            R.id.moneyRequestBeneficiaryList -> {
                with(dataBinding.toolbar) {
                    visible()
                }

                with(dataBinding.toolbar) {
                    setRightIcon(this@TransfersActivity.drawable(UiComponentsR.drawable.ic_close_blue_grey_16dp))
                    // Closing returns to the transfer menu instead of stepping back one screen.
                    setRightButtonAction {
                        popToMenu()
                    }
                    setToolbarTitle(flowArgs)
                }

            }
            R.id.MoneyRequestListFragment -> {
                with(dataBinding.toolbar) {
                    visible()
                    setRightIcon(this@TransfersActivity.drawable(UiComponentsR.drawable.ic_close_blue_grey_16dp))
                    setRightButtonAction { popToMenu() }
                    setToolbarTitle(flowArgs)
                }
            }
            R.id.transferMobileFragment,
            R.id.transferMobileReviewFragment -> {
                with(dataBinding.toolbar) {
                    visible()
                    setRightIcon(this@TransfersActivity.drawable(UiComponentsR.drawable.ic_close_blue_grey_16dp))
                    setRightButtonAction { popToMenu() }
                    // Only MONEY_REQUEST changes the title here; any other flow keeps the current
                    // title.
                    if (flowArgs == TransferFlow.MONEY_REQUEST)
                        setTitleText(this@TransfersActivity.localizedText(LocalizationR.string.money_request))
                }
            }

            // Detail, review and ria screens get the close button, but their title is not changed.
            R.id.transferBetweenMyAccountsFragment,
            R.id.transferBetweenMyAccountsReviewFragment,
            R.id.transferToBankAccountDetailsFragment,
            R.id.paymentTransferToBankAccountReviewFragment,
            R.id.navigation_mobile_details,
            R.id.riaReceiveMoneyFragment,
            R.id.riaTransferDetailsFragment,
            R.id.riaMoneyTransferRecentTransactionsFragment,
            R.id.riaOrderDetailFragment,
            R.id.riaSummaryFragment -> {
                with(dataBinding.toolbar) {
                    visible()
                    setRightIcon(this@TransfersActivity.drawable(UiComponentsR.drawable.ic_close_blue_grey_16dp))
                    setRightButtonAction { popToMenu() }
                }
            }
            else -> {
                // Any destination not listed just makes the toolbar visible and keeps its other
                // settings.
                with(dataBinding.toolbar) {
                    visible()
                }
            }
        }
    }

    /**
     * Maps a flow to its localized toolbar title. MONEY_REQUEST and MONEY_REQUEST_DETAILS share
     * the money_request string. Null and unlisted flows fall to the empty branch and change
     * nothing.
     */
    private fun setToolbarTitle(flowArgs: TransferFlow?) {
        val dataBinding = binding

        when (flowArgs) {
            TransferFlow.TO_PHONE_NUMBER -> {
                dataBinding.toolbar.setTitleText(localizedText(LocalizationR.string.title_to_phone_nr))
            }

            TransferFlow.MONEY_REQUEST -> {
                dataBinding.toolbar.setTitleText(localizedText(LocalizationR.string.money_request))
            }
            TransferFlow.MONEY_REQUEST_LIST -> dataBinding.toolbar.setTitleText(localizedText(LocalizationR.string.requests_list))
            TransferFlow.MONEY_REQUEST_DETAILS -> dataBinding.toolbar.setTitleText(
                localizedText(LocalizationR.string.money_request)
            )
            TransferFlow.TO_BKT -> dataBinding.toolbar.setTitleText(localizedText(LocalizationR.string.to_bkt))
            TransferFlow.TO_DOMESTIC -> dataBinding.toolbar.setTitleText(localizedText(LocalizationR.string.to_other_banks_in_albania))
            TransferFlow.TO_INTERNATIONAL -> dataBinding.toolbar.setTitleText(localizedText(LocalizationR.string.to_international))
            else -> {}
        }

    }

    private fun popToMenu() {
        // Pops everything above transferMenuFragment and keeps the menu itself. If the menu is not
        // on the back stack, nothing is popped.
        findNavController(R.id.fragment_container).popBackStack(R.id.transferMenuFragment, false)
    }


    override fun onSupportNavigateUp(): Boolean {
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment
        val navController = navHostFragment.findNavController()


        // The nav host's controller handles Up first; the activity default runs only when the
        // controller has nowhere to go up to.
        return navController.navigateUp() || super.onSupportNavigateUp()
    }

    override fun bindViewModel(model: TransfersViewModel, dataBinding: ActivityPaymentTransferBinding) {
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment
        val navController = navHostFragment.findNavController()
        // The toolbar listens to destination changes as well as this activity.
        navController.addOnDestinationChangedListener(dataBinding.toolbar)
        navController.addOnDestinationChangedListener(this)

        with(dataBinding.toolbar) {
            setLeftIcon(this@TransfersActivity.drawable(UiComponentsR.drawable.ic_back_bluegrey))
            setRightIcon(null)
        }
        // The graph is replaced only after both listeners are registered, so the new start
        // destination reaches onDestinationChanged.
        setInitialGraph(navController)
    }

    private fun setInitialGraph(navController: NavController) {
        // On API 33 and later the typed lookup is used. Older versions use a safe cast, so a
        // missing or non-TransferFlow value becomes null.
        val destinationFlow: TransferFlow? =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getSerializableExtra(
                    "destination_fragment_key",
                    TransferFlow::class.java
                )
            } else {
                intent.getSerializableExtra("destination_fragment_key") as? TransferFlow
            }

        when (destinationFlow) {

            // Only BETWEEN_MY_ACCOUNTS swaps the graph and passes the flow as the start fragment's
            // arguments. Any other or missing flow keeps the host's current graph.
            TransferFlow.BETWEEN_MY_ACCOUNTS -> {
                navController.setGraph(
                    R.navigation.graph_transfer_between_my_accounts,
                    TransferBetweenMyAccountsFragmentArgs(
                        TransferFlow.BETWEEN_MY_ACCOUNTS
                    ).toBundle()
                )
            }
            else -> {}
        }
    }

    companion object {
        /**
         * Both extras default to null. The flow is stored under the key that setInitialGraph
         * reads, while this class never reads the account list.
         */
        fun callingIntent(
            context: Context,
            destinationFlow: TransferFlow? = null,
            accounts: ArrayList<Account>? = null
        ) = Intent(context, TransfersActivity::class.java).apply {
            putExtra("destination_fragment_key", destinationFlow)
            putParcelableArrayListExtra("account_list_key", accounts)
        }
    }


}

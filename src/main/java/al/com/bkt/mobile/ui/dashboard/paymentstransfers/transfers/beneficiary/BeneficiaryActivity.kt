/*
 * Hosts a navigation graph for adding or updating a beneficiary or starting a transfer, driven by
 * optional extras that callingIntent packs into the launching Intent. bindViewModel first copies
 * those extras into the view model, then wires the toolbar and registers destination listeners. On
 * each destination change the toolbar title is chosen from the view model's beneficiaryFlow, and
 * the toolbar is shown or hidden depending on the destination. Up navigation goes through the nav
 * host's controller before falling back to the default behaviour.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.ActivityBeneficiaryBinding
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.framework.BaseActivity
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.BeneficiaryItem
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.TransferFlow
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import org.koin.androidx.viewmodel.ext.android.viewModel
import al.com.bkt.localization.R as LocalizationR

class BeneficiaryActivity : BaseActivity<BeneficiaryViewModel, ActivityBeneficiaryBinding>(),
    NavController.OnDestinationChangedListener {
    companion object {
        fun callingIntent(
            context: Context,
            beneficiaryItem: BeneficiaryItem? = null,
            beneficiaryFlow: BeneficiaryFlow? = null,
            transferFlow: TransferFlow? = null
        ): Intent {
            // Only non-null arguments become extras, so loadExtras reads an absent key as null and
            // the view model keeps its own value for that field.
            return Intent(context, BeneficiaryActivity::class.java).apply {
                if (beneficiaryItem != null) {
                    putExtra("beneficiaryItem", beneficiaryItem)
                }

                if (beneficiaryFlow != null) {
                    putExtra("beneficiaryFlow", beneficiaryFlow)
                }

                if (transferFlow != null) {
                    putExtra("transferFlow", transferFlow)
                }
            }
        }
    }

    override fun getLayoutId() = R.layout.activity_beneficiary

    override fun getViewModel(): Lazy<BeneficiaryViewModel> = viewModel()

    private fun loadExtras() {
        intent?.let {
            // API 33 and later use the typed getter; older versions read an untyped Parcelable and
            // safe-cast it, so an extra of the wrong type yields null instead of throwing.
            val beneficiaryItem = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelableExtra("beneficiaryItem", BeneficiaryItem::class.java)
            } else{
                it.getParcelableExtra<Parcelable>("beneficiaryItem") as? BeneficiaryItem
            }

            // A missing item, or a null intent, clears the view model's existing beneficiary data,
            // so only an explicit item puts the screens into existing-beneficiary mode.
            beneficiaryItem?.let {
                vModel().setExistingBeneficiaryData(beneficiaryItem)
            } ?: vModel().clearExistingBeneficiaryData()

        } ?: vModel().clearExistingBeneficiaryData()

        intent?.let {
            val beneficiaryFlow = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializableExtra("beneficiaryFlow", BeneficiaryFlow::class.java)
            } else {
                it.getSerializableExtra("beneficiaryFlow") as? BeneficiaryFlow
            }

            // Without this extra, beneficiaryFlow stays at whatever value the view model already
            // holds, and onDestinationChanged titles the toolbar from that value.
            beneficiaryFlow?.let {
                vModel().beneficiaryFlow = beneficiaryFlow
            }
        }

        intent?.let {
            val transferFlow = if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
                it.getSerializableExtra("transferFlow", TransferFlow::class.java)
            } else {
                it.getSerializableExtra("transferFlow") as? TransferFlow
            }

            // setTransferFlow is called only when the extra is present and readable as a
            // TransferFlow.
            transferFlow?.let{
                vModel().setTransferFlow(it)
            }
        }
    }

    /**
     * Closes the whole activity, and with it every screen in the graph, whatever the current
     * destination.
     */
    private fun toolbarRightButtonAction() {
        finish()
    }

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {

        // Used as an expression, this when must cover every BeneficiaryFlow value, so adding a
        // flow value requires a title branch here.
        val toolbarTitle = when (vModel().beneficiaryFlow) {
            BeneficiaryFlow.ADD -> localizedText(LocalizationR.string.add_a_new_beneficiary)
            BeneficiaryFlow.UPDATE -> localizedText(LocalizationR.string.update_beneficiary)
            BeneficiaryFlow.TRANSFER -> localizedText(LocalizationR.string.new_transfer_title)
        }

        // The four entry and detail screens get the flow title, the success screens hide the
        // toolbar, and any other destination only makes it visible, keeping its current title.
        when (destination.id) {
            R.id.addBeneficiaryIbanFragment,
            R.id.beneficiaryAddressFragment,
            R.id.beneficiaryIbanBankDetailFragment,
            R.id.beneficiaryBankDetailFragment -> {
                binding.toolbar.apply {
                    visible()
                    setTitleText(toolbarTitle)
                }
            }

            R.id.transferSuccessFragment,
            R.id.addBeneficiarySuccessFragment,
            R.id.transferToBankAccountSuccessFragment -> {
                binding.toolbar.gone()
            }
            else -> {
                binding.toolbar.visible()
            }
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment
        val navController = navHostFragment.findNavController()
        // Returns to the previous graph destination; super handles it only when the controller has
        // nothing to pop.
        return navController.navigateUp() || super.onSupportNavigateUp()
    }

    override fun bindViewModel(
        model: BeneficiaryViewModel,
        dataBinding: ActivityBeneficiaryBinding
    ) {
        // Must run before the listeners are added, because a newly added listener is called at
        // once for the current destination and reads beneficiaryFlow to build the title.
        loadExtras()
        dataBinding.vm = model
        dataBinding.toolbar.setRightButtonAction(::toolbarRightButtonAction)

        val navController =
            (supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment)
                .findNavController()
        // The toolbar receives destination changes too, alongside this activity's own title and
        // visibility handling.
        navController.addOnDestinationChangedListener(dataBinding.toolbar)
        navController.addOnDestinationChangedListener(this)
    }
}

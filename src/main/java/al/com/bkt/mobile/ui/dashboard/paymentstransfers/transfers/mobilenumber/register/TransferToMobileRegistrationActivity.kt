/*
 * Hosts the phone-number registration graph declared in its layout and resolves its view model
 * through Koin with a hand-built provider. Before the toolbar is wired, bindViewModel copies any
 * return-button text from the intent into the view model. The toolbar follows destination changes,
 * and its close button finishes the activity.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.mobilenumber.register

import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.ActivityTransferToMobileRegistrationBinding
import al.com.bkt.mobile.extensions.drawable
import al.com.bkt.mobile.framework.BaseActivity

import android.content.Context
import android.content.Intent

import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController

/**
 * Registers the customer's phone number for transfers to phone numbers; it ends with RESULT_OK
 * once registered. The success screen's return button says what the caller goes back to.
 */
class TransferToMobileRegistrationActivity :
    BaseActivity<TransferToMobileRegistrationViewModel, ActivityTransferToMobileRegistrationBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_transfer_to_mobile_registration

    override fun getViewModel(): Lazy<TransferToMobileRegistrationViewModel> = lazy {
        // Created lazily on first access. With no qualifier, extras producer or parameters, Koin
        // resolves the view model in the activity's store using the activity's default creation
        // extras. The cast is needed because the provider's invoke returns a plain ViewModel.
        TransferToMobileRegistrationViewModelProvider(this, null, null, null)() as TransferToMobileRegistrationViewModel
    }

    override fun bindViewModel(
        model: TransferToMobileRegistrationViewModel,
        dataBinding: ActivityTransferToMobileRegistrationBinding
    ) {
        // Overwrites the model's text only when the extra is non-null; a null extra, as from
        // callingIntent with null, keeps the model's own value.
        intent.getStringExtra(EXTRA_RETURN_BUTTON_TEXT)?.let { model.returnButtonText = it }
        val controller = (supportFragmentManager
            .findFragmentById(R.id.fragment_container) as NavHostFragment).findNavController()
        controller.addOnDestinationChangedListener(dataBinding.toolbar)

        dataBinding.toolbar.setLeftIcon(drawable(al.com.bkt.mobile.uicomponents.R.drawable.ic_back_bluegrey))
        dataBinding.toolbar.setRightIcon(drawable(al.com.bkt.mobile.uicomponents.R.drawable.ic_close_blue_grey_16dp))
        dataBinding.toolbar.setRightButtonAction {
            finish()
        }
    }

    companion object {
        private const val EXTRA_RETURN_BUTTON_TEXT = "returnButtonText"

        /**
         * A null returnButtonText is still put as an extra and reads back as null.
         */
        fun callingIntent(ctx: Context, returnButtonText: String?): Intent =
            Intent(ctx, TransferToMobileRegistrationActivity::class.java)
                .putExtra(EXTRA_RETURN_BUTTON_TEXT, returnButtonText)
    }
}

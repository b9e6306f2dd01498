/*
 * Collects a customer claim's type and description and moves to the success screen once the server
 * returns a case. bindViewModel sets the request type to "Complaint" first, then wires the
 * two-item button group and a text watcher that push each change into CustomerClaimsViewModel. The
 * layout gets the same model through vm. observeCustomerClaim watches the model's customerClaim
 * and navigates only when a response carries a non-empty caseId.
 */
package al.com.bkt.mobile.ui.dashboard.notifications.customerclaims

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.R
import al.com.bkt.mobile.data.model.customerclaims.CreateCustomerClaimResponse
import al.com.bkt.mobile.databinding.FragmentCreateCustomerClaimBinding
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.success.Animation
import al.com.bkt.mobile.framework.success.SuccessArgs
import al.com.bkt.mobile.framework.util.observe
import android.text.Editable
import android.text.TextWatcher
import androidx.navigation.fragment.findNavController
import org.koin.androidx.viewmodel.ext.android.viewModel

class CreateCustomerClaimFragment : BaseFragment<CustomerClaimsViewModel, FragmentCreateCustomerClaimBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.fragment_create_customer_claim
    }

    override fun getViewModel(): Lazy<CustomerClaimsViewModel> =
        viewModel<CustomerClaimsViewModel>()

    /**
     * Holds the latest text of the description field, updated on every edit by the watcher below.
     */
    var inputDescription: String = ""
    override fun bindViewModel(
        model: CustomerClaimsViewModel,
        dataBinding: FragmentCreateCustomerClaimBinding
    ) {
        dataBinding.vm = model
        dataBinding.lifecycleOwner = this

        // This runs before any tap, so the type matches the first button shown even if the user
        // never touches the group.
        model.addRequestType("Complaint")

        val requestTypeButtonGroup = dataBinding.requestTypeComplaint
        requestTypeButtonGroup.setItems(
            mutableListOf(
                localizedText(al.com.bkt.localization.R.string.complaint),
                localizedText(al.com.bkt.localization.R.string.suggestion)
            )
        )

        // Index 0 maps to "Complaint" and any other index to "Suggestion", so a third item added
        // to the list would also send "Suggestion".
        requestTypeButtonGroup.setOnItemClickListener {
            if (it == 0) {
                model.addRequestType("Complaint")
            } else {
                model.addRequestType("Suggestion")
            }
        }

        val etMessageDescription = dataBinding.etMessageDescription
        etMessageDescription.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // The button is enabled for any non-empty text, including text that is only
                // spaces, such as "   ".
                dataBinding.btnSendMessage.isEnabled = (s.toString().isNotEmpty())
                inputDescription = s.toString()
                // Every keystroke overwrites the model's description, so the model always holds
                // the whole current text rather than a diff.
                model.setClaimDescription(inputDescription)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })

        observeCustomerClaim(model)
    }

    private fun observeCustomerClaim(model: CustomerClaimsViewModel) {
        // A response with an empty caseId leaves the user on this form, with no message and no
        // navigation.
        observe(model.customerClaim) { response: CreateCustomerClaimResponse ->
            if (response.caseId.isNotEmpty()) {
                findNavController()
                    .navigate(
                        CreateCustomerClaimFragmentDirections.actionCreateCustomerClaimToCreateCustomerClaimSuccess(
                            SuccessArgs(
                                localizedText(al.com.bkt.localization.R.string.success),
                                localizedText(al.com.bkt.localization.R.string.request_created),
                                Animation.SUCCESS,
                                localizedText(al.com.bkt.localization.R.string.return_my_finance),
                                localizedText(al.com.bkt.localization.R.string.return_to_notifications),
                            )
                        )
                    )
            }
        }
    }

    companion object
}

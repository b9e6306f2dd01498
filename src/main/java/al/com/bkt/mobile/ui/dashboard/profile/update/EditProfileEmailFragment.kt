/*
 * Lets the user change their profile email. The field is prefilled from the navigation arguments,
 * each edit is revalidated by the view model, and Next sends the current text as an update
 * request. The view model's nextEnabled drives the button state, and a true value on
 * profileMailLiveData moves to a success screen built from localized texts.
 */
package al.com.bkt.mobile.ui.dashboard.profile.update

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.data.model.profile.UpdateUserEmailRequest
import al.com.bkt.mobile.databinding.FragmentEditProfileEmailBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.success.Animation
import al.com.bkt.mobile.framework.success.SuccessArgs
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.uicomponents.AppTextField
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.koin.androidx.viewmodel.ext.android.viewModel

class EditProfileEmailFragment :
    BaseFragment<UpdateProfileEmailViewModel, FragmentEditProfileEmailBinding>() {

    private val args: EditProfileEmailFragmentArgs by navArgs()

    override fun getLayoutId(): Int = al.com.bkt.mobile.R.layout.fragment_edit_profile_email

    override fun getViewModel(): Lazy<UpdateProfileEmailViewModel> = viewModel()

    override fun bindViewModel(
        model: UpdateProfileEmailViewModel,
        dataBinding: FragmentEditProfileEmailBinding,
    ) {

        // Bound first so the button follows the validation result that the calls below produce.
        dataBinding.nexEnabled = model.nextEnabled
        // Validates the stored email once up front, because the listener is attached only after
        // setInput and so never sees the prefilled value; a null email is passed on as is.
        model.validateEmail(args.customerInformation.email)
        dataBinding.etEmail.setInput(args.customerInformation.email ?: "")
        dataBinding.etEmail.setAppTextFieldListener(object : AppTextField.AppTextFieldListener {
            override fun onAppTextFieldTextChanged(input: String) {
                model.validateEmail(input)
            }
        })

        dataBinding.btnNext.click {
            // Sends whatever is in the field when tapped, not the last value that was validated.
            model.updateProfileEmail(UpdateUserEmailRequest(dataBinding.etEmail.getCurrentInput()))
        }

        observeProfileMail(model)

    }

    private fun observeProfileMail(model: UpdateProfileEmailViewModel) {
        observe(model.profileMailLiveData)
        { isMailUpdated ->
            if (isMailUpdated) {
                val successArgs = SuccessArgs(
                    title = localizedText(this, R.string.success),
                    description = localizedText(
                        this,
                        R.string.profile_information_changed_success_message
                    ),
                    animationAsset = Animation.SUCCESS,
                    txtPrimaryBtn = localizedText(this, R.string.go_to_my_finance),
                    txtTertiaryBtn = localizedText(this, R.string.return_profile_settings)
                )
                val action =
                    EditProfileEmailFragmentDirections.actionEditProfileEmailFragmentToUpdateProfileInformationSuccessFragment(
                        successArgs
                    )
                findNavController().navigate(action)
            }
        }
    }
}

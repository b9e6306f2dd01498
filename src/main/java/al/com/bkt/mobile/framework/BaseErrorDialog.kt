/*
 * Shows a bottom-anchored, full-width error dialog for a BaseError passed through fragment
 * arguments. newInstance stores the error in a Bundle, onCreateView reads it into the view model
 * and fills the title and description, and onStart then positions and styles the dialog window.
 */
package al.com.bkt.mobile.framework

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.framework.databinding.DialogErrorBinding

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels

class BaseErrorDialog : DialogFragment() {

    private lateinit var binding: DialogErrorBinding
    private val viewModel by viewModels<BaseErrorDialogViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_error, container, false)

        // From API 33 the typed getParcelable overload is used; older versions use the untyped
        // call with a safe cast, so a missing or wrongly typed argument yields null.
        viewModel.baseError = arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) it.getParcelable(
                ARG_BASE_ERROR,
                BaseError::class.java
            )
            else it.getParcelable<Parcelable>(ARG_BASE_ERROR) as? BaseError
        }

        // A null or empty message, or any error flagged as a security error, shows the generic
        // text; e.g. securityError true with message "Timeout" still shows the generic string.
        binding.tvErrorDescription.text =
            when {
                viewModel.baseError?.errorMessage.isNullOrEmpty() ->
                    localizedText(al.com.bkt.localization.R.string.something_went_wrong)

                viewModel.baseError?.securityError == true -> {
                    localizedText(al.com.bkt.localization.R.string.something_went_wrong)
                }

                else -> viewModel.baseError?.errorMessage ?: ""
            }

        // Falls back to the generic string resource when errorTitle is null.
        binding.tvErrorTitle.text = localizedText(
            viewModel.baseError?.errorTitle
                ?: al.com.bkt.localization.R.string.something_went_wrong
        )

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // The changed attributes are written back so the bottom gravity takes effect.
        val window = dialog?.window
        val wlp: WindowManager.LayoutParams? = window?.attributes
        wlp?.gravity = Gravity.BOTTOM
        dialog?.window?.attributes = wlp
        dialog?.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog?.window?.setBackgroundDrawable(AppCompatResources.getDrawable(requireContext(), R.drawable.inset_error_dialog))
    }

    companion object {
        const val TAG_ERROR_DIALOG: String = "Error-dialog"
        const val ERROR_DIALOG_DURATION = 4000L
        private const val ARG_BASE_ERROR = "ARG_BASE_ERROR"

        fun newInstance(baseError: BaseError, isCancelable: Boolean = true) =
            BaseErrorDialog().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_BASE_ERROR, baseError)
                }
                // False stops back presses and outside touches from dismissing the dialog.
                this.isCancelable = isCancelable
            }
    }
}

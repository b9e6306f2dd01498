/*
 * Shows a bottom sheet form for adding a POS. The two text fields copy each change into
 * AddPosViewModel, which decides when the create button is enabled, supplies the loading state and
 * runs the create request. Results come back as observed events. On success the complete listener
 * is called and the sheet closes. On error the fail listener is called and the sheet stays open so
 * the user can retry.
 */
package al.com.bkt.mobile.ui.prelogin.smartpos.add

import al.com.bkt.mobile.R
import al.com.bkt.mobile.data.model.smartpos.PosAccount
import al.com.bkt.mobile.databinding.DialogSmartposAddPosBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.hideKeyboard
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.uicomponents.AppTextField
import al.com.bkt.mobile.uicomponents.BaseRoundedBottomSheetDialog
import al.com.bkt.mobile.util.extensions.getTextViewErrorAction
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import org.koin.androidx.viewmodel.ext.android.viewModel

class AddPosBottomSheet : BaseRoundedBottomSheetDialog(R.style.ModalBottomSheetStyle) {
    private val viewModel by viewModel<AddPosViewModel>()
    private lateinit var binding: DialogSmartposAddPosBinding

    /**
     * Set to null in onDestroyView, so a listener set before showing is gone if the view is
     * recreated; failListener is not cleared there.
     */
    private var completeListener : ((data: PosAccount)-> Unit)? = null
    private var failListener : ((errorData: Pair<BaseResponse<*>?, Throwable?>)-> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding  = DialogSmartposAddPosBinding.inflate(inflater, container, false)
        return binding.root
    }
    override fun onDestroy() {
        binding.unbind()
        super.onDestroy()
    }

    override fun onDestroyView() {
        completeListener = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindObservers(binding, viewModel)
        binding.setLoadingState(viewModel.loadingState)
        binding.ivClose.click { dismissAllowingStateLoss() }
        binding.edtNipt.setAppTextFieldListener(object : AppTextField.AppTextFieldListener {
            override fun onAppTextFieldTextChanged(input: String) {
                viewModel.nipt = input
            }
        })

        binding.edtUniqueCode.setAppTextFieldListener(object : AppTextField.AppTextFieldListener {
            override fun onAppTextFieldTextChanged(input: String) {
                viewModel.uniqueCode = input
            }
        })
        binding.btnCreate.click {
            binding.btnCreate.hideKeyboard()
            viewModel.createPos()
        }
        // The error view's action and the create button both call createPos, so a failed request
        // can be repeated without entering the fields again.
        binding.errorCreate.getTextViewErrorAction()?.click {
            viewModel.createPos()
        }
    }

    private fun bindObservers(binding: DialogSmartposAddPosBinding, model: AddPosViewModel) {
        observe(this, model.validationLiveData) {
            binding.btnCreate.isEnabled = it
        }

        // The listener runs before dismissing, and dismissAllowingStateLoss avoids an exception
        // when the fragment state has already been saved.
        observe(this, model.posAddedEvent) {
            completeListener?.invoke(it)
            dismissAllowingStateLoss()
        }

        // Each error pairs an optional response with an optional throwable, and the sheet is not
        // dismissed here.
        observe(this, model.errorEvent) {
            failListener?.invoke(it)
        }
    }

    fun setCompleteListener(listener: (data: PosAccount)-> Unit) {
        completeListener = listener
    }
    /**
     * Unlike setCompleteListener, this accepts null, which removes a fail listener set earlier.
     */
    fun setFailListener(listener: ((errorData: Pair<BaseResponse<*>?, Throwable?>)-> Unit)?) {
        failListener = listener
    }

    companion object {
        fun newInstance(
        ) = AddPosBottomSheet()
    }
}

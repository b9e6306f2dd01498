/*
 * Base fragment that ties a view model to a data-bound layout and sends the view model's
 * confirmation, progress and error streams to dialogs or the host activity. The view model is
 * resolved in onCreate and the binding is inflated in onCreateView. onViewCreated registers the
 * observers and then calls bindViewModel, so subclasses bind against a ready binding.
 */
package al.com.bkt.mobile.framework

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.framework.success.Animation
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.uicomponents.BottomSheetConfirmDialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

abstract class BaseFragment<V : BaseViewModel, B : ViewDataBinding> : Fragment() {
    private lateinit var viewModel: V
    private lateinit var dataBinding: B

    /**
     * The confirm button calls positiveConfirmation and the close action calls
     * negativeConfirmation; both do nothing unless a subclass overrides them.
     */
    private fun showConfirmationDialog(message: String) {
        BottomSheetConfirmDialog.newInstance(
            title = localizedText(R.string.payment_date),
            message = message,
            buttonText = localizedText(R.string.confirm),
            animationAsset = Animation.CONFIRMATION_FUTURE_DATE.asset,
            buttonClickListener = ::positiveConfirmation,
            closeClickListener = ::negativeConfirmation
        ).show(childFragmentManager, null)
    }

    open fun negativeConfirmation() {}
    open fun positiveConfirmation() {}

    abstract fun bindViewModel(viewModel: V, dataBinding: B)

    abstract fun getLayoutId(): Int

    abstract fun getViewModel(): Lazy<V>

    fun vModel(): V = getViewModel().value

    /**
     * Throws if read before onCreateView has assigned dataBinding.
     */
    val binding: B get() = dataBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = getViewModel().value
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        return dataBinding.root
    }

    @Suppress("UNCHECKED_CAST")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observe(this.viewModel.confirmationLiveData) {
            // A null payload or a null responseMessage falls back to the generic confirmation
            // message.
            showConfirmationDialog(
                it?.responseMessage
                    ?: localizedText(R.string.generic_confirmation_message)
            )
        }

        observe(viewModel.progressLiveData) {
            (activity as? BaseActivity<*, *>)?.apply {
                if (it) showProgress() else hideProgress()
            }
        }

        observe(viewModel.errorLiveData) {
            // Errors are shown only while the root view has a parent, so an error emitted while it
            // is detached shows nothing.
            if (dataBinding.root.parent != null) {
                (activity as? BaseActivity<*, *>)?.showErrorDialog(it)
            }
        }

        bindViewModel(viewModel, dataBinding)
    }
}

/*
 * Gives dialog fragments the same view model wiring as BaseActivity and forwards progress and
 * error events to the host activity when it is a BaseActivity. onCreate reads the view model and
 * starts observing, onCreateView inflates the data-bound layout, and onViewCreated binds the two.
 * The binding can therefore be used only from onViewCreated on. The dialog window is created
 * without a title bar.
 */
package al.com.bkt.mobile.framework

import al.com.bkt.mobile.framework.util.observe

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment

abstract class BaseDialog<V: BaseViewModel, B: ViewDataBinding>: DialogFragment() {

    private lateinit var viewModel: BaseViewModel
    private lateinit var dataBinding: ViewDataBinding

    abstract fun getLayoutId(): Int
    abstract fun getViewModel(): Lazy<V>
    val binding: B get() = dataBinding as B
    abstract fun bindViewModel(model: V, dataBinding: B)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.viewModel = getViewModel().value
        observe(viewModel.progressLiveData) { progress ->
            val baseActivity = (activity as? BaseActivity<*, *>)
            if (progress!!) {
                baseActivity?.showProgress()
            } else {
                baseActivity?.hideProgress()
            }
        }
        observe(viewModel.errorLiveData) {
            // Errors are passed to the activity only while the inflated root has a parent; at
            // other times they are dropped.
            if(dataBinding.root.parent != null){
                val baseActivity = (activity as? BaseActivity<*, *>)
                baseActivity?.showErrorDialog(it!!)
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the DialogFragment adds the returned root to its window
        // itself.
        this.dataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        return this.dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViewModel(this.viewModel as V, this.dataBinding as B)
    }

    fun vModel(): V = getViewModel().value
}

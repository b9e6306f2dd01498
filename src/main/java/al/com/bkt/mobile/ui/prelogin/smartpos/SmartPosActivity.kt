/*
 * Hosts the smart POS screens inside a NavHostFragment and keeps the toolbar in step with
 * navigation. Binding registers both the toolbar and the activity as destination listeners. The
 * toolbar then updates itself for each destination, while the activity hides it on the three
 * success screens and shows it everywhere else.
 */
package al.com.bkt.mobile.ui.prelogin.smartpos

import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.ActivitySmartPosBinding
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.framework.BaseActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import org.koin.androidx.viewmodel.ext.android.viewModel

class SmartPosActivity : BaseActivity<SmartPosActivityViewModel, ActivitySmartPosBinding>(), NavController.OnDestinationChangedListener {
    override fun getLayoutId(): Int {
        return R.layout.activity_smart_pos
    }

    override fun getViewModel() = viewModel<SmartPosActivityViewModel>()

    override fun bindViewModel(model: SmartPosActivityViewModel, dataBinding: ActivitySmartPosBinding) {
        (supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment).findNavController().apply {
            addOnDestinationChangedListener(dataBinding.toolbar)
            addOnDestinationChangedListener(this@SmartPosActivity)
        }
    }

    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        when (destination.id) {
            // Every other destination falls to the else branch, so the toolbar comes back as soon
            // as navigation leaves a success screen.
            R.id.paymentSuccessFragment2, R.id.closePosAccountSuccessFragment, R.id.addPosSuccessFragment -> binding.toolbar.gone()
            else -> binding.toolbar.visible()
        }
    }

    companion object {
        fun callingIntent(ctx: Context) = Intent(ctx, SmartPosActivity::class.java)
    }
}

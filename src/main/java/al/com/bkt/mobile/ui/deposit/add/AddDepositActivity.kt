/*
 * Hosts the add-deposit flow inside a navigation host and shows or hides the toolbar for each
 * screen. bindViewModel finds the NavHostFragment in fragment_container and registers the activity
 * as a destination listener. From then on, onDestinationChanged runs on every screen change. It
 * hides the toolbar on the success screen and, on any other screen, shows it with a right button
 * that closes the activity.
 */
package al.com.bkt.mobile.ui.deposit.add

import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.ActivityAddDepositBinding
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

class AddDepositActivity : BaseActivity<AddDepositViewModel, ActivityAddDepositBinding>(), NavController.OnDestinationChangedListener {
  override fun getLayoutId(): Int = R.layout.activity_add_deposit
  override fun getViewModel(): Lazy<AddDepositViewModel> = viewModel()

  override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
    when(destination.id) {
      // The right button is rebound on each non-success destination, so it closes the whole flow
      // rather than going back one screen.
      R.id.addDepositSuccessFragment -> binding.toolbar.gone()
      else -> {
        binding.toolbar.apply {
          visible()
          setRightButtonAction {
            finish()
          }
        }
      }
    }
  }

  override fun bindViewModel(model: AddDepositViewModel, dataBinding: ActivityAddDepositBinding) {
    (supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment)
      .findNavController().addOnDestinationChangedListener(this)
  }

  companion object {
    /**
     * The intent carries no extras, so the flow starts from its navigation graph's start
     * destination.
     */
    fun callingIntent(context: Context) = Intent(context, AddDepositActivity::class.java)
  }
}

/*
 * Hosts the My Applications navigation: the NavHostFragment in fragment_container drives the
 * screens, and this activity sets no graph itself. The toolbar listens to destination changes, and
 * up navigation goes to the nav controller first.
 */
package al.com.bkt.mobile.ui.applications

import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.ActivityMyApplicationsBinding
import al.com.bkt.mobile.extensions.drawable
import al.com.bkt.mobile.framework.BaseActivity
import android.content.Context
import android.content.Intent
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Hosts the applications list and the status screens of each application.
 */
class MyApplicationsActivity : BaseActivity<MyApplicationsViewModel, ActivityMyApplicationsBinding>() {

    override fun getLayoutId() = R.layout.activity_my_applications

    override fun getViewModel(): Lazy<MyApplicationsViewModel> = viewModel()

    override fun bindViewModel(model: MyApplicationsViewModel, dataBinding: ActivityMyApplicationsBinding) {
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment
        // The toolbar is registered as the listener, so its state follows every destination change
        // of this controller.
        navHostFragment.findNavController().addOnDestinationChangedListener(dataBinding.toolbar)
        dataBinding.toolbar.setLeftIcon(drawable(al.com.bkt.mobile.uicomponents.R.drawable.ic_back_bluegrey))
        dataBinding.toolbar.setRightIcon(null)
    }

    override fun onSupportNavigateUp(): Boolean {
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment
        // navigateUp returns false when there is nothing to go up to in the graph; only then does
        // the activity's default up handling run.
        return navHostFragment.findNavController().navigateUp() || super.onSupportNavigateUp()
    }

    companion object {
        /**
         * Adds no extras, unlike the account summary activities.
         */
        fun callingIntent(ctx: Context) = Intent(ctx, MyApplicationsActivity::class.java)
    }
}

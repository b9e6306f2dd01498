/*
 * Hosts the question screens in a navigation host and wires the toolbar to it. The title is set
 * once, and the back button walks the navigation back stack before it closes the activity.
 */
package al.com.bkt.mobile.ui.dashboard.faqs

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.ActivityFaqsBinding
import al.com.bkt.mobile.framework.BaseActivity
import android.content.Context
import android.content.Intent
import androidx.navigation.fragment.NavHostFragment

import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The frequently asked questions: the most frequent ones and the categories, then a category's questions.
 */
class FaqActivity : BaseActivity<FaqViewModel, ActivityFaqsBinding>() {

    override fun getLayoutId() = R.layout.activity_faqs

    override fun getViewModel(): Lazy<FaqViewModel> = viewModel()

    override fun bindViewModel(model: FaqViewModel, dataBinding: ActivityFaqsBinding) {
        // Throws if the layout has no NavHostFragment with id fragment_container.
        val navController = (supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment).navController
        dataBinding.toolbar.setTitleText(localizedText(al.com.bkt.localization.R.string.faq))
        // navigateUp returns false on the graph's start screen, so only there does the button
        // finish the activity.
        dataBinding.toolbar.setLeftButtonAction { if (!navController.navigateUp()) finish() }

    }

    companion object {
        fun callingIntent(ctx: Context) = Intent(ctx, FaqActivity::class.java)
    }
}

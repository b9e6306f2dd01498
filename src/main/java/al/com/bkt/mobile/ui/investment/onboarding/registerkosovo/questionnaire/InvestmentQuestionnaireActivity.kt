/*
 * Opens the questionnaire and ties its toolbar to the navigation host inside the layout.
 * InvestmentQuestionnaireViewModelProducer builds the view model lazily, so each activity instance
 * creates it once, on first use. bindViewModel then finds the NavHostFragment in
 * fragment_container, makes the toolbar follow its destination changes, and sets a back arrow on
 * the left with no right icon.
 */
package al.com.bkt.mobile.ui.investment.onboarding.registerkosovo.questionnaire

import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.ActivityInvestmentQuestionnaireBinding
import al.com.bkt.mobile.extensions.drawable
import al.com.bkt.mobile.framework.BaseActivity
import android.content.Context
import android.content.Intent
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController

/**
 * Hosts the investor questionnaire and its score screen; they share this activity's view model.
 */
class InvestmentQuestionnaireActivity :
    BaseActivity<InvestmentQuestionnaireViewModel, ActivityInvestmentQuestionnaireBinding>() {

    override fun getLayoutId() = R.layout.activity_investment_questionnaire

    override fun getViewModel(): Lazy<InvestmentQuestionnaireViewModel> =
        lazy { InvestmentQuestionnaireViewModelProducer(this)() as InvestmentQuestionnaireViewModel }

    override fun bindViewModel(
        model: InvestmentQuestionnaireViewModel,
        dataBinding: ActivityInvestmentQuestionnaireBinding
    ) {
        // The cast throws if fragment_container holds no NavHostFragment, so the layout must
        // declare one there.
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment
        navHostFragment.findNavController().addOnDestinationChangedListener(dataBinding.toolbar)
        dataBinding.toolbar.setLeftIcon(drawable(al.com.bkt.mobile.uicomponents.R.drawable.ic_back_bluegrey))
        dataBinding.toolbar.setRightIcon(null)
    }

    companion object {
        fun callingIntent(ctx: Context) = Intent(ctx, InvestmentQuestionnaireActivity::class.java)
    }
}

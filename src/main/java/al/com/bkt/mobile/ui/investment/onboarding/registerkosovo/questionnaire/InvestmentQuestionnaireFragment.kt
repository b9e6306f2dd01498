/*
 * Shows the questionnaire as a list of questions and submits the answers to get a risk score. On
 * binding, it asks the view model for the questions, gives the adapter the child fragment manager
 * and then attaches the adapter. Each emission of questionList replaces the adapter's items, and
 * each selection re-validates the whole list. The Next button sends the adapter's current items to
 * calculateScore. The resulting calculateScoreEvent opens the success screen, carrying the score.
 */
package al.com.bkt.mobile.ui.investment.onboarding.registerkosovo.questionnaire

import al.com.bkt.localization.R as LocalizationR
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.R
import al.com.bkt.mobile.data.model.investment.register.CalculateScoreResponse
import al.com.bkt.mobile.databinding.FragmentInvestmentQuestionnaireBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.success.Animation
import al.com.bkt.mobile.framework.success.SuccessArgs
import al.com.bkt.mobile.framework.util.observe
import androidx.navigation.fragment.findNavController
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class InvestmentQuestionnaireFragment: BaseFragment<InvestmentQuestionnaireViewModel, FragmentInvestmentQuestionnaireBinding>() {

  private val adapter: InvestmentQuestionnaireAdapter by inject()

  override fun getLayoutId() = R.layout.fragment_investment_questionnaire

  override fun getViewModel() = viewModel<InvestmentQuestionnaireViewModel>()

  override fun onDestroyView() {
    // Drops the child fragment manager that bindViewModel gave the injected adapter, so the
    // adapter keeps no reference to it after this view is destroyed.
    adapter.setFragmentManager(null)
    super.onDestroyView()
  }

  override fun bindViewModel(model: InvestmentQuestionnaireViewModel, dataBinding: FragmentInvestmentQuestionnaireBinding) {
    dataBinding.vm = model

    model.getQuestions()

    adapter.setFragmentManager(childFragmentManager)
    dataBinding.rvQuestions.adapter = adapter
    // The listener ignores which item changed and validates every item the adapter currently
    // holds.
    adapter.setOnItemSelectedListener { _ ->
      model.validate(adapter.items)
    }

    dataBinding.btnNext.click {
      model.calculateScore(adapter.items)
    }

    // Tapping the error icon in the error layout retries the question load.
    dataBinding.layoutQuestionsErrors.ivErrorIcon.click {
      model.getQuestions()
    }

    observeViewModel(model)
  }

  private fun observeViewModel(viewModel: InvestmentQuestionnaireViewModel) {
    observe(viewModel.questionList) {
      // Each emission replaces the adapter's whole item list rather than merging it.
      adapter.setItems(it)
    }
    observe(viewModel.calculateScoreEvent) {
      showScoreResult(it)
    }
  }

  private fun showScoreResult(response: CalculateScoreResponse) {
    val action = InvestmentQuestionnaireFragmentDirections.actionInvestmentQuestionnaireFragmentToInvestmentQuestionnaireSuccessFragment(
      SuccessArgs(
        title = localizedText(LocalizationR.string.your_score_is, replacementList = listOf("score" to response.score.toString())),
        description = response.message ?: "",
        animationAsset = Animation.SUCCESS,
        txtPrimaryBtn = localizedText(LocalizationR.string.continue_text),
        txtTertiaryBtn = localizedText(LocalizationR.string.cancel)
      ),
      response.score
    )
    findNavController().navigate(action)
  }
}

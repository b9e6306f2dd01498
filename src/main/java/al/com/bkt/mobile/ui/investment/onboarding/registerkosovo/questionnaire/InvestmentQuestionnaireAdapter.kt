/*
 * A RecyclerView adapter that shows one onboarding question per row, each with a dropdown of its
 * choices. setItems diffs the new list against the current one and then replaces it, and
 * onBindViewHolder hands each question to its holder. Picking a choice writes its code back into
 * that same question object and then calls the selection listener. So the adapter's list always
 * holds the current answers. The fragment manager must be set before rows bind, or the dropdowns
 * stay unfilled.
 */
package al.com.bkt.mobile.ui.investment.onboarding.registerkosovo.questionnaire

import al.com.bkt.localization.R
import al.com.bkt.mobile.data.model.investment.register.Choice
import al.com.bkt.mobile.data.model.investment.register.OnboardingQuestion
import al.com.bkt.mobile.databinding.ItemInvestmentQuestionnaireBinding
import al.com.bkt.mobile.util.StringProvider
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

class InvestmentQuestionnaireAdapter(private val stringProvider: StringProvider) : RecyclerView.Adapter<InvestmentQuestionnaireAdapter.QuestionnaireViewHolder>() {

    /**
     * Public and mutable; changing it directly skips the diff in setItems and sends no change
     * notifications.
     */
    val items = mutableListOf<OnboardingQuestion>()
    /**
     * Null until setFragmentManager is called; while null, bind sets only the question text.
     */
    private var fragmentManager: FragmentManager? = null
    /**
     * A no-op default, so a selection works even if no listener was ever set.
     */
    private var onItemSelectedListener: (OnboardingQuestion) -> Unit = {}

    inner class QuestionnaireViewHolder(val parent: ViewGroup, private val binding: ItemInvestmentQuestionnaireBinding)
        : RecyclerView.ViewHolder(binding.root) {

        // -1 when nothing is selected or the selected code is not among the choices
        private fun indexOfSelectedChoice(item: OnboardingQuestion): Int {
            if (item.selectedChoiceCode.isNullOrEmpty())
                return -1
            // The first matching code wins; with choice codes A, B, C and a selected code of B,
            // this returns 1.
            item.choices.forEachIndexed { index, choice ->
                if (choice.code == item.selectedChoiceCode) return index
            }
            return -1
        }

        /**
         * Returns null when no fragment manager is set; otherwise returns whatever the dropdown's
         * setItems returns.
         */
        fun bind(item: OnboardingQuestion): Unit? {
            binding.tvQuestion.text = item.value
            return fragmentManager?.let {
                binding.dropDownChoices.setItems<Choice>(
                    it,
                    items = item.choices,
                    itemInflater = { locInf: LayoutInflater, parentL: ViewGroup ->
                        locInf.inflate(
                            al.com.bkt.mobile.uicomponents.R.layout.item_medium_textview,
                            parentL,
                            false
                        )
                    },
                    itemBinder = { choice, view, _ ->
                        (view as TextView).text = choice.value
                    },
                    selectionListener = { _, choice ->
                        item.selectedChoiceCode = choice.code
                        onItemSelectedListener(item)
                    },
                    initialSelectedIndex = indexOfSelectedChoice(item),
                    bottomSheetTitle = stringProvider.getLocalizedTextById(R.string.please_select),
                    hintText = stringProvider.getLocalizedTextById(R.string.please_select),
                    selectedItemInflater = { locInf: LayoutInflater, parent: ViewGroup ->
                        locInf.inflate(
                            al.com.bkt.mobile.uicomponents.R.layout.item_medium_textview,
                            parent,
                            false
                        )
                    },
                    hintTextInflater = { locInf: LayoutInflater, parent: ViewGroup ->
                        locInf.inflate(
                            al.com.bkt.mobile.uicomponents.R.layout.item_medium_textview,
                            parent,
                            false
                        )
                    },
                    hintTextBinder = { subtitle, view ->  (view as TextView).text = subtitle },
                )
            }
        }
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuestionnaireViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemInvestmentQuestionnaireBinding.inflate(inflater, parent, false)
        return QuestionnaireViewHolder(parent, binding)
    }

    override fun onBindViewHolder(holder: QuestionnaireViewHolder, position: Int) {
        holder.bind(items[position])
    }

    /**
     * Rows that are already bound are not rebound by this call, so set it before the first
     * setItems.
     */
    fun setFragmentManager(fragmentManager: FragmentManager?) {
        this.fragmentManager = fragmentManager
    }

    fun setOnItemSelectedListener(listener: (OnboardingQuestion) -> Unit) {
        onItemSelectedListener = listener
    }

    fun setItems(newList: List<OnboardingQuestion>) {
        // The diff must run before clear, because items is the old list passed in here; clearing
        // first would diff against an empty list.
        val diffResult = DiffUtil.calculateDiff(InvestmentQuestionnaireDiffUtil(items, newList))
        items.clear()
        items.addAll(newList)
        // Dispatch only after items holds the new contents, so the rebinds that follow read the
        // new questions.
        diffResult.dispatchUpdatesTo(this)
    }


}

/*
 * Gives DiffUtil two snapshots of questionnaire questions to compare. A row keeps its identity
 * through its question code, and equals on the whole question decides whether the row must be
 * redrawn.
 */
package al.com.bkt.mobile.ui.investment.onboarding.registerkosovo.questionnaire

import al.com.bkt.mobile.data.model.investment.register.OnboardingQuestion
import androidx.recyclerview.widget.DiffUtil

/**
 * Questions are the same row when their codes match; a changed answer rebinds the row.
 */
class InvestmentQuestionnaireDiffUtil(
    private val oldList: List<OnboardingQuestion>,
    private val newList: List<OnboardingQuestion>
) : DiffUtil.Callback() {

    override fun getOldListSize() = oldList.size

    override fun getNewListSize() = newList.size

    /**
     * The positions come from DiffUtil and always lie within the size of each list.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        oldList[oldItemPosition].code == newList[newItemPosition].code

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        oldList[oldItemPosition] == newList[newItemPosition]
}

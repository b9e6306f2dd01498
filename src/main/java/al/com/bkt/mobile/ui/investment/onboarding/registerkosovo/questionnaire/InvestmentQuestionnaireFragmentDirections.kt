/*
 * Builds the navigation action from the questionnaire to its success screen. It carries a
 * SuccessArgs and a Float score in a Bundle under the keys "successArgs" and "score". The private
 * constructor leaves the companion factory as the only way to create the action. Two actions count
 * as equal when both values match, and hashCode combines the same two values.
 */
package al.com.bkt.mobile.ui.investment.onboarding.registerkosovo.questionnaire

import al.com.bkt.mobile.R
import al.com.bkt.mobile.framework.success.SuccessArgs
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

class InvestmentQuestionnaireFragmentDirections private constructor() {
  companion object {
    fun actionInvestmentQuestionnaireFragmentToInvestmentQuestionnaireSuccessFragment(
      successArgs: SuccessArgs,
      score: Float = 0f,
    ): NavDirections = ActionToSuccessDirections(successArgs, score)
  }

  private class ActionToSuccessDirections(
    private val successArgs: SuccessArgs,
    private val score: Float,
  ) : NavDirections {
    override val actionId: Int = R.id.action_investmentQuestionnaireFragment_to_investmentQuestionnaireSuccessFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        // A new Bundle is built on every read of arguments, so changes made to a returned Bundle
        // never carry over to later reads.
        val result = Bundle()
        // Parcelable is checked before Serializable. If SuccessArgs is neither, the exception
        // comes when arguments is read during navigation, not when the action is created.
        if (Parcelable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
          result.putParcelable("successArgs", this.successArgs as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
          result.putSerializable("successArgs", this.successArgs as Serializable)
        } else {
          throw UnsupportedOperationException(SuccessArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putFloat("score", this.score)
        return result
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionToSuccessDirections) return false
      if (successArgs != other.successArgs) return false
      if (score.compareTo(other.score) != 0) return false
      return true
    }

    override fun hashCode(): Int {
      var result = successArgs.hashCode()
      // Uses the usual multiply-by-31 combination over the same fields that equals compares, so
      // equal actions get equal hash codes.
      result = 31 * result + score.hashCode()
      return result
    }

    override fun toString(): String {
      return "ActionInvestmentQuestionnaireFragmentToInvestmentQuestionnaireSuccessFragment(successArgs=$successArgs, score=$score)"
    }
  }
}

/*
 * Shows a sequence of step markers and a description text for a multi-step page. setStepData turns
 * a current and total step into a list of Stage items (checks, circles and connecting lines) and
 * hands that list to StepAdapter, which draws it in the inner RecyclerView. The init block reads
 * the starting step, total, description and description visibility from XML attributes. It then
 * calls setStepData only when those values form a valid step.
 */
package al.com.bkt.mobile.uicomponents.stepview

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.extensions.setHtmlText
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.uicomponents.R

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

/**
 * Step component with check and completion status.
 *
 */

class StageStepView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val stageList: RecyclerView
    private val descriptionView: TextView
    /**
     * currentStep and totalStep keep the last values given; totalStep is also the default maxStep
     * for later setStepData calls.
     */
    private var currentStep = 0
    private var totalStep = 0
    private var description = ""
    /**
     * This is read once from XML; when it is false, setStepData hides the description instead of
     * filling it.
     */
    private var descriptionVisible = true

    private val adapter: StepAdapter

    /**
     * Builds the default description by passing currentStep and totalStep, each wrapped in b tags,
     * as the current and total replacements of page_step_information.
     */
    private fun buildStepInformation(): String {
        return context.localizedText(
            al.com.bkt.localization.R.string.page_step_information,
            replacementList = listOf(
                "current" to "<b>$currentStep</b>",
                "total" to "<b>$totalStep</b>"
            )
        )
    }

    /**
     * Rebuilds the items and the description. For current 2 and max 3 the list is check, solid
     * line, filled circle, grey line, grey circle, so a line follows every node except the last.
     */
    fun setStepData(
        currentStep: Int,
        maxStep: Int = totalStep,
        description: String = ""
    ) {
        // Both checks throw IllegalStateException, so currentStep must lie in 1..maxStep.
        check(currentStep > 0)
        check(currentStep <= maxStep)
        this.currentStep = currentStep
        this.totalStep = maxStep
        // A blank description falls back to the generated step text.
        this.description = if (description.isBlank()) {
            buildStepInformation()
        } else {
            description
        }

        val items = arrayListOf<Stage>()
        for (i in 1..maxStep) {
            if (i == currentStep) {
                items.add(CircleItem(false))
            } else if (i < currentStep) {
                items.add(CheckItem)
            } else if (i > currentStep) {
                items.add(CircleItem(true))
            }

            if (i == currentStep && i != maxStep) {
                items.add(LineItem(true))
            } else if (i < currentStep) {
                items.add(LineItem(false))
            } else if (i > currentStep && i != maxStep) {
                items.add(LineItem(true))
            }
        }

        adapter.setItems(items)

        if (descriptionVisible) {
            descriptionView.visible()
            descriptionView.setHtmlText(this@StageStepView.description)
        } else {
            descriptionView.gone()
        }
    }

    /**
     * The views must be found and the adapter created before setStepData runs, because setStepData
     * writes to both.
     */
    init {
        inflate(context, R.layout.view_stage_step, this)

        stageList = this.findViewById(R.id.rv_stage)
        descriptionView = this.findViewById(R.id.tv_stage)

        val attributes = context.obtainStyledAttributes(
            attrs,
            R.styleable.StageStepView
        )
        currentStep = attributes.getInt(R.styleable.StageStepView_currentStep, 0)
        totalStep = attributes.getInt(R.styleable.StageStepView_totalStep, 0)
        description = attributes.getString(R.styleable.StageStepView_stepDescription).orEmpty()
        descriptionVisible =
            attributes.getBoolean(R.styleable.StageStepView_stepDescriptionVisibility, true)

        adapter = StepAdapter()
        stageList.adapter = adapter

        // Unset attributes default to 0, so this guard skips setStepData rather than letting its
        // checks throw.
        if (currentStep in 1..totalStep) {
            setStepData(currentStep, totalStep, description)
        }

        attributes.recycle()
    }
}

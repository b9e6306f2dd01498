/*
 * Fills the shared success screen (animation, info text, buttons, warning card) from a SuccessArgs
 * parcel or from direct setter calls. onViewCreated reads "successArgs" from the arguments and
 * passes it to setSuccessArgs without finishing the activity, and setSuccessArgs routes each field
 * to its setter. Every setter reaches its views through getSuccessBinding, so a binding of another
 * type turns them into no-ops. Clicks go to one of three hooks: OnButtonClick for the primary and
 * tertiary buttons, actionButtonListener for plain action buttons, and the lambda from
 * setActionButtonListener for the Save and Share buttons.
 */
package al.com.bkt.mobile.framework

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.color
import al.com.bkt.mobile.extensions.drawable
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.framework.databinding.LayoutSuccessBinding
import al.com.bkt.mobile.framework.success.ActionButton
import al.com.bkt.mobile.framework.success.ActionButtonListener
import al.com.bkt.mobile.framework.success.SuccessArgs
import al.com.bkt.mobile.uicomponents.ButtonsWithTitle

import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup

import androidx.core.widget.TextViewCompat
import androidx.databinding.ViewDataBinding

abstract class BaseNewSuccessFragment<V : BaseViewModel, D : ViewDataBinding> : BaseFragment<V, D>() {

    /**
     * Read only when a click happens, so it can be set before or after setSuccessArgs.
     */
    private var buttonClickListener: OnButtonClick? = null

    /**
     * Gets clicks from buttons added without their own lambda, which means those from either
     * setActionButtons overload.
     */
    var actionButtonListener: ActionButtonListener? = null

    /**
     * Gets only the Save and Share clicks that setReferenceNumber wires up.
     */
    private var actionButtonCallback: ((ActionButton) -> Unit)? = null

    /**
     * getSuccessBinding's cast succeeds only while this layout is used.
     */
    override fun getLayoutId(): Int {
        return R.layout.layout_success
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val successArgs = arguments?.let {
            // API 33 and later use the typed lookup; older versions use a safe cast, so a parcel
            // of another type gives null.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable("successArgs", SuccessArgs::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable("successArgs") as? SuccessArgs
            }
        }

        // With no args nothing is filled in, and a subclass can still call setSuccessArgs itself,
        // for example with finishActivity set to true.
        successArgs?.let {
            setSuccessArgs(it, finishActivity = false)
        }
    }

    fun setActionButtonListener(listener: ((ActionButton) -> Unit)?) {
        actionButtonCallback = listener
    }

    open fun setActionButtons(actionButtons: Array<ActionButton>?) {
        // A null or empty array adds nothing and leaves the container's visibility as it was.
        if (actionButtons.isNullOrEmpty()) return
        actionButtons.forEach { actionButton ->
            addActionButton(actionButton)
        }
        getSuccessBinding()?.actionButtonContainer?.visible()
    }

    /**
     * Returns null when the binding is not the success layout and Unit otherwise. The animation
     * starts at progress 0.
     */
    open fun setAnimationView(title: String, description: String, animationAsset: String): Unit? {
        val ivSuccess = getSuccessBinding()?.ivSuccess ?: return null
        ivSuccess.setTitle(title)
        ivSuccess.setDescription(description)
        ivSuccess.setAnimationProgress(0f, animationAsset)
        return Unit
    }

    open fun setAppButtonPrimary(title: String?, action: (() -> Unit)?): Unit? {
        val appBtnPrimary = getSuccessBinding()?.appBtnPrimary ?: return null
        appBtnPrimary.apply {
            // A null or empty title attaches no click handler and leaves the button's visibility
            // unchanged.
            if (!title.isNullOrEmpty()) {
                text = title
                click { action?.invoke() }
                visible()
            }
        }
        return Unit
    }

    fun setOnButtonClickListener(listener: OnButtonClick?) {
        this.buttonClickListener = listener
    }

    open fun setTertiaryButton(title: String?, action: (() -> Unit)?): Unit? {
        val appBtnTertiary = getSuccessBinding()?.appBtnTertiary ?: return null
        appBtnTertiary.apply {
            if (!title.isNullOrEmpty()) {
                text = title
                click { action?.invoke() }
                visible()
            }
        }
        return Unit
    }

    /**
     * A given clickListener takes precedence; without one the click goes to actionButtonListener.
     */
    private fun addActionButton(
        actionButton: ActionButton,
        clickListener: (() -> Unit)? = null
    ) {
        val buttonWithTitle = ButtonsWithTitle(requireContext()).apply {
            // Converts 80dp to pixels; at a density of 2.0 this gives 160.
            val widthPx = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                80f,
                resources.displayMetrics
            ).toInt()

            minWidth = widthPx
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            setTitle(localizedText(actionButton.titleRes))
            setIcon(actionButton.iconRes)
            setIconTint(actionButton.iconTint)
            setButtonType(
                0, requireContext().color(actionButton.bgColor)
            )

            click {
                if (clickListener != null) {
                    clickListener()
                } else {
                    actionButtonListener?.onActionButtonClicked(actionButton)
                }
            }
        }

        getSuccessBinding()?.actionButtonContainer?.addView(buttonWithTitle)
    }

    fun setSuccessArgs(successArgs: SuccessArgs, finishActivity: Boolean) {
        setAnimationView(successArgs.title, successArgs.description, successArgs.animationAsset.asset)
        if (finishActivity) {
            setTertiaryButton(successArgs.txtTertiaryBtn) {
                requireActivity().finish()
            }
        }
        setInfoText(successArgs.infoText)
        setActionButtons(successArgs.actionButtons)
        // Save and Share are added after the args' action buttons, so they follow them in the
        // container.
        successArgs.referenceNumber?.let(::setReferenceNumber)
        setAppButtonPrimary(successArgs.txtPrimaryBtn) {
            buttonClickListener?.onPrimaryButtonClicked()
        }
        // When finishActivity is true the tertiary button finishes the activity; otherwise it
        // calls onTertiaryButtonClicked.
        setTertiaryButton(successArgs.txtTertiaryBtn) {
            if (finishActivity) requireActivity().finish() else buttonClickListener?.onTertiaryButtonClicked()
        }
        setWarning(
            successArgs.warningIcon,
            successArgs.warningTitle,
            successArgs.warningDescription
        )
    }

    fun setReferenceNumber(referenceNumber: String?) {
        // A null, empty or whitespace-only number adds no buttons.
        if (referenceNumber.isNullOrBlank()) return
        val saveButton = ActionButton.Save()
        val shareButton = ActionButton.Share()

        // The lambda routes this click to actionButtonCallback, so actionButtonListener never sees
        // it.
        addActionButton(saveButton) {
            actionButtonCallback?.invoke(saveButton)
        }

        addActionButton(ActionButton.Share()) {
            actionButtonCallback?.invoke(shareButton)
        }
        getSuccessBinding()?.actionButtonContainer?.visible()
    }

    /**
     * Same as the Array overload, for callers that hold a List.
     */
    open fun setActionButtons(actionButtons: List<ActionButton>?) {
        if (actionButtons.isNullOrEmpty()) return

        actionButtons.forEach { actionButton ->
            addActionButton(actionButton)
        }

        getSuccessBinding()?.actionButtonContainer?.visible()
    }

    open fun setDescriptionTextAppearance(resId: Int) {
        getSuccessBinding()?.ivSuccess?.setDescriptionTextStyle(resId)
    }

    open fun setInfoText(info: String?): Unit? {
        val txtInfo = getSuccessBinding()?.txtInfo ?: return null
        txtInfo.apply {
            if (!info.isNullOrEmpty()) {
                text = info
                visible()
            }
        }
        return Unit
    }

    /**
     * Gives null when the binding is not the success layout.
     */
    open fun setInfoTextAppearance(res: Int): Unit? =
        getSuccessBinding()?.let { TextViewCompat.setTextAppearance(it.txtInfo, res) }

    fun setWarning(icon: Int?, title: String?, description: String?) {
        // The card is shown only when icon, title and description are all present; any null hides
        // it.
        if (icon != null && title != null && description != null) {
            getSuccessBinding()?.cvWarningInfo?.visible()
            getSuccessBinding()?.ivWarningInfo?.setImageDrawable(context?.drawable(icon))
            getSuccessBinding()?.tvWarningTitle?.text = title
            getSuccessBinding()?.tvWarningDescription?.text = description
        } else {
            getSuccessBinding()?.cvWarningInfo?.gone()
        }
    }

    /**
     * Gives null for any other binding type, which makes every setter skip its work.
     */
    private fun getSuccessBinding() = binding as? LayoutSuccessBinding
}

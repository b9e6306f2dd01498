/*
 * Shows a rounded bottom-sheet confirmation with a title, a message, a confirm button, a close
 * button and an optional tertiary button. The companion factory puts the texts, icon ID and
 * animation name into the fragment arguments and sets the three callbacks as fields. onCreateView
 * reads those arguments back to fill the views. Every dismissal, whichever button caused it,
 * passes through onDismiss, so the close callback also runs after confirm and tertiary taps.
 */
package al.com.bkt.mobile.uicomponents

import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.uicomponents.databinding.DialogBottomSheetConfirmBinding
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat

class BottomSheetConfirmDialog : BaseRoundedBottomSheetDialog() {

    private lateinit var binding: DialogBottomSheetConfirmBinding
    /**
     * Set only through newInstance; when null, the tertiary button just dismisses.
     */
    private var tertiaryClickListener: (() -> Unit)? = null

    var buttonClickListener: () -> Unit = {}
    var closeClickListener: () -> Unit = {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DialogBottomSheetConfirmBinding.inflate(inflater, container, false)

        val animationAsset = arguments?.getString("animationAsset")
        // A non-empty asset name wins; null or "" falls back to the drawable, which defaults to
        // ic_payment_date when the key or the whole arguments bundle is missing.
        if (!animationAsset.isNullOrEmpty()) {
            binding.imgPaymentDate.setAnimation(animationAsset)
        } else {
            binding.imgPaymentDate.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    arguments?.getInt("drawableResource", R.drawable.ic_payment_date) ?: R.drawable.ic_payment_date
                )
            )
        }

        binding.txtTitle.text = arguments?.getString("title") ?: ""
        binding.txtDateInfo.text = arguments?.getString("message") ?: ""
        binding.appBtnConfirm.text = arguments?.getString("buttonText") ?: ""

        // The confirm callback runs before dismiss, so it fires ahead of closeClickListener.
        binding.appBtnConfirm.click {
            buttonClickListener.invoke()
            dismiss()
        }


        binding.btnClose.click {
            dismiss()
        }

        // Any non-null text, even an empty one, makes the tertiary button visible.
        if (arguments?.getString("tertiaryText") != null) {
            binding.appBtnTertiary.visibility = View.VISIBLE
            binding.appBtnTertiary.text = arguments?.getString("tertiaryText") ?: ""
            binding.appBtnTertiary.click {
                dismiss()
                tertiaryClickListener?.invoke()
            }
        }

        return binding.root
    }

    /**
     * Reached by the dismiss calls of all three buttons, so closeClickListener is not limited to
     * the close button.
     */
    override fun onDismiss(dialog: DialogInterface) {
        closeClickListener.invoke()
        super.onDismiss(dialog)
    }

    companion object {
        fun newInstance(
            title: String = "",
            message: String,
            buttonText: String,
            iconId: Int = R.drawable.ic_payment_date,
            buttonClickListener: () -> Unit = {},
            closeClickListener: () -> Unit = {},
            tertiaryText: String? = null,
            animationAsset: String? = null,
            tertiaryClickListener: (() -> Unit)? = null
        ): BottomSheetConfirmDialog {
            val dialog = BottomSheetConfirmDialog()
            val bundle = Bundle().apply {
                putString("title", title)
                putString("message", message)
                putString("buttonText", buttonText)
                putString("tertiaryText", tertiaryText)
                putString("animationAsset", animationAsset)
                putInt("drawableResource", iconId)  // Store drawable as an integer resource ID
            }

            // Only the strings and the icon ID go into the bundle; the listeners are held in plain
            // fields.
            dialog.arguments = bundle
            dialog.buttonClickListener = buttonClickListener
            dialog.closeClickListener = closeClickListener
            dialog.tertiaryClickListener = tertiaryClickListener
            return dialog
        }
    }
}

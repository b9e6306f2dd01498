/*
 * Shows a rounded bottom sheet whose description is a discount message passed in the arguments
 * bundle; tapping the activate button runs the caller's listener, if one was set, and then
 * dismisses the sheet.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.paytv.details

import al.com.bkt.mobile.databinding.OfferDiscountBottomSheetBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.uicomponents.BaseRoundedBottomSheetDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

class DiscountBottomSheet : BaseRoundedBottomSheetDialog() {

  lateinit var binding: OfferDiscountBottomSheetBinding
  /**
   * Held only as a field, not in the arguments; if it was never set, tapping activate just
   * dismisses.
   */
  private var activateClickListener: (() -> Unit)? = null

  companion object {
    const val TAG = "DISCOUNT_BOTTOM_SHEET"

    /**
     * The "DiscountMessage" key must match the one read in onViewCreated.
     */
    fun newInstance(discountMessage: String): DiscountBottomSheet {
      return DiscountBottomSheet().apply {
        arguments = Bundle().also {
          it.putString("DiscountMessage", discountMessage)
        }
      }
    }


  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding = OfferDiscountBottomSheetBinding.inflate(layoutInflater, container, false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // A missing argument gives an empty description rather than null.
    binding
      .ivSuccess
      .setDescription(
        arguments?.getString("DiscountMessage").orEmpty()
      )

    // The listener runs before dismiss, while the sheet is still attached.
    binding.appBtnActivate.click {
      activateClickListener?.invoke()
      dismiss()
    }
  }


  fun setActivateClickButtonListener(listener: (() -> Unit)) {
    activateClickListener = listener
  }
}

/*
 * Shows a rounded bottom sheet with a title and an image loaded from a URL. Both values come
 * through the fragment arguments set by newInstance, and a close button dismisses the sheet.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.information

import al.com.bkt.mobile.databinding.BottomSheetInfoImageBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.uicomponents.BaseRoundedBottomSheetDialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

class BottomSheetInfoImageDialog : BaseRoundedBottomSheetDialog() {
    /**
     * Created in onCreateView, so touching it before the view is inflated throws.
     */
    private lateinit var binding: BottomSheetInfoImageBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetInfoImageBinding.inflate(inflater, container, false)
        binding.btnClose.setOnClickListener { dismiss() }
        // Missing arguments fall back to an empty string instead of null.
        binding.imageUrl = arguments?.getString("image-url").orEmpty()
        binding.tvTitle.text = arguments?.getString("title").orEmpty()
        binding.btnClose.click {
            dismiss()
        }

        return binding.root
    }

    companion object {
        /**
         * The values go into the arguments bundle so they survive the fragment being recreated.
         * The keys must match the ones read in onCreateView.
         */
        fun newInstance(
            title: String = "",
            url: String
        ): BottomSheetInfoImageDialog {
            val dialog = BottomSheetInfoImageDialog()
            val bundle = Bundle()
            bundle.putString("title", title)
            bundle.putString("image-url", url)
            dialog.arguments = bundle

            return dialog
        }
    }
}

/*
 * Information dialog created through newInstance, which makes it cancelable and packs the title,
 * description and duration into the arguments that the base class and onViewCreated read.
 * onViewCreated runs the base auto-dismiss setup first, then binds both text views.
 */
package al.com.bkt.mobile.bktmessage.information

import al.com.bkt.mobile.bktmessage.DisplayDuration
import al.com.bkt.mobile.bktmessage.R
import al.com.bkt.mobile.bktmessage.base.BaseMessageDialog
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.google.android.material.textview.MaterialTextView

class InformationMessageDialog : BaseMessageDialog() {
    companion object {
        fun newInstance(title: String, description: String, displayDuration: DisplayDuration): InformationMessageDialog {
            return InformationMessageDialog().apply {
                isCancelable = true
                arguments = bundleOf(
                    KEY_TITLE to title,
                    KEY_DESCRIPTION to description,
                    KEY_DURATION to displayDuration
                )
            }
        }
    }

    private lateinit var tvTitle: MaterialTextView
    private lateinit var tvDescription: MaterialTextView

    override fun insetDialogDrawable(): Int = R.drawable.inset_information_dialog
    override fun layout(): Int = R.layout.dialog_information_message

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // getString yields null when a key is absent. The visibility check below handles that for
        // the title.
        val title = requireArguments().getString(KEY_TITLE)
        val description = requireArguments().getString(KEY_DESCRIPTION)

        tvTitle = view.findViewById(R.id.tv_error_title)
        tvDescription = view.findViewById(R.id.tv_error_description)

        // A null or empty title is removed with GONE rather than left as a blank gap.
        tvTitle.visibility = if (title.isNullOrEmpty()) View.GONE else View.VISIBLE

        tvTitle.text = title
        tvDescription.text = description
    }
}

/*
 * Bottom sheet that shows the contact numbers passed to newInstance through a
 * SelectContactNumberAdapter and relays the user's choice. The list travels in the fragment
 * arguments and is read back in onViewCreated. The adapter's selection callback is forwarded to
 * numberSelectedListener. The choose button only signals through selectButtonClickListener without
 * passing a contact, so the caller keeps the last selected contact itself.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.moneyrequest.selectcontactnumber

import al.com.bkt.mobile.databinding.BottomSheetSelectContactNumberBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.ui.dashboard.mynetwork.PhoneContact
import al.com.bkt.mobile.uicomponents.BaseRoundedBottomSheetDialog

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import org.koin.android.ext.android.inject

class SelectContactNumberBottomSheet : BaseRoundedBottomSheetDialog() {

    private val contactAdapter: SelectContactNumberAdapter by inject()
    var numberSelectedListener: ((PhoneContact) -> Unit)? = null
    var selectButtonClickListener: (() -> Unit)? = null

    /**
     * Assigned in onCreateView; reading it before then throws.
     */
    lateinit var binding: BottomSheetSelectContactNumberBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            BottomSheetSelectContactNumberBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.rvContactNumbers.adapter = contactAdapter
        contactAdapter.submitList(
            arguments?.let {
                // API 33 and later use the typed getter and older versions fall back to the
                // deprecated untyped one; missing arguments or a missing key give an empty list.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getParcelableArrayList(
                        NUMBER_LIST_ARG,
                        PhoneContact::class.java
                    )
                } else {
                    @Suppress("DEPRECATION") it.getParcelableArrayList<PhoneContact>(
                        NUMBER_LIST_ARG
                    )
                }
            } ?: arrayListOf()
        )

        contactAdapter.numberSelectedListener = {
            numberSelectedListener?.invoke(it)
        }

        binding.ivClose.click {
            dismiss()
        }

        binding.btnChoose.click {
            selectButtonClickListener?.invoke()
        }

    }

    companion object {
        const val TAG = "SelectContactNumberSheet"
    private const val NUMBER_LIST_ARG = "NUMBER_LIST_ARG"

    /**
     * Stores the list in the arguments Bundle, so onViewCreated can read it again after the
     * fragment is recreated.
     */
    fun newInstance(numbersList: ArrayList<PhoneContact>) = SelectContactNumberBottomSheet().apply {
            arguments = Bundle().apply {
            putParcelableArrayList(NUMBER_LIST_ARG, numbersList)
            }
        }
    }
}

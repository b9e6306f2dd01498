/*
 * Bottom sheet that lists contacts for selection, with a title, a search bar, a close icon and a
 * select button. newInstance puts the contacts and the title into the fragment arguments, and
 * onViewCreated reads them back into an injected adapter. Call setListeners before the view is
 * created, because onViewCreated copies the selection and search callbacks once. On detach, the
 * close callback receives actionType. It stays CLOSED_CONTACT_PAGE unless the select button
 * switched it to SAVED_UPDATES.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.moneyrequest.settings.contacts

import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.FragmentMoneyRequestSelectContactBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.moneyrequest.settings.MoneyRequestSettingsContactItem
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.moneyrequest.settings.MoneyRequestSettingsViewModel
import al.com.bkt.mobile.uicomponents.BaseRoundedBottomSheetDialog

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf

import org.koin.android.ext.android.inject

class MoneyRequestSelectContactBottomSheet : BaseRoundedBottomSheetDialog(
    R.style.ModalBottomSheetStyle_Dusty
) {

    companion object {
        /**
         * Argument keys shared by newInstance and onViewCreated.
         */
        const val MONEY_REQUEST_CONTACTS = "MONEY_REQUEST_CONTACTS"
        const val MONEY_REQUEST_CONTACTS_TITLE = "MONEY_REQUEST_CONTACTS_TITLE"

        fun newInstance(
            moneyRequestSettingsContactItems: List<MoneyRequestSettingsContactItem>,
            title: String
        ): MoneyRequestSelectContactBottomSheet {
            val fragment = MoneyRequestSelectContactBottomSheet()
            val args = bundleOf(
                MONEY_REQUEST_CONTACTS to moneyRequestSettingsContactItems,
                MONEY_REQUEST_CONTACTS_TITLE to title
            )
            fragment.arguments = args
            return fragment
        }
    }

    private lateinit var binding: FragmentMoneyRequestSelectContactBinding
    /**
     * Copied into the adapter in onViewCreated, so a value set later never reaches the rows.
     */
    private var selectionListener: ((Boolean, String) -> Unit)? = null
    private var closedListener: ((MoneyRequestSettingsViewModel.ActionType) -> Unit)? = null
    private var savedUpdates: Boolean = false
    /**
     * Resolved through Koin the first time it is accessed.
     */
    private val adapter: MoneyRequestSelectContactAdapter by inject()
    private var searchListener: (String) -> Unit = {}
    /**
     * Reported on detach. Only the select button changes it.
     */
    private var actionType = MoneyRequestSettingsViewModel.ActionType.CLOSED_CONTACT_PAGE

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMoneyRequestSelectContactBinding.inflate(LayoutInflater.from(context), container, false)
        return binding.root
    }

    override fun onDetach() {
        // Runs before super, so every path that removes the sheet reports the action exactly once
        // per detach.
        closedListener?.invoke(actionType)
        super.onDetach()
    }

    @Suppress("DEPRECATION")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val args = arguments
        // API 33 and above use the typed overload. Older versions fall back to the deprecated
        // untyped one, which is why the warning is suppressed.
        val contactList = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            args?.getParcelableArrayList(MONEY_REQUEST_CONTACTS, MoneyRequestSettingsContactItem::class.java)
        } else {
            args?.getParcelableArrayList(MONEY_REQUEST_CONTACTS)
        }

        binding.tvSelectContactTitle.text = args?.getString(MONEY_REQUEST_CONTACTS_TITLE)
        binding.rvContactSelection.adapter = adapter

        // If no list was passed, the adapter keeps whatever it already held.
        contactList?.let { setItems(it.toList()) }

        adapter.listener = selectionListener
        // Passes the callback value held at this moment; replacing searchListener afterwards has
        // no effect on the bar.
        binding.searchBarWithButtons.setSearchListener(searchListener)

        binding.ivClose.click {
            // Leaves actionType at its default, so onDetach reports CLOSED_CONTACT_PAGE.
            this.dismiss()
        }

        binding.btnSelect.click {
            // Set before dismiss so that onDetach sees SAVED_UPDATES.
            actionType = MoneyRequestSettingsViewModel.ActionType.SAVED_UPDATES
            savedUpdates = true
            this.dismiss()
        }
    }

    /**
     * Forwards to the adapter, which replaces and redraws all rows.
     */
    fun setItems(items: List<MoneyRequestSettingsContactItem>) {
        adapter.setItems(items)
    }

    /**
     * Only stores the callbacks. The selection and search callbacks take effect only if this runs
     * before onViewCreated, while the close callback is read at detach time.
     */
    fun setListeners(
        onSelection: ((Boolean, String) -> Unit)?,
        closedBottomSheet: ((MoneyRequestSettingsViewModel.ActionType) -> Unit)?,
        searchString: (String) -> Unit
    ) {
        selectionListener = onSelection
        closedListener = closedBottomSheet
        searchListener = searchString
    }
}

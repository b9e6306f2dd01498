/*
 * Lists the user's smart POS accounts and decides, from what the view model reports, whether to
 * stay on the list, jump to one account's detail screen or open the add-POS sheet. bindViewModel
 * wires the binding, registers the observers, then asks the view model to load the accounts; the
 * error view's action repeats that load. The account-check result drives the routing, and the
 * account list feeds the adapter. A POS added through the bottom sheet leads to the success
 * screen, and failures from the sheet go to the view model's error handling.
 */
package al.com.bkt.mobile.ui.prelogin.smartpos.list

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.R
import al.com.bkt.mobile.bktmessage.information
import al.com.bkt.mobile.databinding.FragmentSmartPosListBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.ui.prelogin.smartpos.add.AddPosBottomSheet
import al.com.bkt.mobile.ui.prelogin.smartpos.add.success.AddPosSuccessArgs
import al.com.bkt.mobile.util.extensions.getTextViewErrorAction
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class SmartPosListFragment :
    BaseFragment<SmartPosListViewModel, FragmentSmartPosListBinding>() {

    override fun getViewModel() = viewModel<SmartPosListViewModel>()
    override fun getLayoutId(): Int = R.layout.fragment_smart_pos_list

    private val adapter by inject<PosAdapter>()

    override fun bindViewModel(model: SmartPosListViewModel, dataBinding: FragmentSmartPosListBinding) {
        dataBinding.vm = model
        dataBinding.lifecycleOwner = viewLifecycleOwner

        // Observers are attached before the first load request below, so the result of that
        // request is routed through them.
        observeViewModel(dataBinding, model)

        model.getSmartPosAccounts()

        // The safe call means no retry hook is attached when the error view has no action text
        // view.
        dataBinding.errorPosAccounts.getTextViewErrorAction()?.click {
            model.getSmartPosAccounts()
        }

        dataBinding.btnAddPos.click {
            showAddPosSheet()
        }

        dataBinding.tvAddPos.click {
            showAddPosSheet()
        }

        dataBinding.rvPos.adapter = adapter

        // The tapped item is looked up again in the view model by id; if no match comes back, a
        // generic error message is shown instead of navigating.
        adapter.setOnClickListener { pos ->
            val posAccount = model.getSelectedPos(pos.id)
            if (posAccount != null) {
                val action = SmartPosListFragmentDirections.actionSmartPosListFragmentToSmartPosDetailFragment(posAccount)
                findNavController().navigate(action)
            } else {
                information(al.com.bkt.localization.R.string.generic_error)
            }
        }
    }

    private fun observeViewModel(dataBinding: FragmentSmartPosListBinding, viewModel: SmartPosListViewModel) {
        observe(viewModel.hasPosAccountLiveData) {
            val hasSmartPosAccount = it.first
            val posAccounts = it.second
            // The pair's first value says whether any account exists and the second holds the
            // accounts themselves.
            if(hasSmartPosAccount) {
                // With exactly one account the list is skipped: navigation pops
                // smartPosListFragment inclusively, so going back from the detail screen does not
                // land here again. With two or more accounts nothing happens here and the list
                // comes from posAccountsLiveData.
                if(posAccounts.size == 1) {
                    val action = SmartPosListFragmentDirections.actionSmartPosListFragmentToSmartPosDetailFragment(posAccounts.first())
                    findNavController().navigate(action, NavOptions.Builder()
                        .setPopUpTo(R.id.smartPosListFragment, true).build())
                }
            } else {
                // Having no account at all opens the add sheet straight away.
                showAddPosSheet()
            }
        }

        observe(viewModel.posAccountsLiveData) {
            adapter.submitList(it)
        }
    }

    private fun showAddPosSheet() {
        with(AddPosBottomSheet.newInstance()) {
            // Not cancelable, so a back press or an outside tap does not dismiss the sheet.
            isCancelable = false
            // A missing qr becomes an empty string, and businessName is read from additionalData
            // and cast to String?, so an absent key also gives an empty string; the last four
            // arguments stay null and checkPaymentStatus keeps its default of false.
            setCompleteListener { addedPosAccount ->
                val action = SmartPosListFragmentDirections.actionSmartPosListFragmentToAddPosSuccessFragment(
                    successArgs = AddPosSuccessArgs(
                        addedPosAccount.qr ?: "",
                        addedPosAccount.id,
                        this@SmartPosListFragment.localizedText(al.com.bkt.localization.R.string.smartpos_add_success_title),
                        addedPosAccount.additionalData["businessName"] as String? ?: "",
                        R.style.HeadlineSmallStyle,
                        addedPosAccount.maskedIban,
                        R.style.MediumTextAppearance,
                        null,
                        null,
                        null,
                        null,
                    )
                )
                this@SmartPosListFragment.findNavController().navigate(action)
            }
            // The first value of the pair wins over the second; when both are null nothing is
            // reported.
            setFailListener {
                val error = it.first
                if (error != null) {
                    this@SmartPosListFragment.vModel().handleError(error)
                } else {
                    val throwable = it.second
                    if (throwable != null)
                        this@SmartPosListFragment.vModel().handleError(throwable)
                }
            }
            // It is shown through the child fragment manager under the tag "addPos".
            show(this@SmartPosListFragment.childFragmentManager, "addPos")
        }
    }
}

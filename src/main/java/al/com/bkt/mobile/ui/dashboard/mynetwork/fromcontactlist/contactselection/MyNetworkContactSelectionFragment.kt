/*
 * Shows the phone contacts passed in as navigation arguments as a selectable list, then adds the
 * chosen ones either through an invitation screen or by saving them directly. bindViewModel gives
 * the argument list to the view model and routes search, select-all and item clicks into it. The
 * adapter draws whatever contactListLiveData emits. Progress values animate a progress bar, and a
 * true value from contactsSavedLiveData opens a success screen whose message carries the selected
 * count.
 */
package al.com.bkt.mobile.ui.dashboard.mynetwork.fromcontactlist.contactselection

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.FragmentMyNetworkContactSelectionBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.success.Animation
import al.com.bkt.mobile.framework.success.SuccessArgs
import al.com.bkt.mobile.framework.util.observe
import android.animation.ObjectAnimator
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class MyNetworkContactSelectionFragment : BaseFragment<MyNetworkContactSelectionViewModel, FragmentMyNetworkContactSelectionBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_my_network_contact_selection
    override fun getViewModel(): Lazy<MyNetworkContactSelectionViewModel> = viewModel()
    private val args: MyNetworkContactSelectionFragmentArgs by navArgs()
    private val adapter: MyNetworkContactSelectionListAdapter by inject()

    override fun bindViewModel(model: MyNetworkContactSelectionViewModel, dataBinding: FragmentMyNetworkContactSelectionBinding) {
        // This runs on every view binding, so a recreated view hands the same argument list to the
        // view model again.
        model.setPhoneContactList(args.phoneContactList.toList())
        dataBinding.lifecycleOwner = viewLifecycleOwner
        dataBinding.vm = model
        dataBinding.btnAddToList.click {
            // The view model decides between the two paths; the invitation screen gets the
            // selected contacts as an array.
            if (model.isNeedInvitation()) {
                val direction = MyNetworkContactSelectionFragmentDirections.actionMyNetworkContactSelectionFragmentToMyNetworkContactListInvitationFragment(model.getSelectedContactListAsArray())
                findNavController().navigate(direction)
            } else {
                model.saveContactsWithoutInvitation()
            }
        }
        dataBinding.searchBar.setSearchListener {
            model.setSearchQuery(it)
        }
        dataBinding.cbSelectAll.setCheckedChangeListener {
            model.onSelectAllSelected(it)
        }
        // Sets the select-all box from the view model's stored state, so a recreated view shows
        // the current selection.
        dataBinding.cbSelectAll.updateCheck(model.isSelectAllSelected.get(), false)
        adapter.setContactItemClickListener {
            model.onItemSelected(it)
        }
        dataBinding.rvItems.adapter = adapter
        observeViewModel(model)
        // The customer lookup runs only while the view model holds no contacts, so coming back to
        // a filled screen does not repeat the request.
        if (model.contactList.isEmpty()) model.getBKTCustomerByPhoneNumbers()
    }

    private fun observeViewModel(vm: MyNetworkContactSelectionViewModel) {
        // Reads the binding once so every observer below uses the same reference.
        val binding = binding
        observe(vm.contactListLiveData) {
            adapter.submitList(it)
        }
        observe(vm.progressNowLiveData) {
            val progressBar = binding.progressBar
            // Animate from the current progress to the new value
            val animator = ObjectAnimator.ofInt(progressBar, "progress", progressBar.progress, it)
            // Each new value starts from wherever the bar is now; a change from 20 to 60, for
            // example, plays over half a second.
            animator.duration = 500L
            animator.start()
        }
        observe(vm.contactsSavedLiveData) {
            // Only true navigates; a false value is ignored.
            if (it) {
                val direction = MyNetworkContactSelectionFragmentDirections.actionMyNetworkContactSelectionFragmentToMyNetworkContactListSuccessFragment(
                    SuccessArgs(
                        localizedText(al.com.bkt.localization.R.string.success),
                        localizedText(
                            al.com.bkt.localization.R.string.my_network_contacts_added_success_message,
                            listOf("count" to vm.getSelectedContactCount().toString())
                        ),
                        Animation.SUCCESS,
                        localizedText(al.com.bkt.localization.R.string.return_to_contact_list)
                    )
                )
                findNavController().navigate(direction)
            }
        }
    }
}

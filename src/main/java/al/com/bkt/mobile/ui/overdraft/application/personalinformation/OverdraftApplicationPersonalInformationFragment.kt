/*
 * Shows the personal-information step of the overdraft application. bindViewModel hands the
 * navigation-argument data to the view model, wires the kids field, the retry buttons and the next
 * button, then starts loading customer information, home resident types and civil statuses if the
 * view model does not already hold them. observeViewModel feeds each LiveData list into its
 * dropdown and keeps the next button's enabled state in step with the view model. Selections go
 * back to the view model through callbacks. On next, the view model's updated domain data becomes
 * the argument of the work and education step.
 */
package al.com.bkt.mobile.ui.overdraft.application.personalinformation

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.R
import al.com.bkt.mobile.bktutil.extensions.containsIgnoreCase
import al.com.bkt.mobile.databinding.FragmentOverdraftApplicationPersonalInformationBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.ui.overdraft.application.fillCustomerFieldData
import al.com.bkt.mobile.ui.overdraft.application.model.Branch
import al.com.bkt.mobile.uicomponents.AppTextField
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.textview.MaterialTextView
import org.koin.androidx.viewmodel.ext.android.viewModel

class OverdraftApplicationPersonalInformationFragment :
    BaseFragment<OverdraftApplicationPersonalInformationViewModel, FragmentOverdraftApplicationPersonalInformationBinding>() {

    /**
     * Carries the domain data built up by the previous step of the application.
     */
    private val args: OverdraftApplicationPersonalInformationFragmentArgs by navArgs()

    override fun getLayoutId() = R.layout.fragment_overdraft_application_personal_information

    /**
     * Koin's viewModel delegate creates the view model lazily on first access and keeps it for the
     * fragment's lifetime.
     */
    override fun getViewModel(): Lazy<OverdraftApplicationPersonalInformationViewModel> =
        viewModel<OverdraftApplicationPersonalInformationViewModel>()

    override fun bindViewModel(
        model: OverdraftApplicationPersonalInformationViewModel,
        dataBinding: FragmentOverdraftApplicationPersonalInformationBinding
    ) {
        // Assigned before any loader below is called, so the view model starts from the data the
        // previous screen passed in.
        model.domainData = args.data
        // Lets binding expressions observe LiveData while the view is alive; the view's owner is
        // used because the view can be recreated while the fragment lives on.
        dataBinding.lifecycleOwner = viewLifecycleOwner
        dataBinding.vm = model

        dataBinding.btnNext.click {
            // The next step receives the value of getUpdatedDomainData at click time, not the
            // unchanged args.data.
            findNavController().navigate(
                OverdraftApplicationPersonalInformationFragmentDirections.actionPersonalToWorkEducationInformation(
                    data = model.getUpdatedDomainData()
                )
            )
        }

        // The field fails validation only when the text is empty or whitespace. For example, "  "
        // fails and "abc" passes, because nothing here checks that the text is a number.
        dataBinding.etNumberOfKids.setValidationFunction { etNumberOfKids: String ->
            !etNumberOfKids.isBlank()
        }
        dataBinding.etNumberOfKids.setAppTextFieldListener(
            object :
                AppTextField.AppTextFieldListener {
                // Every text change is forwarded raw, so the view model sees each partial entry.
                override fun onAppTextFieldTextChanged(input: String) {
                    model.onNumberOfKidsEntered(input)
                }
            }
        )

        // Each error layout's retry re-runs only its own loader. The customer layout uses
        // tvTryAgain, and the other layouts use ivTryAgain.
        dataBinding.layoutErrorCustomerInformation.tvTryAgain.click {
            model.getCustomerInformation()
        }
        dataBinding.layoutErrorBktBranch.ivTryAgain.click {
            model.getBKTBranches()
        }
        dataBinding.layoutErrorCivilStatus.ivTryAgain.click {
            model.getCivilStatuses()
        }
        dataBinding.layoutErrorHomeResidentType.ivTryAgain.click {
            model.getHomeResidentTypes()
        }

        // LiveData replays its current value to a new observer, so a view model kept across view
        // recreation fills the dropdowns again without refetching.
        observeViewModel()

        // Customer information is reloaded only when it is null. The lists below are reloaded when
        // they are null or empty, so an empty result is fetched again when the view is bound
        // again.
        if (model.customerInformationLiveData.value == null) {
            model.getCustomerInformation()
        }

        if (model.getHomeResidentTypeLiveData().value.isNullOrEmpty()) {
            model.getHomeResidentTypes()
        }

        // The branch list is only inspected here; no reload is triggered
        model.branchesLiveData.value?.isEmpty()

        if (model.civilStatusLiveData.value.isNullOrEmpty()) {
            model.getCivilStatuses()
        }
    }

    private fun observeViewModel() = with(vModel()) {
        with(binding) {
            // The button's enabled state comes only from the view model's flag, not from the kids
            // field's validation function.
            observe(isNextButtonEnabled()) {
                btnNext.isEnabled = it
            }
            // The selected index is passed in so that a refill after recreation restores the
            // previous choice. The callback reports the newly chosen index.
            observe(getHomeResidentTypeLiveData()) {
                dropDownHomeResidentType.fillCustomerFieldData(
                    it,
                    childFragmentManager,
                    localizedText(al.com.bkt.localization.R.string.home_resident_type),
                    selectedHomeResidentTypeIndex,
                    localizedText(al.com.bkt.localization.R.string.please_select)
                ) { index ->
                    onHomeResidentTypeSelected(index)
                }
            }
            // Follows the home resident type pattern: list, title, stored selection, placeholder
            // and index callback.
            observe(civilStatusLiveData) {
                dropDownCivilStatus.fillCustomerFieldData(
                    it,
                    childFragmentManager,
                    localizedText(al.com.bkt.localization.R.string.civil_status),
                    selectedCivilStatusIndex,
                    localizedText(al.com.bkt.localization.R.string.please_select)
                ) { civilStatusIndex ->
                    onCivilStatusSelected(civilStatusIndex)
                }
            }
            // The argument order matters. First come the row inflater and binder showing name and
            // address, then the selected-view inflater and binder showing only the name. After
            // them come the selection callback, the current selectedBranch, the title and the
            // placeholder. The last three are a plain text inflater and binder, and the search
            // filter.
            observe(branchesLiveData) { bktBranches ->
                dropDownBktBranch.setItems(
                    childFragmentManager,
                    bktBranches,
                    { layoutInflater: LayoutInflater, parent: ViewGroup? ->
                        layoutInflater.inflate(R.layout.item_drop_down_bkt_branch, parent, false)
                    },
                    { item: Branch, itemView: View, _: Boolean ->
                        val nameView: TextView = itemView.findViewById<MaterialTextView>(R.id.tv_name)
                        // Both ids must exist in item_drop_down_bkt_branch as MaterialTextView, or
                        // the lookup or cast fails.
                        val addressView: TextView = itemView.findViewById<MaterialTextView>(R.id.tv_address)
                        nameView.text = item.name
                        // The search filter below runs over the bktBranches list captured when
                        // this observer fired. It keeps a branch when its name or address matches
                        // the query through containsIgnoreCase.
                        addressView.text = item.address
                    },
                    { layoutInflater: LayoutInflater, viewGroup: ViewGroup? ->
                        layoutInflater.inflate(
                            al.com.bkt.mobile.uicomponents.R.layout.item_text_medium,
                            viewGroup,
                            false
                        )
                    },
                    { item: Branch, itemView: View, _: Boolean ->
                        (itemView as MaterialTextView).text = item.name
                    },
                    { selectedItem: Branch ->
                        onBranchSelected(selectedItem)
                    },
                    selectedBranch,
                    localizedText(al.com.bkt.localization.R.string.bkt_branch),
                    localizedText(al.com.bkt.localization.R.string.please_select),
                    { layoutInflater: LayoutInflater, parent: ViewGroup? ->
                        layoutInflater.inflate(
                            al.com.bkt.mobile.uicomponents.R.layout.item_medium_textview,
                            parent,
                            false
                        )
                    },
                    { text: String, itemView: View ->
                        (itemView as TextView).text = text
                    },
                    { query: String ->
                        bktBranches.filter { branch ->
                            branch.name.containsIgnoreCase(query) || branch.address.containsIgnoreCase(
                                query
                            )
                        }
                    }
                )
            }
        }
    }
}

/*
 * Lets the user split one budget transaction across several categories. The transaction from the
 * navigation arguments is stored in a Koin view model shared at activity scope, so the state lives
 * outside this fragment. Categories picked in a bottom sheet go into that view model. Its LiveData
 * streams then decide what is shown: the categorized list or an empty state, the remaining amount,
 * and whether the split button is enabled. A new split result number sends the user to the success
 * screen.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.budget.uncategorized

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.FragmentBudgetTransactionSplitByCategoryBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.extensions.loadImage
import al.com.bkt.mobile.extensions.toMoneyFormat
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.success.ActionButton
import al.com.bkt.mobile.framework.success.Animation
import al.com.bkt.mobile.framework.success.SuccessArgs
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.uicomponents.BottomSheetPickerDialog

import android.widget.ImageView

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.google.android.material.textview.MaterialTextView

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class BudgetTransactionSplitByCategoryFragment:
    BaseFragment<BudgetUncategorizedTransactionsViewModel,FragmentBudgetTransactionSplitByCategoryBinding>() {

    /**
     * Created once per fragment instance. Its amount and delete listeners are attached in
     * setupViews, and its rows are only replaced from the categorizedTransactions observer.
     */
    private val categoryAdapter = BudgetTransactionSplitByCategoryAdapter()

    private val args by navArgs<BudgetTransactionSplitByCategoryFragmentArgs>()

    override fun getLayoutId() = R.layout.fragment_budget_transaction_split_by_category

    override fun getViewModel() = sharedViewModel<BudgetUncategorizedTransactionsViewModel>()


    override fun bindViewModel(
        model: BudgetUncategorizedTransactionsViewModel,
        dataBinding: FragmentBudgetTransactionSplitByCategoryBinding
    ) {
        // The transaction must be set first, because setupViews reads currentTransaction and
        // categoryTransactionData from the view model. The observers are registered before the
        // category load and the previous-split load are started.
        bindCurrentTransaction()
        setupViews()
        setupClickListeners()
        observeViewModel()

        model.getCategories()
        model.applyPreviouslyCategorizedTransactions()
    }

    private fun bindCurrentTransaction() {
        vModel().setCurrentTransaction(args.budgetTransaction)
    }

    private fun setupViews() = with(binding){
        binding.setData(vModel().currentTransaction)
        // A null category image path is passed on as an empty string.
        ivTransactionIcon.loadImage(vModel().categoryTransactionData?.categoryImagePath.orEmpty())
        rvCategorized.setHasFixedSize(true)
        rvCategorized.adapter = categoryAdapter

        // A row edit only notifies the view model. The adapter does not push new amounts back into
        // its own data.
        categoryAdapter.setAmountChangeListener {
            vModel().amountChanged()
        }

        // Deletion goes to the view model by row index. The list on screen changes only when
        // categorizedTransactions emits again.
        categoryAdapter.setDeleteListener {index ->
            vModel().deleteCategorizedTransactionByIndex(index)
        }
    }

    private fun setupClickListeners() = with(binding){
        btnAddCategory.click {
            // The picker is built from whatever categories the view model holds at click time.
            // selectedIndex -1 means no row is preselected. Every pick appends a new categorized
            // entry, so choosing the same category twice adds it twice unless the view model
            // prevents that.
            BottomSheetPickerDialog.newInstance(
                vModel().categories,
                itemInflater = { inflater, parent ->
                    inflater.inflate(
                        R.layout.item_bottom_sheet_category,
                        parent,
                        false
                    )
                },
                itemBinder = { model, view, position ->
                    val tvName = view.findViewById<MaterialTextView>(R.id.tv_name)
                    val ivCategory = view.findViewById<ImageView>(R.id.iv_category)
                    tvName.text = model.description
                    tvName.alpha = if (position) 1f else 0.5f
                    ivCategory.loadImage(model.imagePath.orEmpty())

                },
                selectionListener = { _, listItem ->
                    vModel().addCategorizedTransaction(listItem)
                    },
                selectedIndex = -1,
                title = requireContext().localizedText(al.com.bkt.localization.R.string.select_category)
            ).show(childFragmentManager,null)
        }

        // Pressing the button only starts the split. Navigation happens later, in the
        // splitCategoryTransactionNumber observer.
        btnSplitCategories.click {
            vModel().splitTransactionByCategory()
        }

    }

    private fun observeViewModel() = with(vModel()){
        // amountChanged runs on every list emission, so the remaining amount is recomputed after
        // each add or delete. It runs whether the list is empty or not.
        observe(categorizedTransactions){
            amountChanged()
            if (it.isEmpty()){
                binding.rvCategorized.gone()
                binding.tvRemainingDescription.gone()
                binding.emptyViewCategorized.root.visible()

                binding.emptyViewCategorized.tvMessage.text =
                    localizedText(al.com.bkt.localization.R.string.you_dont_have_category)

                // If the transaction was split before, an empty list means confirming will remove
                // that split, so the button is relabelled. Otherwise the button keeps its current
                // text.
                if (hasPreviouslyCategorizedTransactions()) {
                    binding.btnSplitCategories.text =
                        localizedText(al.com.bkt.localization.R.string.confirm_split_category_deletion)
                }
            }else{
                binding.emptyViewCategorized.root.gone()
                binding.rvCategorized.visible()
                binding.tvRemainingDescription.visible()

                // In the non-empty branch, the adapter receives the whole new list each time.
                categoryAdapter.setData(it)

                // Restores the normal label, undoing the deletion label once any category is added
                // again.
                binding.btnSplitCategories.text =
                    localizedText(al.com.bkt.localization.R.string.split_by_categories)
            }
        }

        // The remaining amount is formatted in the current transaction's currency and inserted
        // through the amountWithCurrency placeholder.
        observe(availableAmountToCategorize){
            binding.tvRemainingDescription.text = localizedText(
                al.com.bkt.localization.R.string.remaining_amount_to_split,
                params = listOf(
                    "amountWithCurrency" to it.toMoneyFormat(requireContext(),currentTransaction.currency)
                )
            )
        }

        // The view model alone decides when the split button is enabled. This fragment only
        // mirrors that value.
        observe(isSplitCategoriesButtonActive){
            binding.btnSplitCategories.isEnabled = it
        }

        // The emitted number itself is never read. Any emission navigates to success, with Share
        // and Save as the extra actions.
        observe(splitCategoryTransactionNumber){
            val buttons = arrayListOf<ActionButton>()

            buttons.add(ActionButton.Share())
            buttons.add(ActionButton.Save())

            // All categories were removed from a previously split transaction
            val message =
                if (categorizedTransactions.value?.isEmpty() == true && hasPreviouslyCategorizedTransactions()) {
                    // The success message is chosen from the list state at the moment of the
                    // result, not from the emitted value.
                    localizedText(al.com.bkt.localization.R.string.split_by_category_deletion_success_message)
                } else {
                    localizedText(al.com.bkt.localization.R.string.split_by_category_success_message)
                }

            findNavController().navigate(
                BudgetTransactionSplitByCategoryFragmentDirections.actionBudgetTransactionSplitByCategoryFragmentToBudgetTransactionSplitByCategorySuccessFragment(
                    SuccessArgs(
                        title = localizedText(al.com.bkt.localization.R.string.success),
                        description = message,
                        animationAsset = Animation.SUCCESS,
                        txtPrimaryBtn = localizedText(al.com.bkt.localization.R.string.go_to_budget_overview),
                        actionButtons = buttons.toList()
                    )
                )
            )
        }
    }
}

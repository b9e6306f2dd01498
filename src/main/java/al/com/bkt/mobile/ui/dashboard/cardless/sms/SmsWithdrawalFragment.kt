/*
 * Shows the user's SMS cash withdrawals and lets them cancel one, start a new one or open the
 * history. Binding connects the view model, list, buttons and error retries, starts the first
 * fetch, and then attaches the observers in observeData. Each withdrawals response updates the
 * count text and the formatted total. Separate streams feed the active list, the non-active card
 * and the error state. A cancel goes from the adapter callback through a confirmation sheet to the
 * view model, and a true cancel event starts a fresh fetch.
 */
package al.com.bkt.mobile.ui.dashboard.cardless.sms

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.FragmentSmsWithdrawalBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.toMoneyFormat
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.SpacingDecorator
import al.com.bkt.mobile.framework.success.Animation
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.uicomponents.BottomSheetConfirmDialog
import al.com.bkt.mobile.util.extensions.textViewErrorAction

import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearSnapHelper

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

import al.com.bkt.localization.R as localizationResR
import al.com.bkt.mobile.uicomponents.R as uicomponentsR

class SmsWithdrawalFragment : BaseFragment<SmsWithdrawalViewModel, FragmentSmsWithdrawalBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_sms_withdrawal

    override fun getViewModel(): Lazy<SmsWithdrawalViewModel> = viewModel()

    /**
     * The adapter is resolved lazily from Koin on first use; the same instance serves the list and
     * the cancel callback.
     */
    private val adapter by inject<SmsWithdrawalAdapter>()

    override fun bindViewModel(model: SmsWithdrawalViewModel, dataBinding: FragmentSmsWithdrawalBinding) {
        dataBinding.viewModel = model
        // The expired flag is set back to false on every bind, before the fetch is requested.
        model.expiredWithdrawalsExist.set(false)
        model.getWithdrawals()
        with(dataBinding) {
            // When no withdrawals default item decorator is added immediately on empty list on the display
            // After adding the first item, we have to remove the decorator
            rvWithdrawals.adapter = adapter
            // This spacing decorator sits at index 0; the activeWithdrawals observer removes it
            // when exactly one item arrives and adds one again only when none is present.
            rvWithdrawals.addItemDecoration(
                SpacingDecorator(
                    0,
                    0,
                    resources.getDimensionPixelSize(uicomponentsR.dimen.space_large),
                    0
                )
            )
            // The snap helper makes scrolling settle with the nearest withdrawal card centred, not
            // stopping partway between cards.
            LinearSnapHelper().attachToRecyclerView(rvWithdrawals)
            // The callback receives the tapped withdrawal; confirming passes its id to
            // cancelWithdrawal, closing does nothing, and the outcome comes back through
            // cancelWithdrawalEvent.
            adapter.cancelWithdrawalListener = { withdrawal ->
                BottomSheetConfirmDialog.newInstance(
                    title = localizedText(localizationResR.string.cancel_withdrawal_title),
                    message = localizedText(localizationResR.string.cancel_withdrawal_message),
                    buttonText = localizedText(localizationResR.string.confirm),
                    iconId = R.drawable.ic_cancel_cardless,
                    buttonClickListener = { vModel().cancelWithdrawal(withdrawal.id) },
                    closeClickListener = { },
                    animationAsset = Animation.CARDLESS_WITHDRAWAL_CANCEL.asset
                ).show(childFragmentManager,"cancelWithdrawal")
            }
            btnHideWithdrawals.setOnClickListener {
                model.toggleWithdrawals()
            }

            btnNewWithdrawal.setOnClickListener {
                findNavController().navigate(
                    SmsWithdrawalFragmentDirections.actionCardlessWithdrawalFragmentToNewCardlessWithdrawalFragment()
                )
            }

            btnShowAllHistory.click {
                findNavController().navigate(
                    SmsWithdrawalFragmentDirections.actionSmWithdrawalFragmentToWithdrawalHistoryFragment()
                )
            }

            // If the error layout has no action view, the safe call skips it and that layout gets
            // no retry listener.
            layoutErrorMyWithdrawals.run {
                textViewErrorAction?.click {
                    model.getWithdrawals()
                }
            }

            // This retry, like the one above, refetches the whole withdrawals data rather than
            // only the failed section.
            layoutErrorWithdrawals.run {
                textViewErrorAction?.click {
                    model.getWithdrawals()
                }
            }
        }
        // Observers are registered only after the first fetch has been requested above.
        observeData(model)
    }

    private fun observeData(viewModel: SmsWithdrawalViewModel) {
        viewModel.run {
            observe(withdrawalsLiveData) {
                // The count comes from the active withdrawals only; with three active items, the
                // "number" parameter is "3".
                binding.txtWithdrawalsCount.text = localizedText(
                    resId = localizationResR.string.available_withdrawals,
                    params = listOf(Pair(
                        "number",
                            it.activeWithdrawals.size.toString()
                    ))
                )
                // The response carries no total: the active withdrawals (all in the same currency, the
                // local one for SMS withdrawals) are added up and shown in the first one's currency.
                viewModel.totalAmountOfWithdrawals.set(
                    it.activeWithdrawals.sumOf { withdrawal -> withdrawal.amount }.toMoneyFormat(
                        requireContext(),
                        it.activeWithdrawals.firstOrNull()?.currency.orEmpty()
                    )
                )
            }
            observe(withdrawalsErrorViewState) { errorViewState ->
                binding.setWithdrawalsErrorViewState(errorViewState)
            }
            observe(activeWithdrawals) { list ->
                adapter.setItems(list)
                // Example: a list of one removes the decorator at index 0 if present; a list of
                // zero or three adds one only when the decorator count is 0.
                if (list.size == 1) {
                    if (binding.rvWithdrawals.itemDecorationCount > 0) {
                        binding.rvWithdrawals.removeItemDecorationAt(0)
                    }
                } else {
                    if (binding.rvWithdrawals.itemDecorationCount == 0) {
                        binding.rvWithdrawals.addItemDecoration(
                            SpacingDecorator(
                                0,
                                0,
                                resources.getDimensionPixelSize(uicomponentsR.dimen.space_large),
                                0
                            )
                        )
                    }
                }
            }
            observe(nonActiveWithdrawals) { list ->
                binding.nonActiveWithdrawalLayout.setItem(list)
                // The icon falls back to ic_expired_withdrawal when the item or its withdrawalIcon
                // is null, and it is drawn on the left side only.
                binding.nonActiveWithdrawalLayout.btnAvailableWithdrawal
                    .setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(requireContext(),
                        list?.withdrawalIcon?: R.drawable.ic_expired_withdrawal
                    ),null,null,null)
            }
            observe(cancelWithdrawalEvent) {
                // Only a true event triggers a refetch so the cancelled withdrawal leaves the
                // lists; a false event changes nothing.
                if (it) getWithdrawals()
            }
        }
    }
}

/*
 * Shows the card types a customer can validate in a two-column grid and opens the details screen
 * for the tapped card. bindViewModel asks the view model for the types of the navigation
 * argument's customer number and sets up the grid, spacing and injected adapter. It then feeds
 * each card list emission to the adapter and each error state to the binding. A tap finds the
 * matching CardItem and navigates with its code, big image path, customer number and flow mode.
 */
package al.com.bkt.mobile.ui.cardvalidation.cardtypes

import al.com.bkt.mobile.auth.ui.cardtypes.CardItem

import al.com.bkt.mobile.auth.R
import al.com.bkt.mobile.auth.databinding.FragmentCardTypeBinding
import al.com.bkt.mobile.extensions.dimenPixelSize
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import al.com.bkt.mobile.uicomponents.R as UiR

class CardValidationTypesFragment : BaseFragment<CardTypesViewModel, FragmentCardTypeBinding>(),
    CardTypesAdapter.CardClickListener {

    private val navArgs by navArgs<CardValidationTypesFragmentArgs>()
    private val adapter by inject<CardTypesAdapter>()

    override fun getLayoutId(): Int = R.layout.fragment_card_type

    override fun getViewModel(): Lazy<CardTypesViewModel> = viewModel()

    override fun onCardClicked(code: String) {
        // The lookup throws instead of navigating if the list is null or holds no CardItem with
        // this code.
        val title = vModel().cards.value?.first { card -> card is CardItem && card.code == code } as CardItem
        val imageUrl = title.bigImagePath ?: ""
        findNavController().navigate(
            CardValidationTypesFragmentDirections.actionCardTypesToCardDetails(
                cardType = code,
                customerNumber = navArgs.customerNumber,
                cardBigImageUrl = imageUrl,
                flowMode = navArgs.flowMode
            )
        )
    }

    override fun bindViewModel(
        model: CardTypesViewModel,
        dataBinding: FragmentCardTypeBinding
    ) {
        // The request runs on every bindViewModel call, so the list is fetched again whenever the
        // view is rebound.
        model.getCardTypes(navArgs.customerNumber)

        with(dataBinding.rvCards) {
            layoutManager = GridLayoutManager(context, 2).apply {
                // Card items share a row, any other item spans the full width
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    // With two spans, view type 0 takes one span so two cards share a row, while
                    // any other type takes both.
                    override fun getSpanSize(position: Int): Int =
                        if (this@with.adapter?.getItemViewType(position) == 0) 1 else 2
                }
            }
            addItemDecoration(
                CardTypesItemDecoration(
                    context.dimenPixelSize(UiR.dimen.space_xxlarge),
                    context.dimenPixelSize(UiR.dimen.space_xlarge),
                    context.dimenPixelSize(UiR.dimen.card_type_vertical_margin),
                    context.dimenPixelSize(UiR.dimen.space_large)
                )
            )
            // Setting the listener here makes adapter taps reach onCardClicked on this fragment.
            adapter = this@CardValidationTypesFragment.adapter.apply {
                cardClickListener = this@CardValidationTypesFragment
            }
        }

        with(dataBinding) {
            rvCards.adapter = adapter
        }

        observe(this, model.cards) {
            // A null emission from cards throws here.
            adapter.setItems(it!!)
        }
        // The binding shows the error view from this state.
        observe(this, model.errorCardTypesLiveData) {
            dataBinding.errorViewState = it
        }
    }
}

/*
 * Loads the card types for the customer number from the navigation arguments and shows them in a
 * two-column grid where headers span the full width. The view model's cards stream feeds the
 * injected adapter, its error stream feeds the binding's error state, and tapping a card opens the
 * card details screen. The fragment registers itself as the adapter's click listener before
 * attaching the adapter, so card holders created afterwards receive it.
 */
package al.com.bkt.mobile.auth.ui.cardtypes

import al.com.bkt.mobile.auth.R
import al.com.bkt.mobile.auth.databinding.FragmentCardTypeBinding
import al.com.bkt.mobile.auth.ui.FlowMode
import al.com.bkt.mobile.extensions.dimenPixelSize
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class CardTypesFragment : BaseFragment<CardTypesViewModel, FragmentCardTypeBinding>(),
    CardTypesAdapter.CardClickListener {

    private val args: CardTypesFragmentArgs by navArgs()
    private val adapter: CardTypesAdapter by inject()

    override fun getLayoutId(): Int = R.layout.fragment_card_type

    override fun bindViewModel(model: CardTypesViewModel, dataBinding: FragmentCardTypeBinding) {

        model.getCardTypes(args.customerNumber)

        dataBinding.rvCards.apply {
            layoutManager = GridLayoutManager(context, 2).apply {
                // Headers span the full row, cards take one column
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    // Inside this apply, adapter resolves to the RecyclerView's own nullable
                    // adapter property, not the fragment's field, hence the safe call; a card
                    // (type 1) takes one of the two columns and anything else takes both.
                    override fun getSpanSize(position: Int): Int =
                        if (adapter?.getItemViewType(position) == 1) 1 else 2
                }
            }

            val leftOffset = context.dimenPixelSize(al.com.bkt.mobile.uicomponents.R.dimen.space_xxlarge)
            val topOffset = context.dimenPixelSize(al.com.bkt.mobile.uicomponents.R.dimen.space_xlarge)
            val rightOffset = context.dimenPixelSize(al.com.bkt.mobile.uicomponents.R.dimen.card_type_vertical_margin)
            val bottomOffset = context.dimenPixelSize(al.com.bkt.mobile.uicomponents.R.dimen.space_large)

            // The four pixel offsets are passed in left, top, right, bottom order.
            addItemDecoration(
                CardTypesItemDecoration(
                    leftOffset,
                    topOffset,
                    rightOffset,
                    bottomOffset
                )
            )
            this@CardTypesFragment.adapter.cardClickListener = this@CardTypesFragment
            setAdapter(this@CardTypesFragment.adapter)
        }

        dataBinding.rvCards.adapter = adapter
        observe(model.cards) { cards ->
            adapter.setItems(cards!!)
        }

        observe(model.errorCardTypesLiveData) {
            dataBinding.errorViewState = it
        }
    }

    override fun getViewModel(): Lazy<CardTypesViewModel> = viewModel()

    /**
     * Sends the card's code and large image path with the customer number and flow mode this
     * screen received, so the details screen continues the same flow.
     */
    override fun onCardClicked(card: CardItem) {
        val flowMode: FlowMode = args.flowMode
        val customerNumber: String = args.customerNumber
        val action = CardTypesFragmentDirections.actionCardTypesToCardDetails(
            card.code,
            customerNumber,
            card.bigImagePath,
            flowMode
        )
        findNavController().navigate(action)
    }
}

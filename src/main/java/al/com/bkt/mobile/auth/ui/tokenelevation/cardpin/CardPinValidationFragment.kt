/*
 * Lets the user pick a card from a snapping horizontal list and enter that card's PIN to confirm a
 * token elevation, then finishes the host activity with RESULT_OK once the view model reports
 * success. bindViewModel wires the PIN field, the show/hide toggle, and the next and retry
 * controls to the view model, then starts observing it. The selected card supplies the type and
 * number for each elevateToken call, and the PIN is cleared after every submission.
 */
package al.com.bkt.mobile.auth.ui.tokenelevation.cardpin

import al.com.bkt.localization.R as LocalizationR
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.auth.R
import al.com.bkt.mobile.auth.databinding.FragmentCardPinValidationBinding
import al.com.bkt.mobile.auth.ui.tokenelevation.TokenElevationActivity
import al.com.bkt.mobile.auth.ui.tokenelevation.TokenElevationViewModel
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.extensions.hideKeyboard
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.uicomponents.BoxedCharEditText
import al.com.bkt.mobile.uicomponents.recyclerview.OnSnapPositionChangeListener
import al.com.bkt.mobile.uicomponents.recyclerview.SnapOnScrollListener
import android.app.Activity
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.SnapHelper
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class CardPinValidationFragment : BaseFragment<CardPinValidationViewModel, FragmentCardPinValidationBinding>() {

    private val cardAdapter: CardAdapter by inject()

    private val tokenViewModel: TokenElevationViewModel? =
        (activity as? TokenElevationActivity)?.vModel()

    override fun getViewModel(): Lazy<CardPinValidationViewModel> = viewModel<CardPinValidationViewModel>()

    override fun getLayoutId(): Int = R.layout.fragment_card_pin_validation

    /**
     * Setting null empties the field, so the PIN typed for one attempt does not stay in the boxes
     * afterwards.
     */
    fun clearPin(pin: BoxedCharEditText) {
        pin.setText(null)
    }

    private fun observeViewModel(vModel: CardPinValidationViewModel, binding: FragmentCardPinValidationBinding) {
        with(binding) {
            // A non-empty list preselects index 0 before any scroll happens, hides the spinner,
            // shows the list and attaches the snap helper and page indicator. An empty list hides
            // both the spinner and the list, and puts a no-cards message into the binding's error
            // view state instead.
            observe(vModel.cardsLiveData) {
                if (it.isNotEmpty()) {
                    cardAdapter.setItems(it)
                    vModel.selectCard(0)
                    nonBlockingProgress.gone()
                    rvCards.visible()
                    val snapHelper: SnapHelper = LinearSnapHelper()
                    snapHelper.attachToRecyclerView(rvCards)
                    indicatorCards.attachToRecyclerView(rvCards)
                    rvCards.addOnScrollListener(
                        SnapOnScrollListener(
                            snapHelper,
                            object : OnSnapPositionChangeListener {
                                // Each snap to a new position reselects that card in the view
                                // model. Focus goes to the root view first and is then handed back
                                // to the PIN field.
                                override fun onSnapPositionChange(newSelection: Int) {
                                    binding.root.requestFocus()
                                    vModel.selectCard(newSelection)
                                    binding.etPin.focus()
                                }

                                override fun onItemClicked(newPosition: Int) {
                                }
                            },
                        ),
                    )
                } else {
                    nonBlockingProgress.gone()
                    rvCards.gone()
                    cardErrorViewState = ErrorViewState(
                        BaseResponse(
                            200,
                            this@CardPinValidationFragment.localizedText(LocalizationR.string.no_cards_elevation_message),
                            null,
                            null,
                        ),
                        null,
                    )
                }
            }
            // Only a true value closes the screen, and false leaves the user on it to try again.
            observe(vModel.validatedLiveData) {
                if (it) {
                    activity?.setResult(Activity.RESULT_OK)
                    activity?.finish()
                }
            }
        }
    }

    override fun bindViewModel(model: CardPinValidationViewModel, dataBinding: FragmentCardPinValidationBinding) {
        dataBinding.rvCards.adapter = cardAdapter

        with(dataBinding) {
            // After toggling, the label names the opposite action: while the PIN is masked it
            // offers to show it, and otherwise to hide it.
            tvTogglePin.setOnClickListener {
                etPin.togglePassword()
                tvTogglePin.text =
                    if (etPin.isPassword) this@CardPinValidationFragment.localizedText(LocalizationR.string.show_pin) else this@CardPinValidationFragment.localizedText(LocalizationR.string.hide_pin)
            }
            // Filling every box submits at once with the selected card's type and number, so the
            // next button below is a manual path to the same call.
            etPin.setOnFilledListener {
                btnNext.isEnabled = true
                etPin.hideKeyboard()
                model.elevateToken(model.getCardType(), model.getCardNumber(), it.toString())
                clearPin(etPin)
            }
            etPin.setOnClickListener {
                etPin.focus()
            }
            // The button follows isPinFilled on every edit, so deleting a digit disables it again.
            etPin.setOnInputChangeListener {
                btnNext.isEnabled = model.isPinFilled(it.toString())
            }
            btnNext.setOnClickListener {
                etPin.hideKeyboard()
                model.elevateToken(model.getCardType(), model.getCardNumber(), etPin.text.toString())
                clearPin(etPin)
            }
            // Retry puts the screen back into its loading state before refetching, and the cards
            // observer then reveals either the list or the error.
            layoutErrorCards.tvTryAgain.setOnClickListener {
                nonBlockingProgress.visible()
                rvCards.gone()
                layoutErrorCards.root.gone()
                model.fetchCards()
            }
        }

        observeViewModel(model, dataBinding)
    }
}

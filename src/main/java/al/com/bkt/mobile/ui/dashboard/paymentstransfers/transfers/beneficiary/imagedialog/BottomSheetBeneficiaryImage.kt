/*
 * Shows a bottom sheet with a beneficiary's image and name, and opens the beneficiary details
 * screen either plainly or with a transfer flow already chosen. newInstance stores the beneficiary
 * as a Parcelable argument, and onCreateView reads it back to bind the image, the name and the
 * button clicks. Every navigation goes through navigateToDetails. The send button is dimmed and
 * shows an error dialog instead of navigating when the first detail is international and the token
 * body marks the ID as expired.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary.imagedialog

import al.com.bkt.localization.R.string as StringDictionary
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.auth.util.JWTUtil
import al.com.bkt.mobile.data.repository.TokenProvider
import al.com.bkt.mobile.databinding.BottomSheetBeneficiaryImageBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.BaseActivity
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary.BeneficiaryIconUtil
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.BeneficiaryItem
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.TransferFlow
import al.com.bkt.mobile.uicomponents.BaseRoundedBottomSheetDialog
import al.com.bkt.mobile.util.Navigator
import al.com.bkt.mobile.util.extensions.setBeneficiaryImagePath

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import org.koin.android.ext.android.inject

class BottomSheetBeneficiaryImage : BaseRoundedBottomSheetDialog() {

    private lateinit var binding: BottomSheetBeneficiaryImageBinding

    private val beneficiaryIconUtil: BeneficiaryIconUtil by inject()
    private val tokenProvider: TokenProvider by inject()
    private val navigator: Navigator by inject()
    private val jwtUtil: JWTUtil by inject()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetBeneficiaryImageBinding.inflate(inflater, container, false)

        // On API 33 and above the typed getParcelable is used; on older versions the untyped
        // result is cast with as?, so a missing or wrong-typed value becomes null.
        val beneficiaryItem = arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) it.getParcelable(
                "beneficiary",
                BeneficiaryItem::class.java
            ) else it.getParcelable<Parcelable>("beneficiary") as? BeneficiaryItem
        }

        // If no beneficiary was passed, nothing is bound and no click handlers are set, so the
        // sheet shows the bare layout.
        beneficiaryItem?.let {
            val iconUrl = beneficiaryIconUtil.toBeneficiaryImagePath(it.imagePath)
            binding.ivUser.setBeneficiaryImagePath(
                iconUrl,
                tokenProvider.getAccessToken(),
                it.user,
            )

            binding.ivClose.click {
                dismiss()
            }
            // A set nickname wins; when the nickname is null or empty, nameSurname is shown
            // instead.
            binding.tvBeneficiaryName.text =
                if (it.nickname.isNullOrEmpty()) beneficiaryItem.nameSurname else it.nickname
            binding.btnDetails.click {
                // A null flow opens the details screen without choosing a transfer type.
                navigateToDetails(beneficiaryItem, null)
            }

            // Both conditions must be true, so an empty detail list or a null token body leaves
            // sending allowed.
            val isTransferExpired = it.detail.firstOrNull()?.isInternational == true && jwtUtil.getTokenBody()?.idExpired == true
            if(isTransferExpired) {
                with(binding.btnSendMoney) {
                    // The button stays clickable; only its opacity changes, and its click shows
                    // the error dialog.
                    alpha = 0.5f

                    val errorDialog =
                        BaseError(
                            StringDictionary.expired_id_transfer_message_title,
                            localizedText(StringDictionary.expired_id_transfer_message_description),
                        )

                    click {
                        (activity as BaseActivity<*, *>).showErrorDialog(errorDialog)
                    }
                }
            } else {
                binding.btnSendMoney.click {
                    val beneficiary = beneficiaryItem.detail.firstOrNull()

                    // Only an explicit isMobile of true picks the phone flow; a false value or a
                    // missing first detail falls through to the bank account flow.
                    when {
                        beneficiary?.isMobile == true ->
                            navigateToDetails(
                                beneficiaryItem,
                                TransferFlow.TO_PHONE_NUMBER
                            )

                        else -> navigateToDetails(beneficiaryItem, TransferFlow.TO_BANK_ACCOUNT)
                    }
                }
            }
        }

        return binding.root
    }

    private fun navigateToDetails(beneficiaryItem: BeneficiaryItem, transferFlow: TransferFlow?) {
        navigator.navigateToBeneficiaryDetails(requireContext(), beneficiaryItem, transferFlow)
    }

    companion object {
        /**
         * The "beneficiary" key must match the key read in onCreateView, or the sheet binds
         * nothing.
         */
        fun newInstance(beneficiary: BeneficiaryItem): BottomSheetBeneficiaryImage {
            val screen = BottomSheetBeneficiaryImage()
            val bundle = Bundle()
            bundle.putParcelable("beneficiary", beneficiary)
            screen.arguments = bundle
            return screen
        }
    }
}

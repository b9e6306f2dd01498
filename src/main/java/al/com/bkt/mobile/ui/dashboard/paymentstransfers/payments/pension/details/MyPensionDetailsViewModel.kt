/*
 * Fetches a profile image through ProfileImageRepository on the view model's coroutine scope and
 * publishes it as a BeneficiaryImagePath that the screen observes through profileImageLiveData.
 * Most outcomes, including any exception, end in a posted value, so observers still get an image
 * state when the fetch fails. A 401 or 412 goes to errorLiveData and posts no image, and a
 * confirmation response goes to confirmationLiveData; both LiveData fields and
 * checkForConfirmation come from BaseViewModel.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.pension.details

import al.com.bkt.mobile.data.model.profile.ProfileImageResponse
import al.com.bkt.mobile.data.repository.ProfileImageRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary.BeneficiaryIconUtil
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.BeneficiaryImagePath
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.ImagePath
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.toBeneficiaryImage

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import kotlinx.coroutines.launch

import retrofit2.HttpException

class MyPensionDetailsViewModel(
    private val profileImageRepository: ProfileImageRepository
) : BaseViewModel() {

    private val profileImageMutableData = MutableLiveData<BeneficiaryImagePath>()
    val profileImageLiveData: LiveData<BeneficiaryImagePath> = profileImageMutableData

    fun getProfileImageOfUser() {
        coroutineScope.launch {
            try {
                val baseResponse = profileImageRepository.getProfileImage(false)
                with(baseResponse.responseCode?.toInt()) {
                    // responseCode is parsed with toInt, so a non-numeric code throws and the
                    // catch posts the fallback image; 204 counts as success, while 404 or a null
                    // code takes the else branch.
                    if (this != null && this in 200..399) {
                        // A null or differently typed response body throws here, which also ends
                        // in the fallback image through the catch.
                        val profileImage = baseResponse.response!! as ProfileImageResponse
                        profileImageMutableData.postValue(
                            ImagePath(
                                profileImage.userImageUrl,
                                profileImage.bigImagePath,
                                profileImage.mediumImagePath,
                                profileImage.smallImagePath
                            ).toBeneficiaryImage()
                        )
                    } else {
                        // A null path with the Normal type is the fallback image state used by
                        // every failure branch.
                        profileImageMutableData.postValue(BeneficiaryImagePath(null, BeneficiaryIconUtil.ImageType.Normal))
                    }
                }
            } catch (e: Throwable) {
                if (e is HttpException) {
                    if (e.code() == 401 || e.code() == 412) {
                        // Session errors are passed on to the shared error handling
                        errorLiveData.value = BaseError(errorMessage = e.message(), errorCode = e.code(), securityError = true)
                    } else {
                        // Other HTTP errors have their body parsed; only when checkForConfirmation
                        // accepts it is confirmation requested instead of the fallback image.
                        val errorResponse = e.toBaseResponse()
                        if (errorResponse != null && checkForConfirmation(errorResponse)) {
                            confirmationLiveData.value = errorResponse
                        } else {
                            profileImageMutableData.postValue(BeneficiaryImagePath(null, BeneficiaryIconUtil.ImageType.Normal))
                        }
                    }
                } else {
                    profileImageMutableData.postValue(BeneficiaryImagePath(null, BeneficiaryIconUtil.ImageType.Normal))
                }
            }
        }
    }
}

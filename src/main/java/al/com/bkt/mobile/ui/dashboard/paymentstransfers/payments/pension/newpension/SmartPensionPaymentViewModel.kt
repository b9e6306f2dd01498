/*
 * Loads the current user's profile image through ProfileImageRepository on the view model's
 * coroutine scope and exposes it read-only through profileImageLiveData. Callers start
 * getProfileImageOfUser and observe that LiveData. Any failed or non-success outcome posts a
 * placeholder with a null path and Normal image type. Session errors and confirmation prompts are
 * the exceptions: they go to the inherited errorLiveData and confirmationLiveData instead and post
 * no image.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.pension.newpension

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

class SmartPensionPaymentViewModel(
    private val profileImageRepository: ProfileImageRepository,
) : BaseViewModel() {
    /**
     * Must be assigned before it is read, otherwise access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var flowMode: SmartPensionPaymentFlowType
    /**
     * Written with postValue from the coroutine and exposed read-only below, so only this class
     * can push values.
     */
    private val profileImageData = MutableLiveData<BeneficiaryImagePath>()
    val profileImageLiveData: LiveData<BeneficiaryImagePath> get() = profileImageData

    fun getProfileImageOfUser() {
        coroutineScope.launch {
            try {
                val response = profileImageRepository.getProfileImage(false)
                val responseCode = response.responseCode
                // A missing response code is treated like a failure and yields the placeholder
                // image.
                if (responseCode != null) {
                    val code = responseCode.toInt()
                    // 2xx and 3xx responses count as success
                    if (code in 200 until 400) {
                        // If the body is null or not a ProfileImageResponse, the exception thrown
                        // here is not an HttpException, so the catch posts the placeholder.
                        val imagePath = response.response!! as ProfileImageResponse
                        val imageData =
                            ImagePath(
                                imagePath.userImageUrl,
                                imagePath.bigImagePath,
                                imagePath.mediumImagePath,
                                imagePath.smallImagePath
                            ).toBeneficiaryImage()
                        profileImageData.postValue(imageData)
                    } else {
                        profileImageData.postValue(BeneficiaryImagePath(null, BeneficiaryIconUtil.ImageType.Normal))
                    }
                } else {
                    profileImageData.postValue(BeneficiaryImagePath(null, BeneficiaryIconUtil.ImageType.Normal))
                }
            } catch (e: Throwable) {
                if (e is HttpException) {
                    // 401 and 412 are reported as security errors, and returning here means
                    // observers of profileImageLiveData receive nothing for this call.
                    if (e.code() == 401 || e.code() == 412) {
                        errorLiveData.value = BaseError(errorMessage = e.message(), errorCode = e.code(), securityError = true)
                        return@launch
                    }
                    val baseResponse = e.toBaseResponse()
                    if (baseResponse != null) {
                        // When the parsed error body asks for confirmation, it is forwarded and no
                        // placeholder is posted.
                        if (checkForConfirmation(baseResponse)) {
                            confirmationLiveData.value = baseResponse
                            return@launch
                        }
                        profileImageData.postValue(BeneficiaryImagePath(null, BeneficiaryIconUtil.ImageType.Normal))
                    } else {
                        profileImageData.postValue(BeneficiaryImagePath(null, BeneficiaryIconUtil.ImageType.Normal))
                    }
                } else {
                    profileImageData.postValue(BeneficiaryImagePath(null, BeneficiaryIconUtil.ImageType.Normal))
                }
            }
        }
    }
}

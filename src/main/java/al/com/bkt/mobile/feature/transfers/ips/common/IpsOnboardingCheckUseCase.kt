/*
 * Asks the repository whether the terms are approved. The call runs on the given dispatcher inside
 * the caller's scope, and invoke suspends until the BaseResponse is ready. Because the scope is
 * the caller's, cancelling that scope cancels the check.
 */
package al.com.bkt.mobile.feature.transfers.ips.common

import al.com.bkt.mobile.feature.transfers.ips.data.repo.IpsRepository
import al.com.bkt.mobile.framework.BaseResponse
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class IpsOnboardingCheckUseCase(
    private val ipsRepository: IpsRepository
) {
    suspend operator fun invoke(
        scope: CoroutineScope,
        dispatcher: CoroutineDispatcher,
    ): BaseResponse<Boolean> =
        scope.async(dispatcher) {
            ipsRepository.isTermsApproved()
        }.await()
}

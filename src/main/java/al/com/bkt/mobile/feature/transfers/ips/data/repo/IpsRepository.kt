/*
 * Declares the suspend calls of the instant-payment feature: terms approval, the address list,
 * saving, updating and deleting an address, resending and verifying a one-time code, address
 * search and transfer. Each result comes wrapped in a BaseResponse, whose status fields tell
 * success from error. The calls keyed by refCode act on one address that is already saved.
 */
package al.com.bkt.mobile.feature.transfers.ips.data.repo

import al.com.bkt.mobile.feature.transfers.ips.data.model.EasyAddressResult
import al.com.bkt.mobile.feature.transfers.ips.data.model.InstantPaymentAccount
import al.com.bkt.mobile.feature.transfers.ips.data.model.SaveAddressResult
import al.com.bkt.mobile.feature.transfers.ips.data.model.TransferResult
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.network.model.ips.DeleteAddressResponse
import al.com.bkt.mobile.network.model.ips.EasyAddressListRequest
import al.com.bkt.mobile.network.model.ips.SaveAddressRequest
import al.com.bkt.mobile.network.model.ips.SearchAddressRequest
import al.com.bkt.mobile.network.model.ips.TransferRequest
import al.com.bkt.mobile.network.model.ips.UpdateAddressRequest
import al.com.bkt.mobile.network.model.ips.ValidateAddressRequest

interface IpsRepository {
    suspend fun isTermsApproved(): BaseResponse<Boolean>
    suspend fun approveTerms(): BaseResponse<Boolean>
    /**
     * The payload is already converted to InstantPaymentAccount, so callers never see the network
     * DTO.
     */
    suspend fun getEasyAddressList(request: EasyAddressListRequest): BaseResponse<List<InstantPaymentAccount>>
    suspend fun saveAddress(request: SaveAddressRequest): BaseResponse<SaveAddressResult>
    suspend fun updateAddress(refCode: String, request: UpdateAddressRequest): BaseResponse<SaveAddressResult>
    suspend fun deleteAddress(refCode: String): BaseResponse<DeleteAddressResponse>
    suspend fun resendOtp(refCode: String): BaseResponse<SaveAddressResult>
    /**
     * Takes two codes: refCode for the address and otpRefCode for the one-time code being checked.
     */
    suspend fun verifyAddress(refCode: String, otpRefCode: String, request: ValidateAddressRequest): BaseResponse<Boolean>
    suspend fun searchAddress(request: SearchAddressRequest): BaseResponse<EasyAddressResult>
    suspend fun makeTransfer(request: TransferRequest): BaseResponse<TransferResult>
}

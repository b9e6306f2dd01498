/*
 * Implements MyNetworkRepository with one method that forwards a phone-number lookup to
 * MyNetworkService and returns the reply unchanged.
 */
package al.com.bkt.mobile.network.repository

import al.com.bkt.mobile.data.model.mynetwork.MyNetworkBKTCustomerByPhoneNumberRequest
import al.com.bkt.mobile.data.model.mynetwork.MyNetworkBKTCustomersResponse
import al.com.bkt.mobile.data.repository.MyNetworkRepository
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.network.service.MyNetworkService

class MyNetworkRepositoryImpl(
    private val service: MyNetworkService
) : MyNetworkRepository {

    /**
     * The request object is passed through as built; no phone-number formatting happens here.
     */
    override suspend fun getBKTCustomerByPhoneNumber(
        request: MyNetworkBKTCustomerByPhoneNumberRequest
    ): BaseResponse<MyNetworkBKTCustomersResponse> =
        service.getBKTCustomerByPhoneNumber(request)
}

/*
 * Declares a single suspend lookup that matches phone numbers against customers, answered inside a
 * BaseResponse.
 */
package al.com.bkt.mobile.data.repository

import al.com.bkt.mobile.data.model.mynetwork.MyNetworkBKTCustomerByPhoneNumberRequest
import al.com.bkt.mobile.data.model.mynetwork.MyNetworkBKTCustomersResponse
import al.com.bkt.mobile.framework.BaseResponse

interface MyNetworkRepository {
    /**
     * Which of the given phone contacts are bank customers.
     */
    suspend fun getBKTCustomerByPhoneNumber(
        request: MyNetworkBKTCustomerByPhoneNumberRequest
    ): BaseResponse<MyNetworkBKTCustomersResponse>
}

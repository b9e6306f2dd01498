/*
 * Declares the suspend calls for traffic fines: finding fines by fine number, by plate, by plate
 * and chassis, or for the current customer; listing payer accounts; paying; and registering
 * vehicles along with their notification and configuration settings. Two model families sit side
 * by side, one in the trafficfine package and one in the trafficfinekosovo package. The Kosovo
 * lookup, Kosovo accounts, executeFinePayment and getFineTransactions use the latter. Every result
 * comes wrapped in BaseResponse.
 */
package al.com.bkt.mobile.data.repository

import al.com.bkt.mobile.data.model.account.AccountResponse
import al.com.bkt.mobile.data.model.dashboard.FinePaymentRequest
import al.com.bkt.mobile.data.model.dashboard.FinePaymentResponse
import al.com.bkt.mobile.data.model.payment.trafficfine.DisableNotificationsRequest
import al.com.bkt.mobile.data.model.payment.trafficfine.DisableNotificationsResponse
import al.com.bkt.mobile.data.model.payment.trafficfine.RegisterCarResponse
import al.com.bkt.mobile.data.model.payment.trafficfine.RegisterVehicleRequest
import al.com.bkt.mobile.data.model.payment.trafficfine.TrafficFineDetails
import al.com.bkt.mobile.data.model.payment.trafficfine.TrafficFinePlateDeleteResponse
import al.com.bkt.mobile.data.model.payment.trafficfine.TrafficFinesResponse
import al.com.bkt.mobile.data.model.payment.trafficfine.UnpaidTrafficFinesResponse
import al.com.bkt.mobile.data.model.payment.trafficfine.UpdateVehicleConfigurationsRequest
import al.com.bkt.mobile.data.model.payment.trafficfine.UpdateVehicleConfigurationsResponse
import al.com.bkt.mobile.data.model.payment.trafficfine.VehiclesResponse
import al.com.bkt.mobile.data.model.payment.trafficfinekosovo.FineDetails
import al.com.bkt.mobile.data.model.payment.trafficfinekosovo.FinePaymentExecuteRequest
import al.com.bkt.mobile.data.model.payment.trafficfinekosovo.FinePaymentExecuteResponse
import al.com.bkt.mobile.data.model.payment.trafficfinekosovo.FineTransactionsResponse
import al.com.bkt.mobile.framework.BaseResponse

/**
 * sendFinePayment's dateConfirmation defaults to null, so omitting it sends null rather than
 * false.
 */
interface TrafficFinesRepository {
    suspend fun getFineDetails(fineNumber: String): BaseResponse<TrafficFineDetails>
    /**
     * Selects accounts through the indicatorFromTo string, whereas the Kosovo variant below takes
     * no argument at all.
     */
    suspend fun getFineAccounts(indicatorFromTo: String): BaseResponse<AccountResponse>
    suspend fun getFineAccountsKosovo(): BaseResponse<AccountResponse>
    suspend fun getFineDetailsKosovo(fineNumber: String): BaseResponse<FineDetails>
    /**
     * Pays with the trafficfinekosovo request type, while sendFinePayment uses the dashboard
     * FinePaymentRequest, so the two payment paths take different bodies and return different
     * responses.
     */
    suspend fun executeFinePayment(request: FinePaymentExecuteRequest): BaseResponse<FinePaymentExecuteResponse>
    /**
     * Shares TrafficFinesResponse with getUnpaidFinesByCustomer, while the plate plus chassis
     * lookup returns UnpaidTrafficFinesResponse instead.
     */
    suspend fun getFineDetailsByPlateNumber(carPlateNumber: String): BaseResponse<TrafficFinesResponse>
    suspend fun sendFinePayment(
        request: FinePaymentRequest,
        dateConfirmation: Boolean? = null
    ): BaseResponse<FinePaymentResponse>

    suspend fun getFineTransactions(): BaseResponse<FineTransactionsResponse>
    suspend fun registerVehicle(request: RegisterVehicleRequest): BaseResponse<RegisterCarResponse>
    suspend fun getVehicles(): BaseResponse<VehiclesResponse>
    suspend fun getUnpaidFinesByCustomer(): BaseResponse<TrafficFinesResponse>
    suspend fun getUnpaidFinesByPlateAndChassis(
        plateNumber: String,
        chassisNumber: String
    ): BaseResponse<UnpaidTrafficFinesResponse>

    /**
     * Identifies the vehicle to remove by its plate string alone, unlike the other vehicle calls,
     * which take request objects.
     */
    suspend fun deletePlate(carPlate: String): BaseResponse<TrafficFinePlateDeleteResponse>
    suspend fun disableNotifications(request: DisableNotificationsRequest): BaseResponse<DisableNotificationsResponse>
    suspend fun updateVehicleConfigurations(request: UpdateVehicleConfigurationsRequest): BaseResponse<UpdateVehicleConfigurationsResponse>
}

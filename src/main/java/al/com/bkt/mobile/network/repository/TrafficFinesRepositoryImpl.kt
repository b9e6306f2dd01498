/*
 * Routes every traffic fine operation to the same-named TrafficFineService method. These cover
 * look-ups by fine number, by plate, or by plate with chassis, plus vehicle registration, listing,
 * deletion and settings, notification opt-out, and payment. Two groups sit side by side. The first
 * uses the trafficfine and dashboard models, while the Kosovo methods use the trafficfinekosovo
 * models and have their own accounts, details, execution and transaction calls. Only the service
 * reference is held, so nothing is kept between calls, and any exception thrown by the service
 * reaches the caller.
 */
package al.com.bkt.mobile.network.repository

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
import al.com.bkt.mobile.data.repository.TrafficFinesRepository
import al.com.bkt.mobile.network.service.TrafficFineService

class TrafficFinesRepositoryImpl(
    private val service: TrafficFineService
) : TrafficFinesRepository {

    override suspend fun getFineDetails(fineNumber: String): BaseResponse<TrafficFineDetails> {
        return service.getFineDetails(fineNumber)
    }

    /**
     * indicatorFromTo is forwarded as given, while the Kosovo account list, getFineAccountsKosovo,
     * takes no argument at all.
     */
    override suspend fun getFineAccounts(indicatorFromTo: String): BaseResponse<AccountResponse> {
        return service.getFineAccounts(indicatorFromTo)
    }

    /**
     * Shares TrafficFinesResponse with getUnpaidFinesByCustomer. The plate-and-chassis look-up
     * returns UnpaidTrafficFinesResponse instead, so the three by-plate or unpaid results do not
     * share one type.
     */
    override suspend fun getFineDetailsByPlateNumber(carPlateNumber: String): BaseResponse<TrafficFinesResponse> {
        return service.getFineDetailsByPlateNumber(carPlateNumber)
    }

    /**
     * dateConfirmation is forwarded untouched, null included; the Kosovo executeFinePayment takes
     * no such flag.
     */
    override suspend fun sendFinePayment(request: FinePaymentRequest, dateConfirmation: Boolean?): BaseResponse<FinePaymentResponse> {
        return service.sendFinePayment(request, dateConfirmation)
    }

    /**
     * registerVehicle, getVehicles, deletePlate, disableNotifications and
     * updateVehicleConfigurations form the vehicle group, and each has its own request and
     * response models.
     */
    override suspend fun registerVehicle(request: RegisterVehicleRequest): BaseResponse<RegisterCarResponse> {
        return service.registerVehicle(request)
    }

    override suspend fun getVehicles(): BaseResponse<VehiclesResponse> {
        return service.getVehicles()
    }

    override suspend fun getUnpaidFinesByCustomer(): BaseResponse<TrafficFinesResponse> {
        return service.getUnpaidFinesByCustomer()
    }

    override suspend fun getUnpaidFinesByPlateAndChassis(plateNumber: String, chassisNumber: String): BaseResponse<UnpaidTrafficFinesResponse> {
        return service.getUnpaidFinesByPlateAndChassis(plateNumber, chassisNumber)
    }

    /**
     * The plate string alone identifies what is deleted; no chassis number is sent, unlike
     * getUnpaidFinesByPlateAndChassis.
     */
    override suspend fun deletePlate(carPlate: String): BaseResponse<TrafficFinePlateDeleteResponse> {
        return service.deletePlate(carPlate)
    }

    override suspend fun disableNotifications(request: DisableNotificationsRequest): BaseResponse<DisableNotificationsResponse> {
        return service.disableNotifications(request)
    }

    override suspend fun updateVehicleConfigurations(request: UpdateVehicleConfigurationsRequest): BaseResponse<UpdateVehicleConfigurationsResponse> {
        return service.updateVehicleConfigurations(request)
    }

    override suspend fun getFineAccountsKosovo(): BaseResponse<AccountResponse> {
        return service.getFineAccountsKosovo()
    }

    /**
     * Takes a fineNumber like getFineDetails but returns the Kosovo FineDetails model instead of
     * TrafficFineDetails.
     */
    override suspend fun getFineDetailsKosovo(fineNumber: String): BaseResponse<FineDetails> {
        return service.getFineDetailsKosovo(fineNumber)
    }

    override suspend fun executeFinePayment(request: FinePaymentExecuteRequest): BaseResponse<FinePaymentExecuteResponse> {
        return service.executeFinePayment(request)
    }

    override suspend fun getFineTransactions(): BaseResponse<FineTransactionsResponse> {
        return service.getFineTransactions()
    }
}

/*
 * Covers QR payments: validating a scanned QR and paying it, managing QR accounts, listing bank
 * accounts for QR use, reading incoming and sent transfers, managing tickets and executing QR bill
 * payments. Every method calls the SmartPayService method of the same name with the same arguments
 * and returns its BaseResponse unchanged. The class holds no state, so the order of calls, such as
 * validating before paying, is left to the caller and is not enforced here.
 */
package al.com.bkt.mobile.network.repository

import al.com.bkt.mobile.data.model.smartpay.BankAccountResponse
import al.com.bkt.mobile.data.model.smartpay.CreateQrAccountRequest
import al.com.bkt.mobile.data.model.smartpay.QRAccountUpdateResponse
import al.com.bkt.mobile.data.model.smartpay.QrAccount
import al.com.bkt.mobile.data.model.smartpay.QrAccountUpdateRequest
import al.com.bkt.mobile.data.model.smartpay.QrAccountsResponse
import al.com.bkt.mobile.data.model.smartpay.QrBillPaymentAccountsResponse
import al.com.bkt.mobile.data.model.smartpay.QrGenerateAccountsResponse
import al.com.bkt.mobile.data.model.smartpay.QrTransfersResponse
import al.com.bkt.mobile.data.model.smartpay.TransferDetailResponse
import al.com.bkt.mobile.data.model.smartpay.billpayment.QrBillPaymentExecuteRequest
import al.com.bkt.mobile.data.model.smartpay.billpayment.QrBillPaymentExecuteResponse
import al.com.bkt.mobile.data.model.smartpay.qraccount.DeactivateQrAccountRequest
import al.com.bkt.mobile.data.model.smartpay.qraccount.DeactivateQrAccountResponse
import al.com.bkt.mobile.data.model.smartpay.sendmoney.ExecutePaymentRequest
import al.com.bkt.mobile.data.model.smartpay.sendmoney.ExecutePaymentResponse
import al.com.bkt.mobile.data.model.smartpay.sendmoney.ValidateQrRequest
import al.com.bkt.mobile.data.model.smartpay.sendmoney.ValidateQrResponse
import al.com.bkt.mobile.data.model.smartpay.ticket.CreateTicketRequest
import al.com.bkt.mobile.data.model.smartpay.ticket.DeactivateTicketRequest
import al.com.bkt.mobile.data.model.smartpay.ticket.DeactivateTicketResponse
import al.com.bkt.mobile.data.model.smartpay.ticket.GetTicketsResponse
import al.com.bkt.mobile.data.model.smartpay.ticket.QrTicket
import al.com.bkt.mobile.data.model.smartpay.ticket.TicketDetailsResponse
import al.com.bkt.mobile.data.repository.SmartPayRepository
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.network.service.SmartPayService

/**
 * The service is the sole field and does not change after construction.
 */
class SmartPayRepositoryImp(
    private val service: SmartPayService
) : SmartPayRepository {

    /**
     * The result of validateQr is not kept; makePayment receives only the ExecutePaymentRequest
     * its caller builds.
     */
    override suspend fun validateQr(request: ValidateQrRequest): BaseResponse<ValidateQrResponse> {
        return service.validateQr(request)
    }

    override suspend fun makePayment(request: ExecutePaymentRequest): BaseResponse<ExecutePaymentResponse> {
        return service.makePayment(request)
    }

    override suspend fun deactivateQrAccount(request: DeactivateQrAccountRequest): BaseResponse<DeactivateQrAccountResponse> {
        return service.deactivateQrAccount(request)
    }

    /**
     * bankAccounts and getGenerateQrAccounts both return QrGenerateAccountsResponse; the latter
     * also passes includeQr, while this one sends no parameters.
     */
    override suspend fun bankAccounts(): BaseResponse<QrGenerateAccountsResponse> {
        return service.bankAccounts()
    }

    /**
     * createAccount returns a QrAccount directly inside BaseResponse rather than a dedicated
     * response type.
     */
    override suspend fun createAccount(request: CreateQrAccountRequest): BaseResponse<QrAccount> {
        return service.createAccount(request)
    }

    override suspend fun updateAccount(request: QrAccountUpdateRequest): BaseResponse<QRAccountUpdateResponse> {
        return service.updateAccount(request)
    }

    /**
     * includeQr is forwarded as given; what is left out when it is false is decided by the
     * service.
     */
    override suspend fun getGenerateQrAccounts(includeQr: Boolean): BaseResponse<QrGenerateAccountsResponse> {
        return service.getGenerateQrAccounts(includeQr)
    }

    override suspend fun getQrAccounts(includeQr: Boolean): BaseResponse<QrAccountsResponse> {
        return service.getQrAccounts(includeQr)
    }

    /**
     * A null clientIdentifier is passed on as null; getSentTransfers takes no such filter.
     */
    override suspend fun getIncomingTransfers(clientIdentifier: String?): BaseResponse<QrTransfersResponse> {
        return service.getIncomingTransfers(clientIdentifier)
    }

    override suspend fun getSentTransfers(): BaseResponse<QrTransfersResponse> {
        return service.getSentTransfers()
    }

    /**
     * getTransferDetails takes a parameter named ticketId and forwards it as is.
     */
    override suspend fun getTransferDetails(ticketId: String): BaseResponse<TransferDetailResponse> {
        return service.getTransferDetails(ticketId)
    }

    /**
     * Like createAccount, createTicket returns the created QrTicket inside BaseResponse.
     */
    override suspend fun createTicket(request: CreateTicketRequest): BaseResponse<QrTicket> {
        return service.createTicket(request)
    }

    override suspend fun getTickets(): BaseResponse<GetTicketsResponse> {
        return service.getTickets()
    }

    override suspend fun deactivateTicket(request: DeactivateTicketRequest): BaseResponse<DeactivateTicketResponse> {
        return service.deactivateTicket(request)
    }

    override suspend fun getTicketDetails(ticketId: String): BaseResponse<TicketDetailsResponse> {
        return service.getTicketDetails(ticketId)
    }

    /**
     * userBankAccount returns BankAccountResponse, unlike bankAccounts, which returns
     * QrGenerateAccountsResponse.
     */
    override suspend fun userBankAccount(includeQr: Boolean): BaseResponse<BankAccountResponse> {
        return service.userBankAccount(includeQr)
    }

    override suspend fun executeQrBillPayment(request: QrBillPaymentExecuteRequest): BaseResponse<QrBillPaymentExecuteResponse> {
        return service.executeQrBillPayment(request)
    }

    /**
     * processCode is forwarded without checks, so an empty code reaches the service.
     */
    override suspend fun getQrBillPaymentAccounts(processCode: String): BaseResponse<QrBillPaymentAccountsResponse> {
        return service.getQrBillPaymentAccounts(processCode)
    }
}

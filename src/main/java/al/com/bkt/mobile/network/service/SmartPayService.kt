/*
 * Declares the SmartPay endpoints as suspend Retrofit calls, each answering with a BaseResponse
 * wrapper. They fall into groups under services/pay-smart: QR validation and payment, account
 * listings, creating, updating and deactivating QR accounts, incoming and sent transfers, tickets,
 * and bill payment. Reads pass their filters as query parameters, writes send a JSON body, and
 * none sends a header map. Checking a QR code with validateQr and paying with makePayment are
 * separate calls, and this interface fixes no order between them.
 */
package al.com.bkt.mobile.network.service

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
import al.com.bkt.mobile.framework.BaseResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * SmartPay: paying by scanning a QR code, QR accounts others pay into, money requests (tickets)
 * on them, and the QR transfers made and received.
 */
interface SmartPayService {

    /**
     * Sends the scanned QR data in the body for checking. Payment is a separate call, makePayment.
     */
    @POST("services/pay-smart/qr/validate")
    suspend fun validateQr(@Body request: ValidateQrRequest): BaseResponse<ValidateQrResponse>

    @POST("services/pay-smart/payments/execute")
    suspend fun makePayment(@Body request: ExecutePaymentRequest): BaseResponse<ExecutePaymentResponse>

    /**
     * Takes no parameters and answers with the same response type as getGenerateQrAccounts.
     */
    @GET("services/pay-smart/accounts/bank")
    suspend fun bankAccounts(): BaseResponse<QrGenerateAccountsResponse>

    /**
     * includeQr is sent as true or false in the query string. userBankAccount and getQrAccounts
     * take the same flag.
     */
    @GET("services/pay-smart/accounts/generate")
    suspend fun getGenerateQrAccounts(@Query("includeQr") includeQr: Boolean): BaseResponse<QrGenerateAccountsResponse>

    @GET("services/pay-smart/accounts/user")
    suspend fun userBankAccount(@Query("includeQr") includeQr: Boolean): BaseResponse<BankAccountResponse>

    @GET("services/pay-smart/accounts/qr")
    suspend fun getQrAccounts(@Query("includeQr") includeQr: Boolean): BaseResponse<QrAccountsResponse>

    /**
     * The answer is a single QrAccount, so the created account comes back directly inside
     * BaseResponse.
     */
    @POST("services/pay-smart/accounts/create/qr")
    suspend fun createAccount(@Body request: CreateQrAccountRequest): BaseResponse<QrAccount>

    @POST("services/pay-smart/accounts/update")
    suspend fun updateAccount(@Body request: QrAccountUpdateRequest): BaseResponse<QRAccountUpdateResponse>

    /**
     * Deactivation is a POST with a request body, not an HTTP DELETE; deactivateTicket follows the
     * same pattern.
     */
    @POST("services/pay-smart/accounts/deactivate")
    suspend fun deactivateQrAccount(@Body request: DeactivateQrAccountRequest): BaseResponse<DeactivateQrAccountResponse>

    /**
     * A null clientIdentifier drops the parameter: the transfers into all of the customer's QR
     * accounts.
     */
    @GET("services/pay-smart/transfers/incoming")
    suspend fun getIncomingTransfers(@Query("clientIdentifier") clientIdentifier: String?): BaseResponse<QrTransfersResponse>

    /**
     * Takes no filter, unlike getIncomingTransfers.
     */
    @GET("services/pay-smart/transfers/sent")
    suspend fun getSentTransfers(): BaseResponse<QrTransfersResponse>

    /**
     * Looks up one transfer by a query parameter named ticketId, the same name getTicketDetails
     * uses.
     */
    @GET("services/pay-smart/transfers/detail")
    suspend fun getTransferDetails(@Query("ticketId") ticketId: String): BaseResponse<TransferDetailResponse>

    /**
     * Like createAccount, this answers with the created item itself, here a QrTicket.
     */
    @POST("services/pay-smart/tickets/create/qr")
    suspend fun createTicket(@Body request: CreateTicketRequest): BaseResponse<QrTicket>

    @GET("services/pay-smart/tickets")
    suspend fun getTickets(): BaseResponse<GetTicketsResponse>

    @GET("services/pay-smart/tickets/detail")
    suspend fun getTicketDetails(@Query("ticketId") ticketId: String): BaseResponse<TicketDetailsResponse>

    @POST("services/pay-smart/tickets/deactivate")
    suspend fun deactivateTicket(@Body request: DeactivateTicketRequest): BaseResponse<DeactivateTicketResponse>

    /**
     * processCode is a required query parameter.
     */
    @GET("services/pay-smart/bill-payment/accounts")
    suspend fun getQrBillPaymentAccounts(@Query("processCode") processCode: String): BaseResponse<QrBillPaymentAccountsResponse>

    /**
     * The payment details go in the JSON body.
     */
    @POST("services/pay-smart/bill-payment/execute")
    suspend fun executeQrBillPayment(@Body request: QrBillPaymentExecuteRequest): BaseResponse<QrBillPaymentExecuteResponse>
}

/*
 * Contract for QR-based payments: validating a QR request, executing a payment, managing
 * QR-enabled accounts, issuing and deactivating tickets, listing incoming and sent transfers, and
 * QR bill payments. Every call suspends and returns a typed BaseResponse. Several account queries
 * take an includeQr flag that defaults to true, so a plain call asks for the QR data too.
 */
package al.com.bkt.mobile.data.repository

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

interface SmartPayRepository {
 suspend fun validateQr(request: ValidateQrRequest): BaseResponse<ValidateQrResponse>
 suspend fun makePayment(request: ExecutePaymentRequest): BaseResponse<ExecutePaymentResponse>
 suspend fun deactivateQrAccount(request: DeactivateQrAccountRequest):
  BaseResponse<DeactivateQrAccountResponse>
 /**
  * bankAccounts and getGenerateQrAccounts both return QrGenerateAccountsResponse, but bankAccounts
  * takes no includeQr flag.
  */
 suspend fun bankAccounts(): BaseResponse<QrGenerateAccountsResponse>
 /**
  * Creation returns the new QrAccount itself, whereas update returns a separate update response.
  */
 suspend fun createAccount(request: CreateQrAccountRequest): BaseResponse<QrAccount>
 suspend fun updateAccount(request: QrAccountUpdateRequest): BaseResponse<QRAccountUpdateResponse>
 suspend fun getGenerateQrAccounts(includeQr: Boolean = true): BaseResponse<QrGenerateAccountsResponse>
 suspend fun getQrAccounts(includeQr: Boolean = true): BaseResponse<QrAccountsResponse>
 /**
  * clientIdentifier is optional and defaults to null; getSentTransfers takes no such parameter.
  */
 suspend fun getIncomingTransfers(clientIdentifier: String? = null): BaseResponse<QrTransfersResponse>
 suspend fun getSentTransfers(): BaseResponse<QrTransfersResponse>
 /**
  * Takes a ticketId rather than a transfer id, the same key used by getTicketDetails.
  */
 suspend fun getTransferDetails(ticketId: String): BaseResponse<TransferDetailResponse>
 /**
  * Returns the created QrTicket directly, while getTickets returns a GetTicketsResponse wrapper.
  */
 suspend fun createTicket(request: CreateTicketRequest): BaseResponse<QrTicket>
 suspend fun getTickets(): BaseResponse<GetTicketsResponse>
 suspend fun deactivateTicket(request: DeactivateTicketRequest): BaseResponse<DeactivateTicketResponse>
 suspend fun getTicketDetails(ticketId: String): BaseResponse<TicketDetailsResponse>
 /**
  * Unlike getGenerateQrAccounts and getQrAccounts, includeQr has no default here, so every caller
  * must pass it.
  */
 suspend fun userBankAccount(includeQr: Boolean): BaseResponse<BankAccountResponse>
 suspend fun executeQrBillPayment(request: QrBillPaymentExecuteRequest): BaseResponse<QrBillPaymentExecuteResponse>
 /**
  * Bill payment accounts are fetched per processCode, which callers pass as a plain string.
  */
 suspend fun getQrBillPaymentAccounts(processCode: String): BaseResponse<QrBillPaymentAccountsResponse>
}

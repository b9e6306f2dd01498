/*
 * A view model with no members, used by the contact beneficiary success screen.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.mobilenumber

import al.com.bkt.mobile.framework.BaseViewModel

class AddContactBeneficiarySuccessViewModel : BaseViewModel()

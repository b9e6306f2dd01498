/*
 * Empty view model that supplies the success fragment's required type.
 */
package al.com.bkt.mobile.ui.digitalloan.success

import al.com.bkt.mobile.framework.BaseViewModel

class DigitalLoanSuccessViewModel : BaseViewModel()

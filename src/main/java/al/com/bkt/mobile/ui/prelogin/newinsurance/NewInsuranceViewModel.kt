/*
 * Empty view model that gives the host activity its required type.
 */
package al.com.bkt.mobile.ui.prelogin.newinsurance

import al.com.bkt.mobile.framework.BaseViewModel

class NewInsuranceViewModel : BaseViewModel()

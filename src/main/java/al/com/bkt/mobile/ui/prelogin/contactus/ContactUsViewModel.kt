/*
 * Empty view model; the contact screen keeps no state of its own.
 */
package al.com.bkt.mobile.ui.prelogin.contactus

import al.com.bkt.mobile.framework.BaseViewModel

class ContactUsViewModel : BaseViewModel()

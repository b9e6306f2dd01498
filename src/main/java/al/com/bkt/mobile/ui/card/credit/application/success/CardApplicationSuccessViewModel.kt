/*
 * Empty BaseViewModel subclass that gives the success fragment its own view model type.
 */
package al.com.bkt.mobile.ui.card.credit.application.success

import al.com.bkt.mobile.framework.BaseViewModel

class CardApplicationSuccessViewModel : BaseViewModel()

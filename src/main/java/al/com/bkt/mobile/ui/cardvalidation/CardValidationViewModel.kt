/*
 * Holds no state or logic and only supplies the view model type that BaseActivity requires.
 */
package al.com.bkt.mobile.ui.cardvalidation

import al.com.bkt.mobile.framework.BaseViewModel

class CardValidationViewModel : BaseViewModel()

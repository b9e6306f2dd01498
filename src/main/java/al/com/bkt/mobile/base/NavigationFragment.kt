package al.com.bkt.mobile.base

import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.util.Navigator
import androidx.databinding.ViewDataBinding
import org.koin.android.ext.android.inject

/**
 * Base class for all app Fragments, extend this to get access to
 * navigation inside the app
 */
abstract class NavigationFragment<V : BaseViewModel, B : ViewDataBinding> : BaseFragment<V, B>() {

    /**
     * Resolved lazily through Koin on first access, not when the fragment is constructed.
     */
    val navigator: Navigator by inject()
}

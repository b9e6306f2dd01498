/*
 * Passes the scope manager's rights check for a scope to the view's isVisible extension.
 */
package al.com.bkt.mobile.util.extensions

import al.com.bkt.mobile.util.Scope
import al.com.bkt.mobile.util.ScopeManager

import al.com.bkt.mobile.extensions.isVisible

import android.view.View

fun View.hasRight(scopeManager: ScopeManager, scope: Scope) {
    isVisible(scopeManager.hasRight(scope))
}

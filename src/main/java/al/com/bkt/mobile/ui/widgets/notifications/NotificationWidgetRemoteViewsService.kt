/*
 * Gives the notifications widget's list the factory for the widget id in the binding intent.
 */
package al.com.bkt.mobile.ui.widgets.notifications

import android.appwidget.AppWidgetManager
import android.content.Intent
import android.widget.RemoteViewsService

/**
 * Hands the notifications widget's list the factory of its widget.
 */
class NotificationWidgetRemoteViewsService : RemoteViewsService() {

    /**
     * A missing id is passed on to getInstance as INVALID_APPWIDGET_ID.
     */
    override fun onGetViewFactory(intent: Intent): RemoteViewsFactory =
        NotificationWidgetListFactory.getInstance(
            application,
            intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID)
        )
}

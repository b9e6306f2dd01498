/*
 * Switches the notifications widget between loading, list and error states. onUpdate binds each
 * widget's list to NotificationWidgetRemoteViewsService and shows the spinner. Later broadcasts
 * carrying a NotificationWidgetListFactory action and the widget id reach onReceive, which
 * partially updates the visibility of the spinner, list and error text, plus the error message. A
 * broadcast without EXTRA_APPWIDGET_ID is ignored.
 */
package al.com.bkt.mobile.ui.widgets.notifications

import al.com.bkt.mobile.R
import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.RemoteViews

/**
 * The notifications widget: a list filled by NotificationWidgetListFactory, which reports back
 * here when the notifications are loaded or cannot be shown.
 */
class NotificationWidgetProvider : AppWidgetProvider() {

    companion object {
        /**
         * Later broadcasts for the same widget replace the extras of the earlier ones.
         */
        val flag: Int = PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
    }

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        appWidgetIds.forEach { widgetId ->
            val views = RemoteViews(context.packageName, R.layout.widget_notifications)
            val serviceIntent = Intent(context, NotificationWidgetRemoteViewsService::class.java).apply {
                // The service reads this id to choose the factory for this widget.
                putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId)
                // A data uri per widget keeps one factory per widget.
                data = Uri.parse(toUri(Intent.URI_INTENT_SCHEME))
            }
            // The list's rows come from the factory that the service returns for this intent.
            views.setRemoteAdapter(R.id.notification_list, serviceIntent)
            // Each update resets the widget to loading: the spinner is shown and the error is
            // hidden.
            views.setViewVisibility(R.id.progress_widget, View.VISIBLE)
            views.setViewVisibility(R.id.tv_widget_error, View.GONE)
            appWidgetManager.updateAppWidget(widgetId, views)
        }
    }

    override fun onReceive(context: Context, intent: Intent) {
        // super still dispatches the standard widget actions, so onUpdate runs for them; the code
        // below acts only on the factory's actions.
        super.onReceive(context, intent)
        val widgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID)
        // Standard updates carry their ids in EXTRA_APPWIDGET_IDS, so they stop here.
        if (widgetId == AppWidgetManager.INVALID_APPWIDGET_ID) return
        val views = RemoteViews(context.packageName, R.layout.widget_notifications)
        when (intent.action) {
            NotificationWidgetListFactory.NOTIFICATION_LOADED -> {
                views.setViewVisibility(R.id.progress_widget, View.GONE)
                views.setViewVisibility(R.id.tv_widget_error, View.GONE)
                views.setViewVisibility(R.id.notification_list, View.VISIBLE)
            }
            // All three error actions show the message from ERROR_MESSAGE_EXTRAS in place of the
            // list.
            NotificationWidgetListFactory.CONDITIONS_NOT_MET_ERROR,
            NotificationWidgetListFactory.HANDSHAKE_ERROR,
            NotificationWidgetListFactory.NOTIFICATION_ERROR -> {
                views.setViewVisibility(R.id.progress_widget, View.GONE)
                views.setViewVisibility(R.id.notification_list, View.GONE)
                views.setViewVisibility(R.id.tv_widget_error, View.VISIBLE)
                views.setTextViewText(R.id.tv_widget_error, intent.getStringExtra(NotificationWidgetListFactory.ERROR_MESSAGE_EXTRAS))
            }
            else -> return
        }
        // A partial update changes only the views touched above and keeps the remote adapter set
        // in onUpdate.
        AppWidgetManager.getInstance(context).partiallyUpdateAppWidget(widgetId, views)
    }
}

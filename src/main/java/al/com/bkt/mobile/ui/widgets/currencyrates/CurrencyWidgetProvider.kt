/*
 * Drives the currency rates widget in two phases. First, onUpdate binds each widget's list to
 * CurrencyWidgetService and shows the progress bar. Then onReceive takes the factory's loaded or
 * error broadcasts and switches the widget to the list or to the error text. The widget id in each
 * broadcast ties the outcome to the widget that asked for it.
 */
package al.com.bkt.mobile.ui.widgets.currencyrates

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
 * The currency rates widget: a list filled by CurrencyWidgetFactory, which reports back here when
 * the rates are loaded or have failed.
 */
class CurrencyWidgetProvider : AppWidgetProvider() {

    companion object {
        /**
         * Later broadcasts for the same widget replace the extras of the earlier ones.
         */
        val flag: Int = PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
    }

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        // An empty id array does nothing.
        appWidgetIds.forEach { widgetId ->
            val views = RemoteViews(context.packageName, R.layout.widget_currency_rates)
            val serviceIntent = Intent(context, CurrencyWidgetService::class.java).apply {
                putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId)
                // A data uri per widget keeps one factory per widget.
                data = Uri.parse(toUri(Intent.URI_INTENT_SCHEME))
            }
            // The list is bound here but not made visible; onReceive shows it once the rates load.
            views.setRemoteAdapter(R.id.list_currencies, serviceIntent)
            views.setViewVisibility(R.id.progress_widget, View.VISIBLE)
            views.setViewVisibility(R.id.tv_widget_error, View.GONE)
            // A full update, replacing whatever the widget showed before.
            appWidgetManager.updateAppWidget(widgetId, views)
        }
    }

    override fun onReceive(context: Context, intent: Intent) {
        // Called first, so the standard widget broadcasts still reach onUpdate and the other
        // callbacks.
        super.onReceive(context, intent)
        val widgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID)
        // Broadcasts without a single widget id stop here, such as the standard update, which
        // carries an id array instead.
        if (widgetId == AppWidgetManager.INVALID_APPWIDGET_ID) return
        val views = RemoteViews(context.packageName, R.layout.widget_currency_rates)
        // Any other action returns before the widget is touched.
        when (intent.action) {
            CurrencyWidgetFactory.EXCHANGE_RATES_LOADED -> {
                views.setViewVisibility(R.id.progress_widget, View.GONE)
                views.setViewVisibility(R.id.tv_widget_error, View.GONE)
                views.setViewVisibility(R.id.list_currencies, View.VISIBLE)
            }
            // Both error kinds show the same view; only the message extra differs.
            CurrencyWidgetFactory.HANDSHAKE_ERROR, CurrencyWidgetFactory.EXCHANGE_RATES_ERROR -> {
                views.setViewVisibility(R.id.progress_widget, View.GONE)
                views.setViewVisibility(R.id.list_currencies, View.GONE)
                views.setViewVisibility(R.id.tv_widget_error, View.VISIBLE)
                views.setTextViewText(R.id.tv_widget_error, intent.getStringExtra(CurrencyWidgetFactory.ERROR_MESSAGE_EXTRAS))
            }
            else -> return
        }
        // A partial update changes only the visibilities and text set above, keeping the remote
        // adapter bound in onUpdate.
        AppWidgetManager.getInstance(context).partiallyUpdateAppWidget(widgetId, views)
    }
}

/*
 * Renders each widget instance it is asked to update. Subclasses supply the normal layout, a
 * fallback layout and the activity to launch. onUpdate builds and pushes the normal views; if that
 * throws a RuntimeException, it pushes the fallback layout to the same ids instead. Both layouts
 * get the same tap handler from getViews.
 */
package com.belronor.android.framework.app.ui.weatherwidget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import com.kxas.android.weather.R;

/**
 * Weather widget: its layout, or the failure layout, with a tap that opens the app.
 */
public abstract class WSIAbstractWeatherWidget extends AppWidgetProvider {

    protected abstract int getWidgetLayoutResId();

    protected abstract int getFailureLayoutResId();

    protected abstract Class<?> getAppLauncherActivityClass();

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        try {
            appWidgetManager.updateAppWidget(appWidgetIds, getViews(context, getWidgetLayoutResId()));
        } catch (RuntimeException e) {
            appWidgetManager.updateAppWidget(appWidgetIds, getViews(context, getFailureLayoutResId()));
        }
    }

    /**
     * Both layout resources must contain a view with id R.id.widget, which receives the click. The
     * launch intent is wrapped as an immutable PendingIntent with request code 0.
     */
    private RemoteViews getViews(Context context, int layoutResId) {
        RemoteViews views = new RemoteViews(context.getPackageName(), layoutResId);
        views.setOnClickPendingIntent(R.id.widget, PendingIntent.getActivity(context, 0,
                new Intent(context, getAppLauncherActivityClass()), PendingIntent.FLAG_IMMUTABLE));
        return views;
    }
}

/*
 * Counts how often a feature goes unused and, on every threshold-th time, shows a tip dialog on
 * the attached activity using the subclass's title and message. The count is kept in default
 * shared preferences under the subclass key, so it survives restarts. setNavigator must be called
 * before trackUnuse, because both the preferences and the dialog are obtained from that activity.
 */
package com.belronor.android.framework.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * Counts unused visits of a feature; at the threshold shows its tip on the navigator.
 */
public abstract class AbstractFeatureUsageTracker {

    private Activity mNavigator;

    protected abstract int getTitle();

    protected abstract int getMessage();

    protected abstract String getTrackingPreferenceKey(Context appContext);

    protected abstract int getThresholdValue();

    protected abstract int getDialogId();

    public void setNavigator(Activity navigator) {
        mNavigator = navigator;
    }

    public void releaseNavigator() {
        mNavigator = null;
    }

    public void trackUnuse() {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(mNavigator);
        String key = getTrackingPreferenceKey(mNavigator.getApplicationContext());
        // The count wraps modulo the threshold. With a threshold of 20, the twentieth call stores
        // 0 and shows the tip, and the next call starts again at 1. The threshold must be
        // positive.
        int count = (preferences.getInt(key, 0) + 1) % getThresholdValue();
        preferences.edit().putInt(key, count).apply();
        if (count == 0) {
            new AlertDialog.Builder(mNavigator).setTitle(getTitle()).setMessage(getMessage())
                    .setPositiveButton(android.R.string.ok, null).show();
        }
    }
}

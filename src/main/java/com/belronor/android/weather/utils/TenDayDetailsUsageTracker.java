/*
 * Supplies the 10-Day Details settings that the shared feature-usage tracker base needs: title and
 * message string resources, a preference key read from resources, a threshold of 20 and dialog id
 * 10022. One instance is created lazily by getInstance and dropped by freeInstance, which calls
 * releaseNavigator on it first.
 */
package com.belronor.android.weather.utils;

import android.content.Context;

import com.kxas.android.weather.R;
import com.belronor.android.framework.utils.AbstractFeatureUsageTracker;

/**
 * *************************************************************************
 * 10-Day Details usage tracker implementation
 * *************************************************************************
 */
public class TenDayDetailsUsageTracker extends AbstractFeatureUsageTracker {
    
    // singleton instance
    public static TenDayDetailsUsageTracker instance;

    /**
     * Get singleton instance
     */
    public static TenDayDetailsUsageTracker getInstance() {
        // Builds the tracker on first call only; later calls return the same object until
        // freeInstance clears it.
        if (null == instance) {
            instance = new TenDayDetailsUsageTracker();
        }
        return instance;
    }

    /**
     * Free singleton instance
     */
    public static void freeInstance() {
        if (null != instance) {
            // The navigator is released before the reference is cleared, so the next getInstance
            // starts with a fresh tracker.
            instance.releaseNavigator();
            instance = null;
        }
    }

    @Override
    protected int getTitle() {
        return R.string.android_feature_tip_header;
    }

    @Override
    protected int getMessage() {
        return R.string.android_feature_tip_message_10_day_details;
    }

    @Override
    protected String getTrackingPreferenceKey(final Context appContext) {
        // The key comes from resources, so the given context must not be null.
        return appContext.getString(R.string.ten_day_details_unuse_count_key);
    }

    @Override
    protected int getThresholdValue() {
        return 20;
    }

    @Override
    protected int getDialogId() {
        return 10022;
    }
}

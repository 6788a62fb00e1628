package com.pelderex.allgemein;

import android.app.Application;

import com.pelderex.R;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

import java.util.HashMap;

public class AnalyticsApp extends Application {

    //Analytics property id of the app
    private static final String PROPERTY_ID = "UA-00000000-0";

    public static int GENERAL_TRACKER = 0;

    public enum TrackerName {
        APP_TRACKER, //Tracker created from the property id.
        GLOBAL_TRACKER, //Tracker created from the global tracker configuration.
        ECOMMERCE_TRACKER, //Tracker created from the ecommerce tracker configuration.
    }

    /**
     * Static, so there is one tracker per TrackerName for the lifetime of the process.
     */
    static HashMap<TrackerName, Tracker> mTrackers = new HashMap<TrackerName, Tracker>();

    /**
     * Creates each tracker on its first request and returns that same instance afterwards.
     * Synchronized, so two concurrent first calls cannot both create one.
     */
    public synchronized Tracker getTracker(TrackerName trackerId) {
        if (!mTrackers.containsKey(trackerId)) {

            GoogleAnalytics analytics = GoogleAnalytics.getInstance(this);
            Tracker t;
            if ( trackerId == TrackerName.APP_TRACKER ) {
                t = analytics.newTracker(PROPERTY_ID);
            } else if ( trackerId == TrackerName.GLOBAL_TRACKER ) {
                t = analytics.newTracker(R.xml.global_tracker);
            } else {
                t = analytics.newTracker(R.xml.ecommerce_tracker);
            }
            mTrackers.put(trackerId, t);

        }
        return mTrackers.get(trackerId);
    }
}

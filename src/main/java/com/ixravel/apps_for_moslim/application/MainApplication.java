/*
 * Keeps a static reference to itself, set in onCreate. It creates one Volley queue on first use,
 * and every request added through addToRequestQueue shares that queue.
 */
package com.ixravel.apps_for_moslim.application;

import android.app.Application;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

/**
 * The app's Application. It holds the one Volley request queue that the screens send their
 * requests through.
 */
public class MainApplication extends Application {
    private static MainApplication instance;
    private RequestQueue requestQueue;

    public static synchronized MainApplication getInstance() {
        // Returns null if called before onCreate has run.
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public <T> void addToRequestQueue(Request<T> request) {
        // The queue is made on first use, so a start that sends no request starts no network thread.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(getApplicationContext());
        }
        requestQueue.add(request);
    }
}

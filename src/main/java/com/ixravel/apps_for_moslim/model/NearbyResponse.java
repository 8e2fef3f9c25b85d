/*
 * Pairs a search's JSON with a code telling its reader which layout to expect; both are fixed at
 * construction.
 */
package com.ixravel.apps_for_moslim.model;

import org.json.JSONObject;

/**
 * A place search's answer: its JSON and its shape, 1 for Google Places and 2 for Foursquare.
 */
public class NearbyResponse {
    private final JSONObject data;
    private final int type;

    public NearbyResponse(JSONObject data, int type) {
        this.data = data;
        this.type = type;
    }

    public JSONObject getData() {
        return data;
    }

    /**
     * Readers branch on this code; nothing here checks that it is 1 or 2.
     */
    public int getType() {
        return type;
    }
}

/*
 * Holds a status code and an optional message, both fixed at construction.
 */
package com.ixravel.apps_for_moslim.model;

/**
 * A status of the nearby and qibla screens: its code and, where the screen gives one, its message.
 */
public class NearbyStatus {
    private final int code;
    private final String message;

    /**
     * The one-argument form leaves the message null, so readers of getMessage must allow for that.
     */
    public NearbyStatus(int code) {
        this(code, null);
    }

    public NearbyStatus(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}

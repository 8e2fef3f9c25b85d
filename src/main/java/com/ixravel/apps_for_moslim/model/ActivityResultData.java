/*
 * Pairs a request code with the result code it received, both fixed at construction, so one object
 * can carry a finished activity result to the screen that handles it.
 */
package com.ixravel.apps_for_moslim.model;

/**
 * An activity result handed from StartActivity to the screen that started the request.
 */
public class ActivityResultData {
    private final int requestCode;
    private final int resultCode;

    public ActivityResultData(int requestCode, int resultCode) {
        this.requestCode = requestCode;
        this.resultCode = resultCode;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public int getResultCode() {
        return resultCode;
    }
}

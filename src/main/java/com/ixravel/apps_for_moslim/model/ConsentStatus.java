/*
 * A mutable holder for one consent code, read and written through its getter and setter.
 */
package com.ixravel.apps_for_moslim.model;

/**
 * The consent state shown in Settings: 0 to 3 are the consent service's statuses (unknown, not
 * required, required, obtained), -1 an error and -2 a re-request.
 */
public class ConsentStatus {
    /**
     * Defaults to 0, the unknown status, until set.
     */
    private int gpdr;

    public int getGpdr() {
        return gpdr;
    }

    public void setGpdr(int gpdr) {
        this.gpdr = gpdr;
    }
}

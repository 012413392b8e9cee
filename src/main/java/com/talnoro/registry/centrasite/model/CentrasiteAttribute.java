/*
 * Maps each named registry attribute to the fixed UUID string that is used as its slot key.
 */
package com.talnoro.registry.centrasite.model;

public enum CentrasiteAttribute {

    LastRun("5e7a3c91-2b4d-4f08-9c6a-1d3e8f0b7a42");

    private final String key;

    CentrasiteAttribute(String key) {
        this.key = key;
    }

    public String uuid() {
        return key;
    }
}

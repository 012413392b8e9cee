// Stand-in for CentraSite's policy assertion result.
package com.softwareag.centrasite.policy.model;

public class AssertionResult {

    private final String id;
    private final ResultStatus status;
    private final String message;

    public AssertionResult(String id, ResultStatus status, String message) {
        this.id = id;
        this.status = status;
        this.message = message;
    }

    public String toString() {
        return id + " " + status + ": " + message;
    }
}

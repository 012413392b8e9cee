// Stand-in for CentraSite's policy result status.
package com.softwareag.centrasite.policy.model;

public enum ResultStatus {
    SUCCESS, FAILURE
}

// Stand-in for CentraSite's policy context.
package com.softwareag.centrasite.policy.model;

public interface PolicyContext {
    Object getAppliedObject();
}

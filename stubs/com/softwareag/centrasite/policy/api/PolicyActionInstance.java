// Stand-in for CentraSite's policy action instance.
package com.softwareag.centrasite.policy.api;

import java.util.Map;

public class PolicyActionInstance {

    public interface Key {
        String getId();
    }

    public interface Parameter {
        double getValueAsNumber();
    }

    private final String id;
    private final Map<String, Double> parameters;

    public PolicyActionInstance(String id, Map<String, Double> parameters) {
        this.id = id;
        this.parameters = parameters;
    }

    public Key getKey() {
        return () -> id;
    }

    public Parameter getParameter(String name) {
        return () -> parameters.get(name);
    }
}

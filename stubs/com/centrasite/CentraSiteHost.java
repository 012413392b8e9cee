// Stand-in for the CentraSite server: runs the action on one service.
package com.centrasite;

import com.centrasite.jaxr.infomodel.CentraSiteService;
import com.centrasite.jaxr.infomodel.CentraSiteSlot;
import com.softwareag.centrasite.policy.api.PolicyActionInstance;
import com.talnoro.registry.centrasite.action.TestRunAgeValidator;
import com.talnoro.registry.centrasite.model.CentrasiteAttribute;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class CentraSiteHost {

    public static void main(String[] args) {
        if (args.length < 1) {
            System.err.println("usage: com.centrasite.CentraSiteHost TIME-IN-DAYS [LAST-RUN]");
            System.exit(2);
        }
        System.out.println(run(Double.parseDouble(args[0]), args.length > 1 ? args[1] : null));
    }

    public static String run(double timeInDays, String lastRun) {
        Map<String, CentraSiteSlot> slots = new HashMap<>();
        if (lastRun != null) {
            slots.put(CentrasiteAttribute.LastRun.uuid(), () -> Collections.singleton(lastRun));
        }
        CentraSiteService service = slots::get;
        PolicyActionInstance instance = new PolicyActionInstance("test-run-age",
                Collections.singletonMap(TestRunAgeValidator.TIME_IN_DAYS_PARAM, timeInDays));
        return new TestRunAgeValidator().execute(instance, () -> service).toString();
    }
}

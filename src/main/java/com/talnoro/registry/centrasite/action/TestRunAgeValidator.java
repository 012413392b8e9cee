/*
 * Checks whether a registry service's last-run attribute records a time within a configured number
 * of days and reports the outcome as a policy assertion result. The day count comes from the
 * action parameter, and the date string comes from the applied object's slot. Each outcome becomes
 * success or failure, including a missing slot, an unparseable value or any thrown error.
 */
package com.talnoro.registry.centrasite.action;

import com.centrasite.jaxr.infomodel.CentraSiteService;
import com.centrasite.jaxr.infomodel.CentraSiteSlot;
import com.talnoro.registry.centrasite.model.CentrasiteAttribute;
import com.softwareag.centrasite.policy.api.PolicyActionInstance;
import com.softwareag.centrasite.policy.model.AssertionResult;
import com.softwareag.centrasite.policy.model.PolicyContext;
import com.softwareag.centrasite.policy.model.ResultStatus;

import java.text.DateFormat;
import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;

public class TestRunAgeValidator extends BaseValidator {

    public static final String TIME_IN_DAYS_PARAM = "Time-in-Days";

    public AssertionResult execute(PolicyActionInstance policyActionInstance, PolicyContext context) {
        String instanceId = null;
        try {
            instanceId = policyActionInstance.getKey().getId();
            // The int cast truncates fractional day values, so 2.9 becomes 2.
            int timeInDays = (int) policyActionInstance.getParameter(TIME_IN_DAYS_PARAM).getValueAsNumber();
            // Earliest accepted last-run time: now minus the configured number of days
            Calendar minus = Calendar.getInstance();
            // Subtracting through DAY_OF_MONTH lets Calendar roll back across month and year
            // boundaries; 7 days before the 3rd lands in the previous month.
            minus.add(Calendar.DAY_OF_MONTH, -1 * timeInDays);
            CentraSiteService service = (CentraSiteService) context.getAppliedObject();
            CentraSiteSlot slot = (CentraSiteSlot) service.getSlot(CentrasiteAttribute.LastRun.uuid());
            if (slot != null) {
                // Only the first typed value is read; an empty collection throws, which the outer
                // catch turns into a failure.
                String slotValue = slot.getTypedValues().iterator().next().toString();
                Date lastRun;
                if (slotValue != null) {
                    try {
                        // Parsing uses the default locale's date-time style, so stored strings
                        // must match that format.
                        lastRun = DateFormat.getDateTimeInstance().parse(slotValue);
                    } catch (ParseException e) {
                        return new AssertionResult(instanceId, ResultStatus.FAILURE, "GH Tester Last Run value date string could not be parsed.");
                    }
                    // The comparison is strict, so a run exactly at the cutoff counts as too old.
                    if (minus.getTime().before(lastRun)) {
                        return new AssertionResult(instanceId, ResultStatus.SUCCESS, "GH Tester Certification Test has been run within the last " + timeInDays + " days.");
                    }
                    return new AssertionResult(instanceId, ResultStatus.FAILURE, "GH Tester Certification Test has not been run within the last " + timeInDays + " days.");
                } else {
                    return new AssertionResult(instanceId, ResultStatus.FAILURE, "The Certification Test for the Service must have been successfully executed within the last " + timeInDays + " day(s). (GH Tester Last Run value is unknown)");
                }
            }
            return new AssertionResult(instanceId, ResultStatus.FAILURE, "The Certification Test for the Service must have been successfully executed within the last " + timeInDays + " day(s). (GH Tester Last Run attribute does not exist)");
        } catch (Throwable t) {
            t.printStackTrace();
            return new AssertionResult(instanceId, ResultStatus.FAILURE, t.getMessage());
        }
    }
}

package com.talnoro.registry.centrasite.action;

import com.centrasite.jaxr.infomodel.CentraSiteService;
import com.centrasite.jaxr.infomodel.CentraSiteSlot;
import com.softwareag.centrasite.policy.api.PolicyActionInstance;
import com.talnoro.registry.centrasite.model.CentrasiteAttribute;
import org.junit.Test;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class TestRunAgeValidatorTest {

    private static String run(String lastRun) {
        Map<String, CentraSiteSlot> slots = new HashMap<>();
        if (lastRun != null) {
            slots.put(CentrasiteAttribute.LastRun.uuid(), () -> Collections.singleton(lastRun));
        }
        CentraSiteService service = slots::get;
        PolicyActionInstance instance = new PolicyActionInstance("p1",
                Collections.singletonMap(TestRunAgeValidator.TIME_IN_DAYS_PARAM, 7.0));
        return new TestRunAgeValidator().execute(instance, () -> service).toString();
    }

    private static String daysAgo(int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, -days);
        return DateFormat.getDateTimeInstance().format(calendar.getTime());
    }

    @Test
    public void passesARunWithinTheDays() {
        assertEquals("p1 SUCCESS: GH Tester Certification Test has been run within the last 7 days.", run(daysAgo(6)));
    }

    @Test
    public void failsAnOldUnreadableOrMissingRun() {
        assertEquals("p1 FAILURE: GH Tester Certification Test has not been run within the last 7 days.", run(daysAgo(7)));
        assertEquals("p1 FAILURE: GH Tester Last Run value date string could not be parsed.", run("yesterday"));
        assertTrue(run(null).endsWith("7 day(s). (GH Tester Last Run attribute does not exist)"));
    }
}

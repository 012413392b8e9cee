/*
 * Runs the validator through the host helper, which puts the given last-run string in a service
 * slot and returns the result text, using a 7-day window.
 */
package com.talnoro.registry.centrasite.action;

import com.centrasite.CentraSiteHost;
import org.junit.Test;

import java.text.DateFormat;
import java.util.Calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class TestRunAgeValidatorTest {

    /**
     * Moves the current time back by whole days and formats it in the default locale's date-time
     * style, so each test's timestamp matches the clock when it runs.
     */
    private static String daysAgo(int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, -days);
        return DateFormat.getDateTimeInstance().format(calendar.getTime());
    }

    @Test
    public void passesARunWithinTheDays() {
        // Six days back falls inside the 7-day window, so the run passes.
        assertEquals("test-run-age SUCCESS: GH Tester Certification Test has been run within the last 7 days.", CentraSiteHost.run(7, daysAgo(6)));
    }

    @Test
    public void failsAnOldUnreadableOrMissingRun() {
        // Exactly seven days back is expected to fail, so the boundary counts as outside the
        // window.
        assertEquals("test-run-age FAILURE: GH Tester Certification Test has not been run within the last 7 days.", CentraSiteHost.run(7, daysAgo(7)));
        assertEquals("test-run-age FAILURE: GH Tester Last Run value date string could not be parsed.", CentraSiteHost.run(7, "yesterday"));
        // With null, no slot is added, and only the message ending is checked.
        assertTrue(CentraSiteHost.run(7, null).endsWith("7 day(s). (GH Tester Last Run attribute does not exist)"));
    }
}

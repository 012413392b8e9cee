// Stand-in for the CentraSite server: runs the action on one service.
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
            System.err.println("usage: CentraSiteHost TIME-IN-DAYS [LAST-RUN]");
            System.exit(2);
        }
        Map<String, CentraSiteSlot> slots = new HashMap<>();
        if (args.length > 1) {
            slots.put(CentrasiteAttribute.LastRun.uuid(), () -> Collections.singleton(args[1]));
        }
        CentraSiteService service = slots::get;
        PolicyActionInstance instance = new PolicyActionInstance("test-run-age",
                Collections.singletonMap(TestRunAgeValidator.TIME_IN_DAYS_PARAM, Double.valueOf(args[0])));
        System.out.println(new TestRunAgeValidator().execute(instance, () -> service));
    }
}

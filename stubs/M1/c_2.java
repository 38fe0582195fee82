// Stand-in for Google Play Billing (not served here): the service side of the billing client, under the name the code
// gives it: its connection state and its log of calls that failed (reason, call type, result).
package M1;

import java.util.ArrayList;
import java.util.List;

public class c_2 {
    public int state;
    public final List<String> failures = new ArrayList<>();

    public void m(int state) {
        this.state = state;
    }

    public void s(int reason, int type, e_2 result) {
        failures.add(reason + "/" + type + ": " + result.responseCode + " " + result.debugMessage);
    }
}

// Stand-in for Google Play services (not served here): a queued call, under the name the code gives it: q is the task
// that runs it.
package E2;

public class l_2 {
    public final Runnable q;

    public l_2(Runnable q) {
        this.q = q;
    }
}

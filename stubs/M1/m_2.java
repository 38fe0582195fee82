// Stand-in for Google Play Billing (not served here): an acknowledge call waiting for the billing service, under the
// name the code gives it: its client and the listener told of the call's result.
package M1;

import java.util.function.Consumer;

public class m_2 {
    public final c_2 b;
    private final Consumer<e_2> listener;

    public m_2(c_2 client, Consumer<e_2> listener) {
        this.b = client;
        this.listener = listener;
    }

    public void a(e_2 result) {
        listener.accept(result);
    }
}

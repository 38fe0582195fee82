// Stand-in for Google Play services (not served here): a connection to a service, under the name the code gives it:
// its client c, and h() that ends the connection.
package E2;

import D2.a_2;

public class j_2 {
    public final a_2 c;

    public j_2(a_2 client) {
        this.c = client;
    }

    public void h() {
        c.d("connection ended");
    }
}

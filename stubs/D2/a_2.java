// Stand-in for Google Play services (not served here): a service client, under the name the code gives it; d(reason)
// disconnects it and keeps why.
package D2;

public class a_2 {
    public boolean connected = true;
    public String disconnectReason;

    public void d(String reason) {
        connected = false;
        disconnectReason = reason;
    }
}

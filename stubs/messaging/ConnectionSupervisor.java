// Stand-in for Google Play services' client supervisor (the implementation behind GmsClientSupervisor, obfuscated and package-private in play-services-basement): its connections per key, the context it binds with, and its handler (one running MessageHandler kind 0).
package messaging;

import android.content.Context;
import android.content.ServiceConnection;
import android.os.Handler;

import java.util.HashMap;

public final class ConnectionSupervisor {
    public final HashMap<ConnectionKey, SupervisedConnection> connections = new HashMap<>();
    public final Context context;
    public Handler handler;
    // Play services unbinds through its ConnectionTracker; here the supervisor does it itself.
    public final ConnectionSupervisor connectionTracker = this;

    public ConnectionSupervisor(Context context) {
        this.context = context;
    }

    public void unbindService(Context context, ServiceConnection connection) {
        context.unbindService(connection);
    }
}

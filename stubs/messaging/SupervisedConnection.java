// Stand-in for Google Play services' supervised service connection (obfuscated in play-services-basement): one binding shared by its clients; state 1 connected, 2 disconnected, 3 connecting.
package messaging;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.HashMap;

public final class SupervisedConnection implements ServiceConnection {
    public final HashMap<ServiceConnection, ServiceConnection> clients = new HashMap<>();
    public final ConnectionSupervisor supervisor;
    public final ConnectionKey key;
    public boolean bound;
    public int state = 2;
    public ComponentName componentName;

    public SupervisedConnection(ConnectionSupervisor supervisor, ConnectionKey key) {
        this.supervisor = supervisor;
        this.key = key;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        synchronized (supervisor.connections) {
            supervisor.handler.removeMessages(1, key);
            componentName = name;
            state = 1;
            for (ServiceConnection client : clients.values()) {
                client.onServiceConnected(name, service);
            }
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        synchronized (supervisor.connections) {
            supervisor.handler.removeMessages(1, key);
            componentName = name;
            state = 2;
            for (ServiceConnection client : clients.values()) {
                client.onServiceDisconnected(name);
            }
        }
    }
}

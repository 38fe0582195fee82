// Stand-in for the counters of androidx.lifecycle's ProcessLifecycleOwner (package-private there): resumed and started
// activities, whether ON_PAUSE and ON_STOP were sent, and the process lifecycle they are sent to.
package lifecycle;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

public final class ProcessState {
    public int resumedCounter;
    public int startedCounter;
    public boolean pauseSent = true;
    public boolean stopSent = true;
    public final LifecycleRegistry registry;

    public ProcessState(LifecycleOwner owner) {
        registry = new LifecycleRegistry(owner);
    }
}

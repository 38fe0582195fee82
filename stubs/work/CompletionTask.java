// Stand-in for a finished piece of library work waiting to be handed on (private there): its result, who receives it
// (optional), the owner that keeps it pending, and whether it was handed on already (DeferredAction kind 27).
package work;

import java.util.HashSet;
import java.util.Set;

public final class CompletionTask {
    public final Owner owner;
    public final Receiver receiver;
    public final Object result;
    public boolean done;

    public CompletionTask(Owner owner, Receiver receiver, Object result) {
        this.owner = owner;
        this.receiver = receiver;
        this.result = result;
        owner.pending.add(this);
    }

    public static final class Owner {
        public final Set<CompletionTask> pending = new HashSet<>();
    }
}

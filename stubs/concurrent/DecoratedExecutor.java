// Stand-in for datatransport's SafeLoggingExecutor (package-private in transport-runtime): runs each task on the wrapped executor and logs, rather than throws, what a task throws.
package concurrent;

import android.util.Log;

import java.util.concurrent.Executor;

public final class DecoratedExecutor implements Executor {
    public final Executor delegate;

    public DecoratedExecutor(Executor delegate) {
        this.delegate = delegate;
    }

    @Override
    public void execute(Runnable command) {
        delegate.execute(() -> {
            try {
                command.run();
            } catch (Exception e) {
                Log.e("SafeLoggingExecutor", "Background execution failure.", e);
            }
        });
    }
}

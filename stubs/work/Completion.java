// Stand-in for a library future that is completed from a posted task (private there), under the name the code calls.
package work;

import java.util.concurrent.CompletableFuture;

public final class Completion extends CompletableFuture<Object> {
}

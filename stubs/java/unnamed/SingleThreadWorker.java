// Stand-in for a Firebase executor wrapper around one single-thread executor.
package unnamed;

import java.util.concurrent.ExecutorService;

public final class SingleThreadWorker {
    public final ExecutorService executor;

    public SingleThreadWorker(ExecutorService executor) {
        this.executor = executor;
    }
}

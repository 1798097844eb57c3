// Stand-in for an unidentified library holder of one running job (nothing in the tree builds one): only the slot SuspendActionTask kind 5 swaps.
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public abstract class TaskSlot {
    /** The job that holds the slot, or null. */
    public final AtomicReference reference = new AtomicReference();
}

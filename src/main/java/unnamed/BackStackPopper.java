/*
 * Prepares a pop of the top back stack entry for a fragment host. When the stack is non-empty it
 * stores the top record as the host's transitioningRecord, flags the fragment of each of its ops
 * as transitioning, and hands the caller's records and pop-flag lists to the host's
 * popBackStackState, whose answer becomes the result. An empty stack gives false instead. When the
 * host has back stack listeners and records holds entries, it then gathers the fragments of every
 * record and walks the listeners before returning.
 */
package unnamed;

import android.util.Log;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Geri yığınındaki son kaydı geri almak için hazırlar.
 */
public final class BackStackPopper implements RecordGenerator {
    public final FragmentHost manager;

    public BackStackPopper(FragmentHost manager) {
        this.manager = manager;
    }

    @Override
    public boolean prepare(ArrayList records, ArrayList isRecordPop) {
        FragmentHost mgr = this.manager;
        ArrayList deque = mgr.backStackListeners;

        if (FragmentHost.isLoggingEnabled(2))
            Log.v("FragmentManager", "FragmentManager has the following pending actions inside of prepareBackStackState: " + mgr.pendingActions);

        boolean result;
        // An empty stack leaves records as it is and yields false, but the listener pass below
        // still runs if records already held entries.
        if (mgr.backStack.isEmpty()) {
            Log.i("FragmentManager", "Ignoring call to start back stack pop because the back stack is empty.");
            result = false;
        } else {
            // The last element of backStack is the top entry, and it is recorded on the host
            // before any of its fragments are flagged or the pop runs.
            StackRecord topEntry = (StackRecord) mgr.backStack.get(mgr.backStack.size() - 1);
            mgr.transitioningRecord = topEntry;
            Iterator iter = topEntry.ops.iterator();
            while (iter.hasNext()) {
                RecordOp op = (RecordOp) iter.next();
                FragmentNode f = op.fragment;
                // Ops with no fragment are skipped; every other op's fragment gets transitioning
                // set to true.
                if (f != null)
                    f.transitioning = true;
            }
            // Both list arguments are handed on as they are, and whatever popBackStackState
            // returns becomes the result.
            boolean ok = mgr.popBackStackState(records, isRecordPop, -1, 0);
            result = ok;
        }

        boolean queueEmpty = deque.isEmpty();
        // With no listeners, or nothing in records, the listener pass is skipped and the pop
        // result is returned directly.
        if (queueEmpty || records.size() <= 0) {
            return result;
        } else {
            ((Boolean) isRecordPop.get(records.size() - 1)).getClass();
            // LinkedHashSet keeps the fragments in record order and holds a fragment only once,
            // even when several records name it.
            Set openFragments = new LinkedHashSet();
            Iterator outerIt = records.iterator();
            while (outerIt.hasNext()) {
                StackRecord rec = (StackRecord) outerIt.next();
                openFragments.addAll(FragmentHost.fragmentsOf(rec));
            }

            // Null listeners with an empty fragment set are passed over, and the pop result is
            // returned after the loop; the first non-null listener instead ends the method with
            // false, whatever the pop returned.
            Iterator outerAppendTail = deque.iterator();
            while (outerAppendTail.hasNext()) {
                Object obj = outerAppendTail.next();
                if (obj == null) {
                    Iterator innerIt = openFragments.iterator();
                    if (innerIt.hasNext()) {
                        FragmentNode f = (FragmentNode) innerIt.next();
                        throw null;
                    }
                    continue;
                }
                // Null olmayan bir dinleyici beklenmiyor
                FontWarnings.reportUnexpected();
                return false;
            }
            return result;
        }
    }
}

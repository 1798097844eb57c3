/*
 * Holds AutoCloseables, keyed and unkeyed, in a CloseableStore and closes them all on clear. Keyed
 * access goes through the store's lock. The closed flag makes clear close things only once and
 * makes later additions close at once.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;

public abstract class CloseableRegistry {
   public final CloseableStore closeables = new CloseableStore();

   public final void addCloseable(String key, AutoCloseable closeable) {
      CloseableStore closeables = this.closeables;
      // After clear, a new closeable is closed straight away rather than stored.
      if (closeables.closed) {
         CloseableStore.closeQuietly(closeable);
         return;
      }
      AutoCloseable previous;
      synchronized (closeables.lock) {
         previous = (AutoCloseable) closeables.keyed.put(key, closeable);
      }
      // The replaced value is closed outside the lock.
      CloseableStore.closeQuietly(previous);
   }

   public final void clear() {
      CloseableStore closeables = this.closeables;
      if (!closeables.closed) {
         // closed is set before anything is closed, so a later addCloseable closes its argument
         // instead of storing it. Keyed entries stay in the map.
         closeables.closed = true;
         synchronized (closeables.lock) {
            for (AutoCloseable closeable : (Collection<AutoCloseable>) closeables.keyed.values()) {
               CloseableStore.closeQuietly(closeable);
            }
            Iterator iterator = closeables.unkeyed.iterator();
            while (iterator.hasNext()) {
               CloseableStore.closeQuietly((AutoCloseable) iterator.next());
            }
            closeables.unkeyed.clear();
         }
      }
      // Called on every clear, even when the store was already closed.
      this.onCleared();
   }

   public final AutoCloseable getCloseable(String key) {
      CloseableStore closeables = this.closeables;
      AutoCloseable closeable;
      synchronized (closeables.lock) {
         closeable = (AutoCloseable) closeables.keyed.get(key);
      }
      return closeable;
   }

   public void onCleared() {
   }
}

/*
 * Presents two kinds of source as one Iterator, and the constructor's mode byte picks which. Mode
 * 0 walks a SourceMap through a MapIterator that is given eight ListenerImpl holders. Mode 1 walks
 * a ValueCollection's values. Only mode 0 supports remove; mode 1 throws
 * UnsupportedOperationException.
 */
package unnamed;

import java.util.Iterator;

public final class EntryIterator implements Iterator, KotlinCollection {
   public final byte mode;
   public final Iterator iterator;

   public EntryIterator(SourceMap source) {
      this.mode = 0;
      ListenerHolder[] listeners = new ListenerHolder[8];

      for(int i = 0; i < 8; ++i) {
         listeners[i] = new ListenerImpl(this);
      }

      this.iterator = new MapIterator(source, listeners);
   }

   public EntryIterator(ValueCollection collection) {
      this.mode = 1;
      this.iterator = collection.values.iterator();
   }

   public boolean hasNext() {
      switch(this.mode) {
         case 0:
            // Mode 0 reads the MapIterator's hasMore field instead of calling hasNext on it.
            return ((MapIterator)this.iterator).hasMore;
         default:
            return this.iterator.hasNext();
      }
   }

   public Object next() {
      switch(this.mode) {
         case 0:
            return ((MapIterator)this.iterator).next();
         default:
            return this.iterator.next();
      }
   }

   public void remove() {
      switch(this.mode) {
         case 0:
            ((MapIterator)this.iterator).remove();
            break;
         default:
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
      }
   }
}

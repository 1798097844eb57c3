/*
 * Iterates a MappedCollection lazily, applying its mapper to each source item as next is called.
 * Removal is refused because the view is read-only.
 */
package unnamed;

import java.util.Iterator;

public final class ReadOnlyMappingIterator implements Iterator, FlowIterator {
   public final MappedCollection source;
   public final Iterator sourceIterator;

   public ReadOnlyMappingIterator(MappedCollection source) {
      this.source = source;
      this.sourceIterator = source.items.iterator();
   }

   @Override
   public final boolean hasNext() {
      return this.sourceIterator.hasNext();
   }

   @Override
   public final Object next() {
      // The mapper runs again on every call, and results are not cached.
      return this.source.mapper.invoke(this.sourceIterator.next());
   }

   @Override
   public final void remove() {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }
}

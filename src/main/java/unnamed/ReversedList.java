/*
 * Read-only reversed view of an ImmutableList: view index i reads backing index size-1-i, and
 * reversing the view returns the original list instead of wrapping it again. Searches swap roles,
 * so indexOf uses the backing lastIndexOf and lastIndexOf uses the backing indexOf.
 */
package unnamed;

public final class ReversedList extends ImmutableList {
   public final transient ImmutableList backing;

   public ReversedList(ImmutableList backing) {
      this.backing = backing;
   }

   @Override
   public boolean contains(Object element) {
      return this.backing.contains(element);
   }

   @Override
   public ImmutableList reverse() {
      return this.backing;
   }

   @Override
   public ImmutableList subList(int fromIndex, int toIndex) {
      CipherDefaults.checkRange(fromIndex, toIndex, this.size());
      // Example: on a backing list of size 5, view range [1,3) maps to backing range [2,4), which
      // is then reversed again to keep view order.
      return this.backing.subList(this.backing.size() - toIndex, this.backing.size() - fromIndex).reverse();
   }

   @Override
   public Object get(int index) {
      CipherDefaults.checkIndex(index, this.size());
      return this.backing.get(this.backing.size() - 1 - index);
   }

   @Override
   public int indexOf(Object element) {
      int forwardIndex = this.backing.lastIndexOf(element);
      int result;
      if (forwardIndex >= 0) {
         result = this.backing.size() - 1 - forwardIndex;
      } else {
         result = -1;
      }

      return result;
   }

   @Override
   public int lastIndexOf(Object element) {
      int forwardIndex = this.backing.indexOf(element);
      int result;
      if (forwardIndex >= 0) {
         result = this.backing.size() - 1 - forwardIndex;
      } else {
         result = -1;
      }

      return result;
   }

   @Override
   public int size() {
      return this.backing.size();
   }
}

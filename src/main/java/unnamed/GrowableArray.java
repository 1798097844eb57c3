/*
 * Array-backed list with an explicit size: elements holds items in slots 0 to size-1, and every
 * mutating method enlarges storage through grow and shifts the tail with System.arraycopy. Removal
 * and clear null out freed slots so they keep no references. No method checks index bounds;
 * callers must pass 0 ≤ index ≤ size for inserts and index < size for removals. asList exposes the
 * same storage through a view created on first use and then cached.
 */
package unnamed;

import java.util.Collection;
import java.util.List;
import java.util.RandomAccess;

public final class GrowableArray implements RandomAccess {
  public Object[] elements;
  public ArrayListView listView;
  public int size;

  /**
   * The given array becomes the storage as is; size starts at 0 whatever it holds.
   */
  public GrowableArray(Object[] elements) {
    this.elements = elements;
    size = 0;
  }

  /**
   * Example: size 3, index 1: two items move from slots 1-2 to 2-3, then value lands in slot 1.
   */
  public final void insert(int index, Object value) {
    int minCapacity = size + 1;
    if (elements.length < minCapacity) {
      grow(minCapacity);
    }
    Object[] data = elements;
    int i = size;
    if (index != i) {
      System.arraycopy(data, index, data, index + 1, i - index);
    }
    data[index] = value;
    size++;
  }

  public final void add(Object value) {
    int minCapacity = size + 1;
    if (elements.length < minCapacity) {
      grow(minCapacity);
    }
    Object[] data = elements;
    int i = size;
    data[i] = value;
    size = i + 1;
  }

  /**
   * Copies the first arrayList.size items of arrayList into this list at position count; an empty
   * source returns without growing.
   */
  public final void insertAll(int count, GrowableArray arrayList) {
    int listSize = arrayList.size;
    if (listSize == 0) {
      return;
    }
    int newSize = size + listSize;
    if (elements.length < newSize) {
      grow(newSize);
    }
    Object[] data = elements;
    int i = size;
    if (count != i) {
      System.arraycopy(data, count, data, count + listSize, i - count);
    }
    System.arraycopy(arrayList.elements, 0, data, count, listSize);
    size += listSize;
  }

  /**
   * A gap of count slots is opened first, then filled by indexed get in list order.
   */
  public final void insertList(int index, List list) {
    if (list.isEmpty()) {
      return;
    }
    int count = list.size();
    int minCapacity = size + count;
    if (elements.length < minCapacity) {
      grow(minCapacity);
    }
    Object[] data = elements;
    int i = size;
    if (index != i) {
      System.arraycopy(data, index, data, index + count, i - index);
    }
    int offset = list.size();
    for (int idx = 0; idx < offset; idx++) {
      data[index + idx] = list.get(idx);
    }
    size += count;
  }

  /**
   * Returns false only for an empty collection; otherwise copies items in iteration order into a
   * gap sized by collection.size().
   */
  public final boolean insertCollection(int index, Collection collection) {
    if (collection.isEmpty()) {
      return false;
    }
    int collectionSize = collection.size();
    int minCapacity = size + collectionSize;
    if (elements.length < minCapacity) {
      grow(minCapacity);
    }
    Object[] data = elements;
    int i = size;
    if (index != i) {
      System.arraycopy(data, index, data, index + collectionSize, i - index);
    }
    int count = 0;
    for (Object element : collection) {
      int idx = count + 1;
      if (count < 0) {
        MessageUtils.throwIndexOverflow();
        throw null;
      }
      data[index + count] = element;
      count = idx;
    }
    size += collectionSize;
    return true;
  }

  public final List asList() {
    ArrayListView view = listView;
    if (view == null) {
      view = new ArrayListView(this, (byte) 1);
      listView = view;
    }
    return view;
  }

  public final void clear() {
    Object[] data = elements;
    int limit = size;
    for (int idx = 0; idx < limit; idx++) {
      data[idx] = null;
    }
    size = 0;
  }

  /**
   * Linear scan from slot 0 that stops at the first equal item or after slot size-1; an empty list
   * returns false.
   */
  public final boolean contains(Object target) {
    int last = size - 1;
    if (last < 0) {
      return false;
    }
    int index = 0;
    while (!Equality.equal(elements[index], target)) {
      if (index == last) {
        return false;
      }
      index++;
    }
    return true;
  }

  public final int indexOf(Object target) {
    Object[] data = elements;
    int limit = size;
    for (int idx = 0; idx < limit; idx++) {
      if (Equality.equal(target, data[idx])) {
        return idx;
      }
    }
    return -1;
  }

  /**
   * Removes only the first equal item.
   */
  public final boolean remove(Object value) {
    int index = indexOf(value);
    if (index >= 0) {
      removeAt(index);
      return true;
    }
    return false;
  }

  /**
   * Example: size 5, index 1: three items shift from slots 2-4 to 1-3, slot 4 is nulled, size
   * becomes 4.
   */
  public final Object removeAt(int index) {
    Object[] data = elements;
    Object value = data[index];
    int i = size;
    if (index != i - 1) {
      System.arraycopy(data, index + 1, data, index, i - (index + 1));
    }
    int i2 = size - 1;
    size = i2;
    data[i2] = null;
    return value;
  }

  /**
   * Removes the half-open range [startIndex, endIndex). Example: size 6, range 1 to 3: slots 3-5
   * move to 1-3, slots 4-5 are nulled, size becomes 4. An empty or reversed range does nothing.
   */
  public final void removeRange(int startIndex, int endIndex) {
    if (endIndex > startIndex) {
      int i = size;
      if (endIndex < i) {
        Object[] data = elements;
        System.arraycopy(data, endIndex, data, startIndex, i - endIndex);
      }
      int i2 = size - (endIndex - startIndex);
      int i3 = size - 1;
      if (i2 <= i3) {
        int currentIndex = i2;
        while (true) {
          elements[currentIndex] = null;
          if (currentIndex == i3) {
            break;
          }
          currentIndex++;
        }
      }
      size = i2;
    }
  }

  /**
   * The new length is the larger of minCapacity and double the old length: length 4 needing 5
   * gives 8; length 0 needing 1 gives 1.
   */
  public final void grow(int minCapacity) {
    Object[] data = elements;
    int oldSize = data.length;
    int desiredSize = Math.max(minCapacity, oldSize * 2);
    Object[] newData = new Object[desiredSize];
    System.arraycopy(data, 0, newData, 0, oldSize);
    elements = newData;
  }
}

/*
 * Exposes the y63 hash storage as a java.util.Map. The entry, key and value views are built on
 * first request and cached in j, k and l, so repeated calls return the same view objects. i and j
 * test or remove a whole collection of keys.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.Map;
import java.util.Set;

public final class sm extends y63 implements Map {
    public nm j;
    public pm k;
    public rm l;

    @Override
    public final Set entrySet() {
        nm entries = this.j;
        if (entries != null) {
            return entries;
        }
        nm created = new nm(this, (byte) 0);
        this.j = created;
        return created;
    }

    /**
     * Returns true for an empty collection and stops at the first key that is not present.
     */
    public final boolean i(Collection collection) {
        for (Object key : collection) {
            if (!super.containsKey(key)) {
                return false;
            }
        }
        return true;
    }

    public final boolean j(Collection collection) {
        int size = this.i;
        for (Object key : collection) {
            super.remove(key);
        }
        // Reports a change by comparing the size before and after, so a collection holding only
        // absent keys gives false.
        return size != this.i;
    }

    @Override
    public final Set keySet() {
        pm keys = this.k;
        if (keys != null) {
            return keys;
        }
        pm created = new pm(this);
        this.k = created;
        return created;
    }

    @Override
    public final void putAll(Map map) {
        int i = this.i;
        int size = map.size() + i;
        int i2 = this.i;
        int[] hashes = this.g;
        // The storage grows once, before any insertion, to hold the current entries plus every
        // incoming one: g to that count and h to twice it; duplicate keys make the count larger
        // than needed.
        if (hashes.length < size) {
            this.g = Arrays.copyOf(hashes, size);
            h = Arrays.copyOf(h, size * 2);
        }
        if (this.i != i2) {
            throw new ConcurrentModificationException();
        }
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            put(entry.getKey(), entry.getValue());
        }
    }

    @Override
    public final Collection values() {
        rm valueCollection = this.l;
        if (valueCollection != null) {
            return valueCollection;
        }
        rm created = new rm(this);
        this.l = created;
        return created;
    }

    public sm(int i) {
        super(i);
    }
}

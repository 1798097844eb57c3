/*
 * Presents one of two sources as a list, picked by the constructor. Kind 0 exposes the groups of
 * the regex Matcher held by a CanvasState, and kind 1 is a reversed view over another List. Every
 * method switches on kind. For kind 0, contains, indexOf and lastIndexOf search only when given a
 * String; kind 1 supplies its own IndexedIterator.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.regex.Matcher;

public final class ListView extends AbstractListBase {
    public final byte kind;
    public final Object target;

    /**
     * Reversed-list mode. The list is referenced, not copied, so later changes to it show through
     * this view.
     */
    public ListView(List readList) {
        super(0);
        this.kind = 1;
        readList.getClass();
        this.target = readList;
    }

    /**
     * Matcher-group mode. Reads go to the matcher stored in the state each time.
     */
    public ListView(CanvasState state) {
        super(0);
        this.kind = 0;
        this.target = state;
    }

    @Override
    public final int size() {
        switch (this.kind) {
            case (byte) 0:
                // Group 0, the whole match, is counted, so a pattern with two capture groups gives
                // size 3.
                return ((Matcher) ((CanvasState) this.target).matcher).groupCount() + 1;
            default:
                return ((List) this.target).size();
        }
    }

    @Override
    public boolean contains(Object obj) {
        switch (this.kind) {
            case (byte) 0:
                boolean z = false;
                // A non-String argument returns false without searching. indexOf and lastIndexOf
                // likewise return -1.
                if (obj instanceof String) {
                    z = super.contains((String) obj);
                }
                return z;
            default:
                return super.contains(obj);
        }
    }

    @Override
    public final Object get(int i) {
        switch (this.kind) {
            case (byte) 0:
                CharSequence group = ((Matcher) ((CanvasState) this.target).matcher).group(i);
                // A group that took no part in the match yields null, which is returned as an
                // empty string.
                if (group == null) {
                    return "";
                }
                return group;
            default:
                List readList = (List) this.target;
                // Valid indices run from 0 to lastIndex. Example: with 5 elements, get(-1) and
                // get(5) throw.
                if (i < 0 || i > CollectionUtils.lastIndex(this)) {
                    throw new IndexOutOfBoundsException(MessageFormat.buildMessage("Element index ", i, " must be in range [").append(new IntRange(0, CollectionUtils.lastIndex(this), 1)).append("].").toString());
                }
                // Index i maps to lastIndex - i. Example: with 5 elements, get(0) returns
                // underlying element 4 and get(4) returns element 0.
                return readList.get(CollectionUtils.lastIndex(this) - i);
        }
    }

    @Override
    public int indexOf(Object obj) {
        switch (this.kind) {
            case (byte) 0:
                int i = -1;
                if (obj instanceof String) {
                    i = super.indexOf((String) obj);
                }
                return i;
            default:
                return super.indexOf(obj);
        }
    }

    @Override
    public Iterator iterator() {
        switch (this.kind) {
            case (byte) 1:
                // Kind 1 builds an IndexedIterator over this view starting at 0, and
                // listIterator(int) passes its start index through.
                return new IndexedIterator(this, 0);
            default:
                return super.iterator();
        }
    }

    @Override
    public int lastIndexOf(Object obj) {
        switch (this.kind) {
            case (byte) 0:
                int i = -1;
                if (obj instanceof String) {
                    i = super.lastIndexOf((String) obj);
                }
                return i;
            default:
                return super.lastIndexOf(obj);
        }
    }

    @Override
    public ListIterator listIterator() {
        switch (this.kind) {
            case (byte) 1:
                return new IndexedIterator(this, 0);
            default:
                return super.listIterator();
        }
    }

    @Override
    public ListIterator listIterator(int i) {
        switch (this.kind) {
            case (byte) 1:
                return new IndexedIterator(this, i);
            default:
                return super.listIterator(i);
        }
    }
}

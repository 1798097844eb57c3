/*
 * Walks an int progression from first towards last by step, ending after it hands out last itself.
 * last must be reachable exactly from first by whole steps, since the stop test is equality; e.g.
 * first 1, last 5, step 2 gives 1, 3, 5.
 */
package unnamed;

public final class IntProgressionIterator extends IntIterator {
    public final int step;
    public final int last;
    public boolean inRange;
    public int next;

    public IntProgressionIterator(int first, int last, int step) {
        this.step = step;
        this.last = last;
        // A progression pointing away from last is empty; next is then parked on last and hasNext
        // is false from the start.
        boolean inRange = step > 0 ? first <= last : first >= last;
        this.inRange = inRange;
        if (!inRange) {
            first = last;
        }
        this.next = first;
    }

    @Override
    public final boolean hasNext() {
        return this.inRange;
    }

    @Override
    public final int nextInt() {
        int next = this.next;
        // Stepping stops only on the exact value last, which is returned once before inRange is
        // cleared.
        if (next != this.last) {
            this.next = this.step + next;
        }
        else {
            if (!this.inRange) {
                Errors.throwNoSuchElement();
                return 0;
            }
            this.inRange = false;
        }
        return next;
    }
}

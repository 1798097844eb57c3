/*
 * Both modes scan the owner's list once for the candidate with the largest reading, keeping the
 * first on ties. Mode 0 reads source.getValue(), and every other id reads source.metric.value().
 * The winner's reading is then taken again and returned as a boxed Float. An empty list yields 0.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Returns the largest value among the owner's candidates, or 0 when there are none.
 */
public final class MaxFloatProvider implements ValueProvider {
    /**
     * 0 selects getValue readings; any other value selects metric readings.
     */
    private final byte actionId;
    private final OwnerHolder owner;

    public MaxFloatProvider(final OwnerHolder owner, final byte actionId)  {
        super();
        this.actionId = actionId;
        this.owner = owner;
    }

    @Override
    public final Object getValue() {
        switch (this.actionId) {
            case 0 -> {
                final ArrayList list = (ArrayList) owner.items;
                Object best = null;
                // An empty list leaves best null, which later yields 0.0F.
                if (!list.isEmpty()) {
                    best = list.get(0);
                    float bestValue = ((Candidate) best).source.getValue();
                    int i = 1;
                    // size holds the last index, so the loop covers 1 through the last index
                    // inclusive. A one-item list skips it.
                    final int size = list.size() - 1;
                    if (i <= size) {
                        while (true) {
                            final Object item = list.get(i);
                            final float value = ((Candidate) item).source.getValue();
                            // Only a strictly larger reading replaces the best. Values 2, 5, 5
                            // pick index 1. Float.compare ranks NaN above all numbers, so a NaN
                            // reading wins.
                            if (Float.compare(bestValue, value) < 0) {
                                best = item;
                                bestValue = value;
                            }
                            if (i == size) {
                                break;
                            }
                            i++;
                        }
                    }
                }
                final Candidate candidate = (Candidate) best;
                // The winner's value is read again here rather than reused from bestValue.
                return candidate != null ? candidate.source.getValue() : 0.0F;
            }
            default -> {
                final ArrayList list2 = (ArrayList) owner.items;
                Object best = null;
                if (!list2.isEmpty()) {
                    best = list2.get(0);
                    float bestValue = ((Candidate) best).source.metric.value();
                    int i1 = 1;
                    // Same bounds as mode 0: the last index, inclusive.
                    final int size2 = list2.size() - 1;
                    if (i1 <= size2) {
                        while (true) {
                            final Object item = list2.get(i1);
                            final float value = ((Candidate) item).source.metric.value();
                            // Ties keep the earlier candidate, as in mode 0.
                            if (Float.compare(bestValue, value) < 0) {
                                best = item;
                                bestValue = value;
                            }
                            if (i1 == size2) {
                                break;
                            }
                            i1++;
                        }
                    }
                }
                final Candidate candidate = (Candidate) best;
                // The winner's metric is read again; an empty list returns 0.0F.
                return candidate != null ? candidate.source.metric.value() : 0.0F;
            }
        }
    }
}

/*
 * Builds a ConfigMap of rules keyed by pairs of axis ids once, at class load. It holds three
 * entries: primary to primary as a FillRule with flag 1, and primary to secondary and secondary to
 * primary as StrokeRules with flag 0. There is no secondary-to-secondary entry.
 */
package unnamed;

public abstract class TransitionTable {

    public static final ConfigMap table;

    static {
        Axis primary = Axes.primary;
        Axis secondary = Axes.secondary;
        int primaryId = primary.id;
        int secondaryId = secondary.id;
        // Anahtar: kaynak kimliği | (hedef kimliği << 6)
        int primaryToPrimaryBits = (primaryId << 6) | primaryId;
        int primaryToSecondaryBits = (secondaryId << 6) | primaryId;
        int secondaryToPrimaryBits = (primaryId << 6) | secondaryId;
        FillRule primaryToPrimary = new FillRule(primary, primary, 1);
        StrokeRule primaryToSecondary = new StrokeRule(primary, secondary, 0);
        StrokeRule secondaryToPrimary = new StrokeRule(secondary, primary, 0);
        ConfigMap emptyMap = DefaultStyle.empty;
        ConfigMap m = new ConfigMap();
        m.put(primaryToPrimaryBits, primaryToPrimary);
        m.put(primaryToSecondaryBits, primaryToSecondary);
        m.put(secondaryToPrimaryBits, secondaryToPrimary);
        table = m;
    }

}

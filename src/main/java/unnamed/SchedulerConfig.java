/*
 * Computes retry delays per priority from a clock and a map of per-priority settings, with value
 * equality over both.
 */
package unnamed;

import java.util.HashMap;

public final class SchedulerConfig {
    public final Helpers clock;
    public final HashMap values;

    public SchedulerConfig(Helpers helpers, HashMap hashMap) {
        this.clock = helpers;
        this.values = hashMap;
    }

    /**
     * Grows the base delta by 3 to the power attempt-1 and by a log-ratio factor of at least 1,
     * keeps the result no shorter than the time left until targetMillis, and caps it at maxDelay.
     * With delta 1000 and attempt 2, the factor is ln 10000 / ln 1000 = 4/3, which gives 3 * 1000
     * * 4/3 = 4000. The priority must have an entry in values.
     */
    public final long computeDelay(PriorityLevel priority, long targetMillis, int attempt, boolean minimalDelta) {
        long clockMillis = targetMillis - this.clock.clockMillis();
        ConfigValue configValue = (ConfigValue) this.values.get(priority);
        long delta = minimalDelta ? 1L : configValue.delta;
        double max = Math.max(1.0d, Math.log(10000.0d) / Math.log((double) ((delta > 1 ? delta : 2) * (attempt - 1))));
        double pow = Math.pow(3.0d, (double) (attempt - 1));
        double d = max;
        return Math.min(Math.max((long) (pow * ((double) delta) * d), clockMillis), configValue.maxDelay);
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if ((obj instanceof SchedulerConfig)) {
            SchedulerConfig schedulerConfig = (SchedulerConfig) obj;
            if (this.clock.equals(schedulerConfig.clock) && this.values.equals(schedulerConfig.values)) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        return ((this.clock.hashCode() ^ 1000003) * 1000003) ^ this.values.hashCode();
    }

    public final String toString() {
        return "SchedulerConfig{clock=" + this.clock + ", values=" + this.values + "}";
    }
}

/*
 * Immutable set of five event-store limits with value equality, plus a shared DEFAULT instance.
 */
package unnamed;

public final class EventStoreConfig {
    /**
     * Arguments follow the constructor order, so DEFAULT has maxStorageSizeInBytes 10485760,
     * loadBatchSize 200, criticalSectionEnterTimeoutMs 10000, eventCleanUpAge 604800000 and
     * maxBlobByteSizePerRow 81920.
     */
    public static final EventStoreConfig DEFAULT = new EventStoreConfig(10485760L, 200, 10000, 604800000L, 81920);
    public final int criticalSectionEnterTimeoutMs;
    public final long eventCleanUpAge;
    public final int loadBatchSize;
    public final int maxBlobByteSizePerRow;
    public final long maxStorageSizeInBytes;

    public EventStoreConfig(long maxStorageSizeInBytes, int loadBatchSize,
                            int criticalSectionEnterTimeoutMs, long eventCleanUpAge, int maxBlobByteSize) {
        this.maxStorageSizeInBytes = maxStorageSizeInBytes;
        this.loadBatchSize = loadBatchSize;
        this.criticalSectionEnterTimeoutMs = criticalSectionEnterTimeoutMs;
        this.eventCleanUpAge = eventCleanUpAge;
        this.maxBlobByteSizePerRow = maxBlobByteSize;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof EventStoreConfig)) {
            return false;
        }
        EventStoreConfig eventStoreConfig = (EventStoreConfig) obj;
        return this.maxStorageSizeInBytes == eventStoreConfig.maxStorageSizeInBytes
                && this.loadBatchSize == eventStoreConfig.loadBatchSize
                && this.criticalSectionEnterTimeoutMs == eventStoreConfig.criticalSectionEnterTimeoutMs
                && this.eventCleanUpAge == eventStoreConfig.eventCleanUpAge
                && this.maxBlobByteSizePerRow == eventStoreConfig.maxBlobByteSizePerRow;
    }

    @Override
    public final int hashCode() {
        long j = this.maxStorageSizeInBytes;
        // Each long is folded into an int by XOR of its high and low halves; the hash starts from
        // the first field XOR 1000003, and each further field is XOR-ed in after multiplying the
        // running value by 1000003.
        int i = (((((((int) (j ^ (j >>> 32))) ^ 1000003) * 1000003) ^ this.loadBatchSize) * 1000003) ^ this.criticalSectionEnterTimeoutMs) * 1000003;
        long j2 = this.eventCleanUpAge;
        return this.maxBlobByteSizePerRow ^ (((int) (j2 ^ (j2 >>> 32))) ^ i) * 1000003;
    }

    @Override
    public final String toString() {
        return "EventStoreConfig{maxStorageSizeInBytes=" + this.maxStorageSizeInBytes
                + ", loadBatchSize=" + this.loadBatchSize
                + ", criticalSectionEnterTimeoutMs=" + this.criticalSectionEnterTimeoutMs
                + ", eventCleanUpAge=" + this.eventCleanUpAge
                + ", maxBlobByteSizePerRow=" + this.maxBlobByteSizePerRow + "}";
    }
}

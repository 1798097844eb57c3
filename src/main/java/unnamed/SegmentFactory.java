/*
 * Stateless two-argument function, shared as INSTANCE, that turns a numeric id and a preceding
 * PermitSegment into a new PermitSegment, always passing 0 as the third argument. The super
 * constructor records arity 2 and a reference to SemaphoreHelpers.createSegment with its JVM
 * signature.
 */
package unnamed;

public final class SegmentFactory extends IntBinaryOperatorBase implements TwoArgFunction {
    public static final SegmentFactory INSTANCE = new SegmentFactory(2, SemaphoreHelpers.class, "createSegment", "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1);

    public SegmentFactory(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        // Any Number is accepted and narrowed to long.
        long longValue = ((Number) obj).longValue();
        PermitSegment previous = (PermitSegment) obj2;
        int segmentSize = SemaphoreHelpers.segmentSize;
        return new PermitSegment(longValue, previous, 0);
    }
}

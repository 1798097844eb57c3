/*
 * Singleton callable reference that builds a SemaphoreSegment from a long id and a previous
 * segment; its JVM signature string describes exactly that shape.
 */
package unnamed;

public final class CreateSegmentReference extends FunctionReference implements Function2 {
  public static final CreateSegmentReference INSTANCE;

  public CreateSegmentReference(int i, Class cls, String str, String str2, int i2) {
    super(i, cls, str, str2, i2);
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    // The first argument may be any Number and is narrowed to long; the new segment always gets 0
    // as its third argument.
    long longValue = ((Number) obj).longValue();
    SemaphoreSegment segment = (SemaphoreSegment) obj2;
    int segmentSize = SemaphoreSegments.SEGMENT_SIZE;
    return new SemaphoreSegment(longValue, segment, 0);
  }

  static {
    CreateSegmentReference createSegmentReference = new CreateSegmentReference(2, SemaphoreSegments.class, "createSegment", "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1);
    INSTANCE = createSegmentReference;
  }
}

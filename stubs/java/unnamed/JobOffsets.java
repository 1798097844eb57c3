// Stand-in for kotlinx.coroutines' JobSupport field offsets (renamed): where the real JobSupport keeps its parent handle.
package unnamed;

import kotlinx.coroutines.JobSupport;

public final class JobOffsets {
    public static final long unsafeParentOffset;

    static {
        try {
            unsafeParentOffset = ZoomEngine.unsafe.objectFieldOffset(JobSupport.class.getDeclaredField("_parentHandle$volatile"));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private JobOffsets() {
    }
}

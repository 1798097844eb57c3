/*
 * A continuation whose resume races on _decision$volatile, which is read and written through
 * Unsafe at offset k. s() swaps 0 to 2 with compare-and-swap and then returns without dispatching.
 * If it finds 1, it dispatches the result to the continuation from j; any other value reports
 * "Already resumed". o simply delegates to s.
 */
package unnamed;

import java.lang.reflect.Field;

import sun.misc.Unsafe;

public final class ap0
extends n03 {
    public static final long k;
    private volatile int _decision$volatile;

    public ap0(ud0 continuation, ef0 context) {
        super(continuation, context);
    }

    @Override
    public final void o(Object object) {
        this.s(object);
    }

    @Override
    public final void s(Object object) {
        Unsafe unsafe;
        long offset;
        do {
            unsafe = xd0.a;
            offset = ap0.k;
            int decision = unsafe.getIntVolatile(this, offset);
            // The loop repeats only when the compare-and-swap from 0 loses a race and the state
            // has to be read again.
            if (decision != 0) {
                if (decision == 1) {
                    y44.f(p34.d(this.j), nd4.c(object));
                    return;
                }
                ix0.q("Already resumed");
                return;
            }
        } while (!unsafe.compareAndSwapInt(this, offset, 0, 2));
    }

    static {
        // The field offset is resolved once, at class load, and any failure is rethrown unchecked.
        try {
            Unsafe unsafe = xd0.a;
            Field field = ap0.class.getDeclaredField("_decision$volatile");
            k = unsafe.objectFieldOffset(field);
        }
        catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}

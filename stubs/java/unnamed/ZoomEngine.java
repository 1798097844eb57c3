// Stand-in for the holder of the JDK's sun.misc.Unsafe (renamed), which volatile field reads go through.
package unnamed;

import java.lang.reflect.Field;

import sun.misc.Unsafe;

public final class ZoomEngine {
    public static final Unsafe unsafe;

    static {
        try {
            Field field = Unsafe.class.getDeclaredField("theUnsafe");
            field.setAccessible(true);
            unsafe = (Unsafe) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private ZoomEngine() {
    }
}

/*
 * Serves as a shared handler that always throws the exception gl2.h builds from the value; the
 * static block runs the au1 calls when the class loads.
 */
package unnamed;

public final class ThrowingConsumer implements da2 {
    public static final ThrowingConsumer INSTANCE = new ThrowingConsumer();

    @Override
    public final void a(Object value, Object context) {
        throw gl2.h(value);
    }

    static {
        Class<y24> type = y24.class;
        au1.q(au1.j(y24.class, au1.k(au1.j(type, new p24(1)), 2)));
    }
}

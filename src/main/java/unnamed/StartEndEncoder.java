/*
 * Writes an al3 time window as two fields to the ea2 writer, a under "startMs" and then b under
 * "endMs". Each descriptor attaches an un marker numbered 1 or 2 for on2.
 */
package unnamed;

import java.io.IOException;

public final class StartEndEncoder
implements da2 {
    public static final StartEndEncoder INSTANCE = new StartEndEncoder();
    public static final kz0 startMsDescriptor = new kz0("startMs", gl2.p(gl2.o(on2.class, new un(1))));
    public static final kz0 endMsDescriptor = new kz0("endMs", gl2.p(gl2.o(on2.class, new un(2))));

    @Override
    public final void a(Object obj, Object obj2) throws IOException {
        al3 timeWindow = (al3)obj;
        ea2 valueWriter = (ea2)obj2;
        valueWriter.e(startMsDescriptor, timeWindow.a);
        valueWriter.e(endMsDescriptor, timeWindow.b);
    }
}

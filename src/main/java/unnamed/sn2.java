/*
 * A registry of encoders keyed by exact class that feeds an rn2 encoding context. a registers an
 * encoder in the first map and removes the same class from the second, so a class has an entry in
 * at most one of them; b looks up the value's runtime class and lets the encoder write to the
 * stream through the context.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.HashMap;

public final class sn2 implements aw0 {
    public final HashMap a;
    public final HashMap b;

    public sn2() {
        this.a = new HashMap();
        this.b = new HashMap();
    }

    @Override
    public aw0 a(Class type, da2 encoder) {
        this.a.put(type, encoder);
        this.b.remove(type);
        return this;
    }

    public void b(Object value, ByteArrayOutputStream stream) throws IOException {
        Object fallbackEncoder = rn2.e;
        HashMap valueEncoders = this.b;
        HashMap objectEncoders = this.a;
        rn2 context = new rn2(stream, objectEncoders, valueEncoders);
        // A null value writes nothing to the stream.
        if (value == null) {
            return;
        }
        zv0 encoder = (da2) objectEncoders.get(value.getClass());
        // The lookup uses the exact runtime class, so a subclass of a registered type throws cw0
        // unless it is registered itself.
        if (encoder == null) {
            String message = "No encoder for " + String.valueOf(value.getClass());
            throw new cw0(message);
        }
        encoder.a(value, context);
    }

    /**
     * Keeps the given maps as they are, so the caller and this registry share them.
     */
    public sn2(HashMap a, HashMap b) {
        this.a = a;
        this.b = b;
    }
}

/*
 * Writes an origin record's productId under the single field "originAssociatedProductId".
 */
package unnamed;

import java.io.IOException;

public final class OriginProductIdEncoder implements BiConsumer {
    public static final OriginProductIdEncoder INSTANCE = new OriginProductIdEncoder();
    public static final FieldDescriptor ORIGIN_ASSOCIATED_PRODUCT_ID_KEY = FieldDescriptor.of("originAssociatedProductId");

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        OriginRecord originRecord = (OriginRecord) obj;
        ValueWriter valueWriter = (ValueWriter) obj2;
        // The record must also be an OriginHolder; otherwise the cast throws ClassCastException
        // before anything is written.
        valueWriter.writeObject(ORIGIN_ASSOCIATED_PRODUCT_ID_KEY, ((OriginHolder) originRecord).productId);
    }
}

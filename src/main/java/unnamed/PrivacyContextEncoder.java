/*
 * Encodes an event as two fields: its privacyContext, read after casting to EventHolder, and a
 * productIdOrigin that is always EVENT_OVERRIDE.
 */
package unnamed;

import java.io.IOException;

public final class PrivacyContextEncoder implements ObjectEncoder {
   public static final PrivacyContextEncoder INSTANCE = new PrivacyContextEncoder();
   public static final FieldDescriptor PRIVACY_CONTEXT_KEY = FieldDescriptor.of("privacyContext");
   public static final FieldDescriptor PRODUCT_ID_ORIGIN_KEY = FieldDescriptor.of("productIdOrigin");

   @Override
   public final void accept(Object value, Object context) throws IOException {
      // Both casts throw ClassCastException if the encoder is given values of other types.
      Event event = (Event)value;
      ValueWriter writer = (ValueWriter)context;
      writer.writeObject(PRIVACY_CONTEXT_KEY, ((EventHolder)event).privacyContext);
      writer.writeObject(PRODUCT_ID_ORIGIN_KEY, ProductIdOrigin.EVENT_OVERRIDE);
   }
}

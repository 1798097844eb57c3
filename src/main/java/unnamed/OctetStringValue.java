/*
 * Wraps a byte array as a primitive encoded value. Its length and bytes are written through
 * EncodingOutput under tag 18, and two values match when their contents are equal.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;

public final class OctetStringValue extends EncodedPrimitive {
   /**
    * The array is stored as given, not copied, so later changes to it show up in encoding,
    * equality and hashing.
    */
   public final byte[] bytes;

   public OctetStringValue(byte[] bytes) {
      this.bytes = bytes;
   }

   @Override
   public final boolean isCollection() {
      return false;
   }

   @Override
   public final int encodedLength(boolean withTag) {
      return EncodingOutput.lengthOf(this.bytes.length, withTag);
   }

   @Override
   public final void writeTo(EncodingOutput output, boolean withTag) throws IOException {
      output.writeEncoded(18, withTag, this.bytes);
   }

   @Override
   public final boolean matchesOther(EncodedPrimitive other) {
      if (!(other instanceof OctetStringValue)) {
         return false;
      } else {
         return Arrays.equals(this.bytes, ((OctetStringValue)other).bytes);
      }
   }

   @Override
   public final int hashCode() {
      return ArrayHashing.hash(this.bytes);
   }

   @Override
   public final String toString() {
      return ByteStrings.decode(this.bytes);
   }
}

/*
 * Groups unrelated static helpers: a hit test of a point against a node's root-space bounds, a
 * parser that turns a peer's JSON record into PeerV2Keys, and index checks that throw with
 * descriptive messages. In the parser, each field falls back to a default when it is absent, null
 * or malformed, so a sparse record still yields keys. The position checks share badPositionIndex
 * to build their messages.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class CheckUtils {
   public static final ShapeToken defaultCornerShape = ShapeToken.CornerFull;
   public static final float minHandleSize = 8.0F;
   public static final float maxHandleSize = 24.0F;

   /**
    * The point packs float x in the high 32 bits and float y in the low 32; size packs integer
    * width and height the same way. Edges are inclusive: a node at (10, 20) sized 100 by 50
    * accepts x from 10 to 110 and y from 20 to 70. A detached node or coordinator gives false.
    */
   public static final boolean isOffsetInside(HitTestNode element, long point) {
      if (element.node.isAttached) {
         LayoutCoordinator coordinator = NodeLookup.requireLayoutNode(element).nodes.outerCoordinator;
         if (coordinator.tail.isAttached) {
            // Maps the node's local origin into root coordinates to get its top-left corner.
            long topLeft = coordinator.localToRoot(0L);
            float left = Float.intBitsToFloat((int)(topLeft >> 32));
            float top = Float.intBitsToFloat((int)(topLeft & 0xffffffffL));
            long size = element.size;
            float bottom = (int)(size & 0xffffffffL) + top;
            float px = Float.intBitsToFloat((int)(point >> 32));
            if (left <= px && px <= (int)(size >> 32) + left) {
               float py = Float.intBitsToFloat((int)(point & 0xffffffffL));
               if (top <= py && py <= bottom) {
                  return true;
               }
            }
         }
      }
      return false;
   }

   public static PeerV2Keys parsePeerKeys(JsonObject obj) {
      String kemKey = Helpers.optionalString(obj, "public_key_kem_v2");
      // The long key name wins; the short one is read only when the long lookup yields null.
      String kem = kemKey == null ? Helpers.optionalString(obj, "kem_v2") : kemKey;
      String sigKey = Helpers.optionalString(obj, "public_key_sig_v2");
      String sig = sigKey == null ? Helpers.optionalString(obj, "sig_v2") : sigKey;
      Object rawTransition = obj.opt("key_transition_v2");
      String transition;
      if (rawTransition != null) {
         // A JSON null placeholder is treated like a missing key, so transition is null in both
         // cases.
         if (rawTransition.equals(JsonObject.NULL)) {
            rawTransition = null;
         }
         if (rawTransition != null) {
            transition = rawTransition.toString();
         } else {
            transition = null;
         }
      } else {
         transition = null;
      }

      // The default version is 2 only when both keys were found. A readable crypto_ver overrides
      // it, for example 1 even though both keys exist.
      int version = kem != null && sig != null ? 2 : 1;
      try {
         version = obj.getInt("crypto_ver");
      } catch (Exception e) {
         // missing or malformed: keep the default version
      }

      JsonArray devicesArray = obj.getArray("devices");
      List devices;
      if (devicesArray == null) {
         devices = EmptyList.INSTANCE;
      } else {
         // at most eight devices are read
         IntRange range = IndexUtils.until(0, Math.min(devicesArray.values.size(), 8));
         ArrayList list = new ArrayList<>();
         Iterator iterator = range.iterator();
         while (iterator.hasNext()) {
            JsonObject device = devicesArray.getObject(((IntIterator)iterator).nextInt());
            DeviceKey key;
            if (device != null) {
               boolean sigPubMissing = device.isNull("sig_pub");
               String cert = "";
               String sigPub;
               if (!sigPubMissing) {
                  sigPub = device.optString("sig_pub", "");
                  // An empty sig_pub counts as missing, and a device without one is dropped
                  // entirely rather than kept with a null key.
                  if (sigPub.length() <= 0) {
                     sigPub = null;
                  }
               } else {
                  sigPub = null;
               }

               if (sigPub != null) {
                  int deviceId = -1;
                  try {
                     deviceId = device.getInt("device_id");
                  } catch (Exception e) {
                     // missing or malformed: keep -1
                  }

                  String rawCert;
                  // Cert ends up as an empty string, never null, when it is absent, null or empty.
                  if (!device.isNull("cert")) {
                     rawCert = device.optString("cert", "");
                     if (rawCert.length() <= 0) {
                        rawCert = null;
                     }
                  } else {
                     rawCert = null;
                  }

                  if (rawCert != null) {
                     cert = rawCert;
                  }

                  boolean revoked = false;
                  try {
                     revoked = device.getBoolean("revoked");
                  } catch (Exception e) {
                     // missing or malformed: treat as not revoked
                  }

                  key = new DeviceKey(deviceId, sigPub, cert, revoked);
               } else {
                  key = null;
               }
            } else {
               key = null;
            }

            // Non-object entries and dropped devices are skipped, so the list can be shorter than
            // the number of entries read.
            if (key != null) {
               list.add(key);
            }
         }

         devices = list;
      }

      return new PeerV2Keys(version, kem, sig, transition, devices);
   }

   /**
    * Valid indexes satisfy 0 <= index < size. A negative index is reported first. A non-negative
    * index with a negative size goes to the illegal-argument path instead of producing an
    * out-of-bounds message.
    */
   public static void checkElementIndex(int index, int size) {
      if (index >= 0 && index < size) {
         return;
      }
      String message;
      if (index >= 0) {
         if (size < 0) {
            CoroutineErrors.throwIllegalArgument(StringHelpers.join(size, "negative size: "));
            return;
         }

         message = MessageFormatter.format("%s (%s) must be less than size (%s)", "index", index, size);
      } else {
         message = MessageFormatter.format("%s (%s) must not be negative", "index", index);
      }

      throw new IndexOutOfBoundsException(message);
   }

   public static void checkPositionIndex(int index, int size) {
      // Unlike checkElementIndex, index may equal size.
      if (index >= 0 && index <= size) {
         return;
      }
      CoroutineErrors.throwIndexOutOfBounds(badPositionIndex(index, size, "index"));
   }

   public static void checkPositionIndexes(int start, int end, int size) {
      // Message precedence: a bad start is reported first, then a bad end, and only then end <
      // start. For example, start 5, end 3 and size 10 yield the end-less-than-start message.
      if (start < 0 || end < start || end > size) {
         throw new IndexOutOfBoundsException(start >= 0 && start <= size
               ? end >= 0 && end <= size
               ? MessageFormatter.format("end index (%s) must not be less than start index (%s)", Integer.valueOf(end),
               Integer.valueOf(start)) : badPositionIndex(end, size, "end index") : badPositionIndex(start, size, "start index"));
      }
   }

   public static String badPositionIndex(int index, int size, String desc) {
      if (index < 0) {
         return MessageFormatter.format("%s (%s) must not be negative", desc, index);
      }
      if (size >= 0) {
         return MessageFormatter.format("%s (%s) must not be greater than size (%s)", desc, index, size);
      }
      CoroutineErrors.throwIllegalArgument(StringHelpers.join(size, "negative size: "));
      return null;
   }
}

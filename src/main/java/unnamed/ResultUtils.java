/*
 * Holds small layout helpers and combineResults, which turns per-peer key checks into one mode.
 * combineResults drops the local id and runs localPeer.evaluate on each remaining peer. It returns
 * the first ReasonMode result if there is one, ModeSingleton.secondary when every peer produced
 * it, ModeSingleton.primary when none did, and a MembersWithoutV2 reason for a mix.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public abstract class ResultUtils {
   public static final ComposeElement scaleAlpha(ComposeElement scale, float alpha) {
      // Alpha of exactly 1 returns the element unchanged; any other value wraps it in a layer
      // carrying that alpha.
      return alpha == 1.0F ? scale : LayerModifiers.withLayer(scale, alpha, 0.0F, null, 520187);
   }

   public static BaseMode combineResults(KeyboardState state, PeerChecker localPeer, Map peers, long selfId, boolean strict) {
      ModeSingleton allSecondary = ModeSingleton.secondary;
      ModeSingleton none = ModeSingleton.primary;
      // With no local peer, or with no peers besides selfId, the result is ModeSingleton.primary.
      if (localPeer != null) {
         // LinkedHashMap keeps the peers' iteration order, which decides which failure is reported
         // first.
         LinkedHashMap others = new LinkedHashMap<>();
         for (Map.Entry entry : (Set<Map.Entry>) peers.entrySet()) {
            if (((Number) entry.getKey()).longValue() != selfId) {
               others.put(entry.getKey(), entry.getValue());
            }
         }

         if (!others.isEmpty()) {
            ArrayList results = new ArrayList<>(others.size());
            Iterator iterator = others.entrySet().iterator();
            while (iterator.hasNext()) {
               Map.Entry entry = (Map.Entry) iterator.next();
               long peerId = ((Number) entry.getKey()).longValue();
               PeerV2Keys keys = (PeerV2Keys) entry.getValue();
               // The state argument contributes only whether it is non-null.
               results.add(localPeer.evaluate(peerId, keys, state != null, strict));
            }

            ArrayList failures = new ArrayList<>();
            int size = results.size();
            int index = 0;
            while (index < size) {
               Object result = results.get(index);
               index++;
               if (result instanceof ReasonMode) {
                  failures.add(result);
               }
            }

            // the first explicit failure decides the outcome
            ReasonMode failure = (ReasonMode) ListHelpers.firstOrNull(failures);
            if (failure != null) {
               return failure;
            }

            int matching = 0;
            if (!results.isEmpty()) {
               int count = results.size();
               int position = 0;
               while (position < count) {
                  Object result = results.get(position);
                  position++;
                  // Compares by identity against the singleton; the overflow guard matters only
                  // past Integer.MAX_VALUE matches.
                  if ((BaseMode) result == allSecondary && ++matching < 0) {
                     CountHelpers.throwCountOverflow();
                     throw null;
                  }
               }
            }

            if (matching == results.size()) {
               return allSecondary;
            }
            if (matching == 0) {
               return none;
            }
            // Example: three peers giving secondary, secondary and primary yield a
            // MembersWithoutV2 reason.
            return new ReasonMode(CompatReason.MembersWithoutV2);
         }
      }

      return none;
   }

   public static final LayoutWeight layoutWeightOrNull(MeasuredItem item) {
      // Returns the parent data only when it is a LayoutWeight; valueOrZero then turns a missing
      // weight into 0.
      Object parentData = item.getParentData();
      if (parentData instanceof LayoutWeight) {
         return (LayoutWeight) parentData;
      }
      return null;
   }

   public static final float valueOrZero(LayoutWeight weight) {
      if (weight != null) {
         return weight.value;
      }
      return 0.0F;
   }
}

/*
 * Acts as a one-method function whose behavior is chosen by the kind byte fixed at construction.
 * It converts between packed longs and float pairs, wraps ints in state objects, and computes text
 * deletions around a cursor. It also sets semantics properties, draws three horizontal lines,
 * refreshes a timed tracker, or formats a byte as hex. Each case casts its input without checking,
 * so callers must pass the type the kind expects. Several kinds ignore the input and return the
 * shared unit value.
 */
package unnamed;

import android.content.Context;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.math.MathKt;

import org.elvadex.app.R;

public final class ValueMapper implements ValueFunction {
   public final byte kind;

   public ValueMapper(byte kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object value) {
      byte kind = this.kind;
      SurroundingTextDeletion deletion = null;
      Unit unit = Unit.INSTANCE;
      Object result;
      switch (kind) {
         case 0: {
            int intValue = (Integer) value;
            result = new ScrollOffsetState(intValue);
            break;
         }
         case 1: {
            int intValue = (Integer) value;
            result = new IntegerState(intValue);
            break;
         }
         case 2: {
            StatusEntry entry = (StatusEntry) value;
            // True unless an entry is present with status 2, so a null entry gives true.
            result = !(entry != null && entry.status == 2);
            break;
         }
         case 3: {
            TimestampValue packed = (TimestampValue) value;
            long packedValue = packed.packedValue;
            // Values marked as unspecified (NaN) map to the shared constant
            FloatPair pair;
            // The mask clears the sign bit of both packed floats, so the marker matches whichever
            // sign it carries.
            if ((0x7fffffff7fffffffL & packedValue) != 9205357640488583168L) {
               float x = Float.intBitsToFloat((int) (packedValue >> 32));
               float y = Float.intBitsToFloat((int) (packed.packedValue & 0xffffffffL));
               pair = new FloatPair(x, y);
            } else {
               pair = VectorDefaults.UNSPECIFIED;
            }

            result = pair;
            break;
         }
         case 4: {
            FloatPair pair = (FloatPair) value;
            float first = pair.first;
            float second = pair.second;
            // The inverse of kind 3, bit-exact: first goes to the high 32 bits and second to the
            // low 32.
            result = new TimestampValue((long) Float.floatToRawIntBits(first) << 32 | Float.floatToRawIntBits(second) & 0xffffffffL);
            break;
         }
         case 5: {
            result = value == null;
            break;
         }
         case 6: {
            result = (String) value;
            break;
         }
         case 7: {
            result = unit;
            break;
         }
         case 8: {
            result = unit;
            break;
         }
         case 9: {
            SemanticsProps props = (SemanticsProps) value;
            props.set(SemanticsKeys.FLAG, Boolean.TRUE);
            result = unit;
            break;
         }
         case 10: {
            result = unit;
            break;
         }
         case 11: {
            result = 1.0F;
            break;
         }
         case 12: {
            result = ((Context) value).getResources().getDisplayMetrics().density;
            break;
         }
         case 13: {
            TextEditState state = (TextEditState) value;
            String text = state.content.text;
            // The cursor is the low 32 bits of the packed selection.
            int cursor = (int) (state.selection & 0xffffffffL);
            // Offset of the previous character boundary, or -1 at the start
            int offsetByCodePoints;
            if (cursor > 0) {
               BreakFinder breakFinder = TextOffsets.breakFinder();
               if (breakFinder == null) {
                  offsetByCodePoints = Character.offsetByCodePoints(text, cursor, -1);
               } else {
                  // When the break finder returns a negative result, the code falls back to
                  // stepping back one code point.
                  offsetByCodePoints = breakFinder.previousBreak(cursor - 1, text);
                  if (offsetByCodePoints < 0) {
                     offsetByCodePoints = Character.offsetByCodePoints(text, cursor, -1);
                  }
               }
            } else {
               offsetByCodePoints = -1;
            }
            if (offsetByCodePoints != -1) {
               // Deletes cursor - boundary units before the cursor. On the fallback path, a cursor
               // at 5 just after a surrogate pair starting at 3 deletes 2. At position 0 nothing
               // is deleted and null is returned.
               deletion = new SurroundingTextDeletion(cursor - offsetByCodePoints, 0);
            }

            result = deletion;
            break;
         }
         case 14: {
            TextEditState state = (TextEditState) value;
            String text = state.content.text;
            int cursor = (int) (state.selection & 0xffffffffL);
            int nextOffset = TextOffsets.nextCharOffset(cursor, text);
            if (nextOffset != -1) {
               // With no next character (-1) the result is null; otherwise nextOffset - cursor
               // units after the cursor are deleted.
               deletion = new SurroundingTextDeletion(0, nextOffset - cursor);
            }

            result = deletion;
            break;
         }
         case 15: {
            TextEditState state = (TextEditState) value;
            // Kinds 15 to 18 work the same way with word and line offsets. A null offset gives
            // null; a start offset deletes before the cursor and an end offset deletes after it.
            Number number = state.previousWordOffset();
            if (number != null) {
               int intValue = number.intValue();
               deletion = new SurroundingTextDeletion((int) (state.selection & 0xffffffffL) - intValue, 0);
            }

            result = deletion;
            break;
         }
         case 16: {
            TextEditState state = (TextEditState) value;
            Number number = state.nextWordOffset();
            if (number != null) {
               int intValue = number.intValue();
               deletion = new SurroundingTextDeletion(0, intValue - (int) (state.selection & 0xffffffffL));
            }

            result = deletion;
            break;
         }
         case 17: {
            TextEditState state = (TextEditState) value;
            Number number = state.lineStartOffset();
            if (number != null) {
               int intValue = number.intValue();
               deletion = new SurroundingTextDeletion((int) (state.selection & 0xffffffffL) - intValue, 0);
            }

            result = deletion;
            break;
         }
         case 18: {
            TextEditState state = (TextEditState) value;
            Number number = state.lineEndOffset();
            if (number != null) {
               int intValue = number.intValue();
               deletion = new SurroundingTextDeletion(0, intValue - (int) (state.selection & 0xffffffffL));
            }

            result = deletion;
            break;
         }
         case 19: {
            List list = (List) value;
            // Expects a list of a Float offset followed by a Boolean, where true selects the
            // vertical axis.
            Axis axis = ((Boolean) list.get(1)).booleanValue() ? Axis.Vertical : Axis.Horizontal;
            float floatValue = (Float) list.get(0);
            result = new OrientedOffset(axis, floatValue);
            break;
         }
         case 20: {
            result = unit;
            break;
         }
         case 21: {
            SemanticsProps props = (SemanticsProps) value;
            SemanticsSetters.setDescription(props, StringResources.fromResource(R.string.open_menu));
            result = unit;
            break;
         }
         case 22: {
            int index = 0;
            DrawingScope scope = (DrawingScope) value;
            float strokeWidth = scope.toPx(2.0F);
            // Lines span 27% to 73% of the width, at 32%, 50% and 68% of the height. On a
            // 100-pixel width the middle line, index 1, ends at 27 + 46 * 0.65 = 56.9.
            float startX = Float.intBitsToFloat((int) (scope.size() >> 32)) * 0.27F;
            float endX = Float.intBitsToFloat((int) (scope.size() >> 32)) * 0.73F;
            Iterator iterator = ListUtils.listOf(new Float[]{0.32F, 0.5F, 0.68F}).iterator();
            while (iterator.hasNext()) {
               int nextIndex = index + 1;
               float fraction = ((Number) iterator.next()).floatValue();
               float y = Float.intBitsToFloat((int) (scope.size() & 0xffffffffL)) * fraction;
               long color = ColorValues.LINE;
               long startXBits = Float.floatToRawIntBits(startX);
               // The middle line is drawn shorter
               DrawingScope.drawLine(scope, color, Float.floatToRawIntBits(y) & 0xffffffffL | startXBits << 32,
                       (long) Float.floatToRawIntBits(index == 1 ? (endX - startX) * 0.65F + startX : endX) << 32
                       | Float.floatToRawIntBits(y) & 0xffffffffL, strokeWidth, 1, null, 480);
               index = nextIndex;
            }

            result = unit;
            break;
         }
         case 23: {
            GraphicsLayerState layer = (GraphicsLayerState) value;
            // Dirty bit 0x8000 is set only when the layer goes from disabled to enabled, so repeat
            // calls mark nothing.
            if (!layer.enabled) {
               layer.dirtyFlags |= 0x8000;
               layer.enabled = true;
            }

            result = unit;
            break;
         }
         case 24: {
            SemanticsProps props = (SemanticsProps) value;
            props.set(SemanticsKeys.MARKER, new MarkerValue());
            result = unit;
            break;
         }
         case 25: {
            result = unit;
            break;
         }
         case 26: {
            ((Callback) value).call();
            result = unit;
            break;
         }
         case 27: {
            ThresholdHolder holder = (ThresholdHolder) value;
            // Duration is read before and after observeReads, so a change made during the observed
            // read can be detected.
            long previousDuration = holder.duration;
            ((ReadObserver) ReadObservation.OBSERVER.getValue()).observeReads(holder, ReadObservation.ON_CHANGE, holder.readBlock);
            long newDuration = holder.duration;
            if (previousDuration != newDuration) {
               ProgressTracker tracker = holder.tracker;
               if (tracker != null) {
                  // If more time has passed than the new duration allows, tracking restarts.
                  // Otherwise the tracker takes the new duration and, with no pending target,
                  // recomputes the remaining time from progress: progress 0.25 and duration 1000
                  // give 750.
                  if (tracker.elapsed > newDuration) {
                     holder.restart();
                  } else {
                     tracker.duration = newDuration;
                     if (tracker.pendingTarget == null) {
                        tracker.remaining = MathKt.roundToLong((1.0 - tracker.progress.get(0)) * holder.duration);
                     }
                  }
               } else if (newDuration != 0L) {
                  // With no tracker yet, one is started only for a non-zero duration.
                  holder.startTracking();
               }
            }

            result = unit;
            break;
         }
         case 28: {
            Object[] formatArgs = new Object[]{(Byte) value};
            // %02x on a Byte gives two lowercase hex digits and treats negatives as unsigned: 10
            // gives 0a and -1 gives ff. Any other kind formats the same way.
            result = String.format("%02x", Arrays.copyOf(formatArgs, 1));
            break;
         }
         default: {
            Object[] formatArgs = new Object[]{(Byte) value};
            result = String.format("%02x", Arrays.copyOf(formatArgs, 1));
         }
      }

      return result;
   }
}

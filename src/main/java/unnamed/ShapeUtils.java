/*
 * Collects static helpers: delta-swap bit permutations, bounds of ShapeNode trees, a loop that
 * fills a byte range from a ByteReader, and shared SectionContent constants. The bounds code reads
 * a node's packed size as width in the high 32 bits and height in the low 32. Points are packed
 * the same way, with x float bits high and y float bits low. clippedBounds depends on rootOf to
 * find the node whose space the result is expressed in.
 */
package unnamed;

import java.io.EOFException;
import java.io.IOException;

public abstract class ShapeUtils {
    // Swaps the bits selected by mask with the bits shift positions above them.
    public static int deltaSwapInt(int value, int mask, int shift) {
        // Each bit is XORed with the bit shift places above it, and the result is kept only where
        // mask is set. Example: value 0b01, mask 0b01 and shift 1 give swapped 1. Then 1 ^ 0b10 =
        // 0b11, and value ^ 0b11 = 0b10, so bit 0 moved to bit 1.
        int swapped = mask & (value >>> shift ^ value);
        return value ^ (swapped ^ swapped << shift);
    }

    // Long variant of deltaSwapInt.
    public static long deltaSwapLong(int shift, long value, long mask) {
        long swapped = mask & (value >>> shift ^ value);
        return swapped ^ swapped << shift ^ value;
    }

    public static final Bounds boundsOf(final ShapeNode node) {
        ShapeNode parent = node.parentNode();
        // Without a parent, the node's own size gives bounds anchored at the origin.
        if (parent != null) return parent.localBoundsOf(node, true);
        return new Bounds(0.0f, 0.0f, (int) (node.packedSize() >> 32), (int) (node.packedSize() & 0xFFFFFFFFL));
    }

    public static final Bounds clippedBounds(final ShapeNode node, final boolean clip) {
        ShapeNode root;
        {
            // Width and height come from the root, so clipping limits the rectangle to the root's
            // extent.
            root = rootOf(node);
            final float width = (int) (root.packedSize() >> 32);
            final float height = (int) (root.packedSize() & 0xFFFFFFFFL);

            Bounds local = root.localBoundsOf(node, clip);

            float left = local.left;
            if (clip) {
                if (left < 0.0f) {
                    left = 0.0f;
                }
                if (left > width) {
                    left = width;
                }
            }
            float top = local.top;
            if (clip) {
                if (top < 0.0f) {
                    top = 0.0f;
                }
                if (top > height) {
                    top = height;
                }
            }
            float right = local.right;
            if (clip) {
                if (right < 0.0f) {
                    right = 0.0f;
                }
                if (right > width) {
                    right = width;
                }
            }
            float bottom = local.bottom;
            if (clip) {
                if (bottom < 0.0f) {
                    bottom = 0.0f;
                }
                if (bottom > height) {
                    bottom = height;
                }
            }

            // Clamping can collapse an edge pair. With clip on, left -5 and right -1 both become
            // 0, and EMPTY is returned before any transform.
            if (left == right || top == bottom) {
                return Bounds.EMPTY;
            }
            // Each corner is packed as x bits high and y bits low before transformPoint maps it.
            long topLeft = root.transformPoint((((long) Float.floatToRawIntBits(left)) << 32) | (((long) Float.floatToRawIntBits(top)) & 0xFFFFFFFFL));
            long topRight = root.transformPoint((((long) Float.floatToRawIntBits(right)) << 32) | (((long) Float.floatToRawIntBits(top)) & 0xFFFFFFFFL));
            long bottomRight = root.transformPoint((((long) Float.floatToRawIntBits(right)) << 32) | (((long) Float.floatToRawIntBits(bottom)) & 0xFFFFFFFFL));
            long bottomLeft = root.transformPoint((((long) Float.floatToRawIntBits(left)) << 32) | (((long) Float.floatToRawIntBits(bottom)) & 0xFFFFFFFFL));
            // The result is the axis-aligned box spanning the smallest and largest x and y of the
            // four mapped corners, so it encloses them whatever the transform does.
            return new Bounds(Math.min(Float.intBitsToFloat((int) (topLeft >> 32)), Math.min(Float.intBitsToFloat((int) (topRight >> 32)), Math.min(Float.intBitsToFloat((int) (bottomLeft >> 32)), Float.intBitsToFloat((int) (bottomRight >> 32))))), Math.min(Float.intBitsToFloat((int) (topLeft & 0xFFFFFFFFL)), Math.min(Float.intBitsToFloat((int) (topRight & 0xFFFFFFFFL)), Math.min(Float.intBitsToFloat((int) (bottomLeft & 0xFFFFFFFFL)), Float.intBitsToFloat((int) (bottomRight & 0xFFFFFFFFL))))), Math.max(Float.intBitsToFloat((int) (topLeft >> 32)), Math.max(Float.intBitsToFloat((int) (topRight >> 32)), Math.max(Float.intBitsToFloat((int) (bottomLeft >> 32)), Float.intBitsToFloat((int) (bottomRight >> 32))))), Math.max(Float.intBitsToFloat((int) (topLeft & 0xFFFFFFFFL)), Math.max(Float.intBitsToFloat((int) (topRight & 0xFFFFFFFFL)), Math.max(Float.intBitsToFloat((int) (bottomLeft & 0xFFFFFFFFL)), Float.intBitsToFloat((int) (bottomRight & 0xFFFFFFFFL))))));
        }
    }

    public static final ShapeNode rootOf(final ShapeNode node) {
        ChildNode child;
        {
            // Climbs parent links to the top node.
            ShapeNode current = node;
            while (true) {
                ShapeNode parent = current.parentNode();
                if (parent == null) break;
                current = parent;
            }
            if (!(current instanceof ChildNode)) child = null;
            else child = (ChildNode) current;

            // If the top node is a ChildNode, its next links are followed and the last one in the
            // chain is returned instead.
            if (child == null) return current;
            while (true) {
                ChildNode next = child.next;
                if (next == null) break;
                child = next;
            }
            return child;
        }
    }

    ////////// IO Helpers //////////
    public static void readFully(ByteReader reader, byte[] buffer, int offset, int length) throws IOException {
        while (length > 0) {
            // A short read advances offset and shrinks length, and a zero-byte read just loops
            // again. Only a negative count ends early, with an EOFException.
            int n = reader.read(buffer, offset, length);
            if (n < 0) {
                throw new EOFException("premature end of stream");
            }
            offset += n;
            length -= n;
        }
    }

    /**
     * Shared section contents created once at class load; the integer arguments are passed through
     * as given.
     */
    public static final SectionContent paramSetA = new SectionContent(1441067463, false, new SettingsComposables((byte) 9));
    public static final SectionContent paramSetB = new SectionContent(-551286563, false, new SettingsComposables((byte) 10));
    public static final SectionContent paramSetC = new SectionContent(2035956367, false, new SettingsComposables((byte) 11));
    public static final SectionContent paramSetD = new SectionContent(-1883697519, false, new ScreenContentLambda((byte) 23));
    public static final SectionContent paramSetE = new SectionContent(1791160264, false, new ScreenContentLambda((byte) 24));
    public static final SectionContent paramSetF = new SectionContent(-570421397, false, new SettingsComposables((byte) 12));
    public static final SectionContent paramSetG = new SectionContent(-1684756812, false, new ScreenContentLambda((byte) 25));
    public static final SectionContent imhaWarning = new SectionContent(-1422419361, false, ProfileItems.imhaWarning);
    public static final SectionContent inviteLimitNotice = new SectionContent(1290307214, false, ProfileItems.inviteLimit);
    public static final SectionContent inviteEmptyNotice = new SectionContent(-512473650, false, ProfileItems.inviteEmpty);
}

// Stand-in for Coil's DecodeUtils (computeDstSize, computeSizeMultiplier) under the name ComposeUtils.kt calls it by.
package unnamed;

public final class DecodeMath {
    private DecodeMath() {
    }

    /**
     * The size to decode to, packed as the width in the high 32 bits and the height in the low
     * 32 bits: the source scaled to fill or fit size (an undefined side follows the source) and
     * kept within maxSize.
     */
    public static long dstSize(int srcWidth, int srcHeight, TargetSize size, ScaleMode scale, TargetSize maxSize) {
        double multiplier = sizeMultiplier(srcWidth, srcHeight, side(size.width, srcWidth), side(size.height, srcHeight), scale, maxSize);
        int width = (int) Math.round(srcWidth * multiplier);
        int height = (int) Math.round(srcHeight * multiplier);
        return ((long) width << 32) | (height & 0xffffffffL);
    }

    /** How much the source is scaled: the larger side ratio for FILL, the smaller for FIT, at most maxSize allows. */
    public static double sizeMultiplier(int srcWidth, int srcHeight, int dstWidth, int dstHeight, ScaleMode scale, TargetSize maxSize) {
        double widthPercent = (double) dstWidth / srcWidth;
        double heightPercent = (double) dstHeight / srcHeight;
        double multiplier = scale == ScaleMode.FIT ? Math.min(widthPercent, heightPercent) : Math.max(widthPercent, heightPercent);
        if (maxSize != null) {
            double maxMultiplier = Math.min((double) side(maxSize.width, Integer.MAX_VALUE) / srcWidth,
                    (double) side(maxSize.height, Integer.MAX_VALUE) / srcHeight);
            multiplier = Math.min(multiplier, maxMultiplier);
        }
        return multiplier;
    }

    private static int side(int value, int undefined) {
        return value <= 0 || value == Integer.MAX_VALUE ? undefined : value;
    }
}

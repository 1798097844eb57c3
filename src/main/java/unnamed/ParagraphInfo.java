/*
 * Describes one paragraph's slice of a multi-paragraph text: its character range, its line range
 * and its vertical extent. It also maps values between the paragraph's own coordinates and those
 * of the whole text. Offsets into the whole text go through d to become paragraph-local, and local
 * ranges come back through b. Rectangles move between the two spaces with a, which adds top, and
 * c, which subtracts it. equals, hashCode and toString cover all seven fields.
 */
package unnamed;

public final class ParagraphInfo {
   public final TextParagraph paragraph;
   public final int startIndex;
   public final int endIndex;
   public final int startLineIndex;
   public final int endLineIndex;
   public final float top;
   public final float bottom;

   public ParagraphInfo(TextParagraph paragraph, int startIndex, int endIndex, int startLineIndex, int endLineIndex, float top, float bottom) {
      super();
      this.paragraph = paragraph;
      this.startIndex = startIndex;
      this.endIndex = endIndex;
      this.startLineIndex = startLineIndex;
      this.endLineIndex = endLineIndex;
      this.top = top;
      this.bottom = bottom;
   }

   /**
    * Shifts rect down by top. The offset packs x = 0 in the high 32 bits and top in the low 32, so
    * a rect at y 5 in a paragraph with top 100 comes out at y 105; c reverses this.
    */
   public final Bounds a(Bounds rect) {
      return rect.translate((((long)Float.floatToRawIntBits(0.0F) << 32) | ((long)Float.floatToRawIntBits(this.top) & 4294967295L)));
   }

   public final long b(long range, boolean rtlAfterLastChar) {
      if (rtlAfterLastChar) {
         long zero = TextRanges.ZERO;
         // With rtlAfterLastChar set, a range equal to TextRanges.ZERO is returned as is instead
         // of being shifted.
         if (TextRanges.same(range, zero)) {
            return zero;
         }
      }
      int companionTag = TextRanges.companionTag;
      // Example: local range (2, 5) in a paragraph starting at 10 becomes (12, 15).
      int start = this.startIndex;
      // shift both packed ends of the range by the paragraph start
      return TextRangeFactory.of((int) (range >> 32) + start, (int) (range & 0xffffffffL) + start);
   }

   public final Bounds c(Bounds rect) {
      return rect.translate((((long)Float.floatToRawIntBits(0.0F) << 32) | ((long)Float.floatToRawIntBits(-this.top) & 4294967295L)));
   }

   public final int d(int localIndex) {
      // Clamps the index into [startIndex, endIndex] and then makes it relative. With start 10 and
      // end 20, index 25 gives 10 and index 5 gives 0.
      return IndexUtils.coerceIn(localIndex, this.startIndex, this.endIndex) - this.startIndex;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof ParagraphInfo) {
            ParagraphInfo that = (ParagraphInfo)other;
            // The paragraph is compared by reference and the floats with Float.compare, so NaN
            // tops match while 0.0 and -0.0 do not.
            if (this.paragraph != that.paragraph) {
               return false;
            }
            if (this.startIndex == that.startIndex && this.endIndex == that.endIndex
                  && this.startLineIndex == that.startLineIndex && this.endLineIndex == that.endLineIndex
                  && Float.compare(this.top, that.top) == 0 && Float.compare(this.bottom, that.bottom) == 0) {
               return true;
            }
         }
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      int result = this.paragraph.hashCode() * 31;
      int withStart = Errors.hashInt(this.startIndex, result, 31);
      int withEnd = Errors.hashInt(this.endIndex, withStart, 31);
      int withStartLine = Errors.hashInt(this.startLineIndex, withEnd, 31);
      int withEndLine = Errors.hashInt(this.endLineIndex, withStartLine, 31);
      int withTop = Errors.hashFloat(this.top, withEndLine, 31);
      return Float.hashCode(this.bottom) + withTop;
   }

   @Override
   public final String toString() {
      return Errors.finishWith(new StringBuilder("ParagraphInfo(paragraph=").append(this.paragraph).append(", startIndex=").append(this.startIndex)
            .append(", endIndex=").append(this.endIndex).append(", startLineIndex=").append(this.startLineIndex).append(", endLineIndex=")
            .append(this.endLineIndex).append(", top=").append(this.top).append(", bottom="), this.bottom, ')');
   }
}

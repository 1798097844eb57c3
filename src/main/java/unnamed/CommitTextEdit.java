/*
 * Commits text into an EditBuffer. apply() replaces the active composition with the text, or the
 * selection when there is no composition, then collapses the selection to a caret placed relative
 * to the edit by newCursorPosition. Equality and hashing use only the text string and that
 * position.
 */
package unnamed;

public final class CommitTextEdit implements Command {

   public final Text annotatedText;
   public final int newCursorPosition;

   public CommitTextEdit(String text, int i) {
      this(new Text(text), i);
   }

   @Override
   public final void apply(EditBuffer outPos) {
      // A compositionStart of -1 means no composition is active.
      if(outPos.compositionStart != -1) {
         outPos.replace(outPos.compositionStart, outPos.compositionEnd, this.annotatedText.text);
      } else {
         outPos.replace(outPos.selectionStart, outPos.selectionEnd, this.annotatedText.text);
      }

      int m;
      if(outPos.selectionStart == outPos.selectionEnd) {
         m = outPos.selectionEnd;
      } else {
         m = -1;
      }

      // Positive values count forward from the caret and non-positive ones count back from it past
      // the text length; e.g. caret 8 and text length 3: 1 gives 8, 2 gives 9, 0 gives 5.
      int i = this.newCursorPosition;
      if(i > 0) {
         m = m + i - 1;
      } else {
         m = m + i - this.annotatedText.text.length();
      }

      // Clamping keeps the caret inside the buffer; a base of -1 from a non-collapsed selection
      // with newCursorPosition 1 gives -1 and lands at 0.
      int i1 = MathUtils.coerceIn(m, 0, outPos.buffer.length());
      outPos.setSelection(i1, i1);
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof CommitTextEdit)) {
         return false;
      } else if(!UiHelpers.areEqual(this.annotatedText.text, ((CommitTextEdit)other).annotatedText.text)) {
         return false;
      } else {
         return this.newCursorPosition == ((CommitTextEdit)other).newCursorPosition;
      }
   }

   @Override
   public final int hashCode() {
      return this.annotatedText.text.hashCode() * 31 + this.newCursorPosition;
   }

   @Override
   public final String toString() {
      StringBuilder stringbuilder = new StringBuilder("CommitTextCommand(text='");
      stringbuilder.append(this.annotatedText.text);
      stringbuilder.append("', newCursorPosition=");
      return Strings.appendAndClose(stringbuilder, this.newCursorPosition, ')');
   }

   public CommitTextEdit(Text annotatedstring, int i) {
      this.annotatedText = annotatedstring;
      this.newCursorPosition = i;
   }
}

/*
 * Builds three shared ActionHandler2 instances once, when the class loads; each pairs a fixed
 * integer with false and a StyleKind value.
 */
package unnamed;

public abstract class ButtonStyles {
   public static final ActionHandler2 FIRST_STYLE;
   public static final ActionHandler2 THIRD_STYLE;
   public static final ActionHandler2 defaults;

   static {
      new ActionHandler2(-39202156, false, StyleKind.EXTRA);
      FIRST_STYLE = new ActionHandler2(1582488484, false, StyleKind.FIRST);
      THIRD_STYLE = new ActionHandler2(414328099, false, StyleKind.THIRD);
      defaults = new ActionHandler2(-1514016380, false, StyleKind.DEFAULT);
   }
}

/*
 * Wraps a stats row as a two-argument composable. The config, enabled flag, colour providers and
 * content are stored at construction. Each invocation either calls HomeScreenKt.statsRow with the
 * config's three counts plus those stored values, or skips the group.
 */
package unnamed;

public final class ContentWrapperLambda implements ComposeFunction {
   public final ContentConfig config;
   public final boolean enabled;
   public final ValueProvider startColor;
   public final AnimationSink content;
   public final ValueProvider endColor;
   public final ValueProvider contentColor;

   public ContentWrapperLambda(ContentConfig config, boolean enabled, ValueProvider startColor, AnimationSink content, ValueProvider endColor, ValueProvider contentColor) {
      this.config = config;
      this.enabled = enabled;
      this.startColor = startColor;
      this.content = content;
      this.endColor = endColor;
      this.contentColor = contentColor;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      Composer composer = (Composer)first;
      int flags = (Integer)second;
      // The second argument is false only when flags & 3 equals 2; for example, flags 2 gives
      // false, while 0, 1 and 3 give true.
      if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
         ContentConfig config = this.config;
         // statsRow receives 0 as its own change flags.
         HomeScreenKt.statsRow(config.primaryCount, config.secondaryCount, config.tertiaryCount, this.enabled, this.startColor, this.content, this.endColor, this.contentColor, composer, 0);
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}

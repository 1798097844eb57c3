/*
 * Builds a WindowInsetsCompat on top of a platform WindowInsets.Builder. Each setter converts the
 * compat Insets with toPlatformInsets and forwards them to that builder. build calls applyInsets
 * first, then wraps the platform result and passes mInsetsTypeMask to the result's impl as
 * overridden insets.
 */
package unnamed;

import android.view.WindowInsets;

public class WindowInsetsBuilderImpl extends WindowInsetsBuilder {
   public final WindowInsets.Builder builder;

   public WindowInsetsBuilderImpl() {
      this.builder = InsetsBuilders.create();
   }

   public WindowInsetsBuilderImpl(WindowInsetsCompat insets) {
      super(insets);
      WindowInsets platformInsets = insets.toWindowInsets();
      WindowInsets.Builder platformBuilder;
      // toWindowInsets may return null, and the builder then starts empty, as in the no-argument
      // constructor.
      if (platformInsets != null) {
         platformBuilder = InsetsBuilders.fromInsets(platformInsets);
      } else {
         platformBuilder = InsetsBuilders.create();
      }

      this.builder = platformBuilder;
   }

   @Override
   public WindowInsetsCompat build() {
      this.applyInsets();
      WindowInsetsCompat compat = WindowInsetsCompat.toWindowInsetsCompat(this.builder.build(), null);
      Insets[] insetsTypeMask = this.mInsetsTypeMask;
      // The overrides go onto the wrapped result, not into the platform builder.
      compat.mImpl.setOverriddenInsets(insetsTypeMask);
      return compat;
   }

   @Override
   public void setMandatorySystemGestureInsets(Insets insets) {
      PlatformInsetsApi.setMandatorySystemGestureInsets(this.builder, insets.toPlatformInsets());
   }

   @Override
   public void setStableInsets(Insets insets) {
      InsetsBuilders.setStableInsets(this.builder, insets.toPlatformInsets());
   }

   @Override
   public void setSystemGestureInsets(Insets insets) {
      PlatformInsetsApi.setSystemGestureInsets(this.builder, insets.toPlatformInsets());
   }

   @Override
   public void setSystemWindowInsets(Insets insets) {
      PlatformInsetsApi.setSystemWindowInsets(this.builder, insets.toPlatformInsets());
   }

   @Override
   public void setTappableElementInsets(Insets insets) {
      PlatformInsetsApi.setTappableElementInsets(this.builder, insets.toPlatformInsets());
   }
}

/*
 * Value object bundling an Android Context, defaults, three lazily created resources and a
 * component registry for an image loader. Equality compares the first two by value and the rest by
 * identity.
 */
package unnamed;

import android.content.Context;

public final class ImageLoaderOptions {
   public final Context application;
   public final ImageDefaults defaults;
   public final SynchronizedLazy mainCoroutineContextLazy;
   public final SynchronizedLazy memoryCacheLazy;
   public final SynchronizedLazy diskCacheLazy;
   public final ComponentRegistry componentRegistry;

   /**
    * References are stored as given; nothing is copied or checked for null.
    */
   public ImageLoaderOptions(Context application, ImageDefaults defaults, SynchronizedLazy mainCoroutineContextLazy, SynchronizedLazy memoryCacheLazy, SynchronizedLazy diskCacheLazy, ComponentRegistry componentRegistry) {
      this.application = application;
      this.defaults = defaults;
      this.mainCoroutineContextLazy = mainCoroutineContextLazy;
      this.memoryCacheLazy = memoryCacheLazy;
      this.diskCacheLazy = diskCacheLazy;
      this.componentRegistry = componentRegistry;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ImageLoaderOptions)) {
         return false;
      } else {
         ImageLoaderOptions options = (ImageLoaderOptions)other;
         // The lazies and the registry are compared with ==, so two option sets built with
         // separate but equivalent lazies are unequal.
         if (Equality.areEqual(this.application, options.application) && this.defaults.equals(options.defaults) && this.mainCoroutineContextLazy == options.mainCoroutineContextLazy && this.memoryCacheLazy == options.memoryCacheLazy && this.diskCacheLazy == options.diskCacheLazy && this.componentRegistry == options.componentRegistry) {
            return true;
         } else {
            return false;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Built with the usual 31 multiplier. It also folds in the static
      // CoroutineErrors.eventListenerFactory, which is the same for every instance and so keeps
      // hashCode consistent with equals.
      return (this.componentRegistry.hashCode() + (CoroutineErrors.eventListenerFactory.hashCode() + (this.diskCacheLazy.hashCode() + (this.memoryCacheLazy.hashCode() + (this.mainCoroutineContextLazy.hashCode() + (this.defaults.hashCode() + this.application.hashCode() * 31) * 31) * 31) * 31) * 31) * 31) * 31;
   }

   @Override
   public final String toString() {
      // The event listener factory is read from the static field, and the logger is always printed
      // as null.
      return "Options(application=" + this.application + ", defaults=" + this.defaults + ", mainCoroutineContextLazy=" + this.mainCoroutineContextLazy + ", memoryCacheLazy=" + this.memoryCacheLazy + ", diskCacheLazy=" + this.diskCacheLazy + ", eventListenerFactory=" + CoroutineErrors.eventListenerFactory + ", componentRegistry=" + this.componentRegistry + ", logger=" + null + ')';
   }
}

/*
 * Immutable flag set built from an int bit mask. Only bit value 2 is read; the other fields are
 * fixed.
 */
package unnamed;

public final class CacheOptions {
   public final boolean primary;
   public final boolean sticky;
   public final SecureFlagMode inheritance;

   public CacheOptions(int flags) {
      // For example, flags 3 or 2 give sticky true, while 1 or 0 give false.
      boolean sticky = (flags & 2) != 0;
      this.primary = true;
      this.sticky = sticky;
      this.inheritance = SecureFlagMode.Inherit;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }

      if (other instanceof CacheOptions) {
         CacheOptions options = (CacheOptions)other;
         boolean primary = options.primary;
         if (this.primary == primary && this.sticky == options.sticky && this.inheritance == options.inheritance) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final int hashCode() {
      // The hash mixes primary, sticky, inheritance and a constant true, matching the fields that
      // equals compares.
      int hash = ClassRegistry.combineHash(Boolean.hashCode(this.primary) * 31, 31, this.sticky);
      int hash1 = ClassRegistry.combineHash((this.inheritance.hashCode() + hash) * 31, 31, true);
      return Boolean.hashCode(true) + hash1;
   }
}

/*
 * Computes a value once, on the first getValue, and caches it in a volatile field. It then drops
 * the provider so it can be collected, and later reads return the cache without locking.
 */
package unnamed;

import java.io.Serializable;

public final class SynchronizedLazy implements LazyValue, Serializable {
   public ValueProvider initializer;
   public volatile Object cachedValue;
   public final Object lock;

   public SynchronizedLazy(ValueProvider initializer) {
      this.initializer = initializer;
      this.cachedValue = Sentinel.UNINITIALIZED;
      this.lock = this;
   }

   @Override
   public final Object getValue() {
      Object value = this.cachedValue;
      Sentinel uninitialized = Sentinel.UNINITIALIZED;
      if (value != uninitialized) {
         return value;
      }
      Object result;
      // Rechecks under the lock so that two threads racing past the unlocked read run the provider
      // only once.
      synchronized (this.lock) {
         result = this.cachedValue;
         if (result == uninitialized) {
            ValueProvider provider = this.initializer;
            result = provider.getValue();
            this.cachedValue = result;
            this.initializer = null;
         }
      }
      return result;
   }

   @Override
   public final String toString() {
      // Does not force initialization; only an already computed value is printed.
      if (this.cachedValue != Sentinel.UNINITIALIZED) {
         return String.valueOf(this.getValue());
      }
      return "Lazy value not initialized yet.";
   }
}

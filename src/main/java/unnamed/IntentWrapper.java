/*
 * Pairs a given Intent with a new IntentOptions created for each wrapper.
 */
package unnamed;

import android.content.Intent;

public final class IntentWrapper {
   public final IntentOptions helper = new IntentOptions();
   public final Intent intent;

   public IntentWrapper(Intent intent) {
      this.intent = intent;
   }
}

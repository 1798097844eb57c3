/*
 * Launcher handle for a key already registered in an ActivityResultRegistry. launch looks up the
 * key's request code, records the key as launched and asks the registry to start the request with
 * the stored contract and input. An unregistered key fails with an illegal-state error naming the
 * contract and input, and unregister hands the key back to the registry.
 */
package unnamed;

import java.util.HashMap;

public final class RegisteredLauncher extends LauncherBase {
   public final ActivityResultRegistry registry;
   public final String key;
   public final DisposableFactory contract;

   public RegisteredLauncher(ActivityResultRegistry registry, String key, DisposableFactory contract) {
      this.registry = registry;
      this.key = key;
      this.contract = contract;
   }

   public final void launch(Object input) {
      ActivityResultRegistry registry = this.registry;
      HashMap requestCodes = registry.keyToRequestCode;
      String key = this.key;
      Integer requestCode = (Integer) requestCodes.get(key);
      DisposableFactory contract = this.contract;
      if (requestCode != null) {
         registry.launchedKeys.add(key);
         try {
            registry.onLaunch(requestCode, contract, input);
            return;
         } catch (Exception e) {
            // The key is removed again when launching throws, so a failed start isn't left
            // recorded as launched.
            registry.launchedKeys.remove(key);
            throw e;
         }
      }
      Failures.illegalState("Attempting to launch an unregistered ActivityResultLauncher with contract ", contract, " and input ", input,
            ". You must ensure the ActivityResultLauncher is registered before calling launch().");
   }

   public final void unregister() {
      this.registry.unregister(key);
   }
}

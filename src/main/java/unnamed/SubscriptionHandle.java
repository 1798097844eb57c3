/*
 * Two-operation contract, cancel and finish, whose effects are left to implementations.
 */
package unnamed;

public interface SubscriptionHandle {
   void cancel();

   void finish();
}

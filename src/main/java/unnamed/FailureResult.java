/*
 * Wraps a Throwable as a failed outcome, the form the type 0 branch of DispatchingSuspendLambda
 * records. equals compares causes through Equality.areEqual, hashCode delegates to the cause, and
 * toString prints Failure(cause).
 */
package unnamed;

import java.io.Serializable;

public final class FailureResult implements Serializable {
   public final Throwable cause;

   public FailureResult(Throwable cause) {
      this.cause = cause;
   }

   @Override
   public final boolean equals(Object other) {
      boolean equal;
      if (other instanceof FailureResult && Equality.areEqual(this.cause, ((FailureResult)other).cause)) {
         equal = true;
      } else {
         equal = false;
      }

      return equal;
   }

   @Override
   public final int hashCode() {
      return this.cause.hashCode();
   }

   @Override
   public final String toString() {
      return "Failure(" + this.cause + ')';
   }
}

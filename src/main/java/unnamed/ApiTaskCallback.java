/*
 * Bridges a client request to a TaskCompleter. execute removes the null-keyed entry from the
 * request's pending map and completes the task with Boolean.FALSE. Status failures become an
 * ApiException and other exceptions pass straight to the completer. A DeadObjectException is
 * reported and then rethrown, whereas other RemoteExceptions are only reported.
 */
package unnamed;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public final class ApiTaskCallback extends TaskCallbackBase {
   public final TaskCompleter completer;

   public ApiTaskCallback(ApiClient client, TaskCompleter completer) {
      super(4);
      this.completer = completer;
   }

   @Override
   public final void onFailure(Status status) {
      ApiException exception = new ApiException(status);
      this.completer.setException(exception);
   }

   @Override
   public final void onException(Exception exception) {
      this.completer.setException(exception);
   }

   @Override
   public final void execute(ClientRequest request) throws DeadObjectException {
      try {
         // lets the remote exception handlers below compile
         if (false) {
            throw (DeadObjectException) null;
         }
         this.completeUnsuccessful(request);
         return;
      } catch (DeadObjectException e) {
         // The remote failure is turned into a Status through toStatus so the completer receives
         // an ApiException, and the rethrow also lets the caller react to the dead connection.
         this.onFailure(toStatus(e));
         throw e;
      } catch (RemoteException e) {
         this.onFailure(toStatus(e));
         return;
      } catch (RuntimeException e) {
         this.completer.setException(e);
         return;
      }
   }

   public final void completeUnsuccessful(ClientRequest request) {
      ResponseHolder removed = (ResponseHolder) request.pending.remove(null);
      this.completer.setResult(Boolean.FALSE);
   }
}

// Stand-in for Google Play services' SuccessContinuation (renamed): the next task from a result.
package unnamed;

public interface TaskContinuation {
    AsyncResult then(Object result);
}

/*
 * A coroutine context element that receives each failure together with the context it happened in.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;

public interface ExceptionHandler extends CoroutineElement {
   void onFailure(CoroutineContextHolder context, Throwable throwable) throws IllegalAccessException, InvocationTargetException;
}

/*
 * Callbacks for one web socket's lifecycle: open with a Response, text and binary messages,
 * closing and closed with a code and reason, and failure. Only onClosing has a default, which does
 * nothing.
 */
package unnamed;

public abstract class SocketEventListener {
   public abstract void onOpen(SocketHandle webSocket, Response response);

   public abstract void onMessage(SocketHandle webSocket, String text);

   public abstract void onMessage(SocketHandle webSocket, MessageBytes bytes);

   public void onClosing(SocketHandle webSocket, int code, String reason) {
   }

   public abstract void onClosed(SocketHandle webSocket, int code, String reason);

   public abstract void onFailure(SocketHandle webSocket, Throwable error, Response response);
}

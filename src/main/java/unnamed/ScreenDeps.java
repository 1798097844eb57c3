/*
 * What the chat-list loader works with. AppViewModel fills the fields one by one before it launches
 * the loader (LaunchCoroutine kind 2); they are typed Object and cast where they are used: the
 * scope, the MessageApi, the ChatSink, the chat state, the message mapper and the AuthHandler
 * through which the loader reaches the signed-in account.
 */
package unnamed;

public final class ScreenDeps {
    public Object scope;
    public Object api;
    public Object sink;
    public Object session;
    public Object mapper;
    public Object callback;
}

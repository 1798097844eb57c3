/*
 * Holds app-wide stores in static fields; loading the class passes one lambda to
 * CoroutineLauncher.launch, then builds cookieWrapper from a separate lambda instance.
 */
package unnamed;

public abstract class AppStores {
    public static final ValueLocal userStore = new ValueLocal(UserStoreDefault.INSTANCE);
    public static final StateLocal chatStore = new StateLocal(ChatStoreDefault.INSTANCE);
    public static final SessionKey cookieWrapper;

    static {
        CoroutineLauncher.launch(new EmptyLambda((byte) 15));
        EmptyLambda emptyLambda = new EmptyLambda((byte) 24);
        cookieWrapper = new SessionKey(emptyLambda, (byte) 1);
    }
}

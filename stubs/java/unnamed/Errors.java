// Stand-in for the Kotlin standard library's require() and outlined compiler and Compose helpers: data-class hash steps, a three-part string template, the draw-context restore, and Dagger's builder check (notSet).
package unnamed;

import kotlin.KotlinNothingValueException;

public final class Errors {
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    /** The string template "$first$second$third". */
    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    /** Dagger's check that a builder's required module or instance was set. */
    public static void notSet(String name, String message) {
        throw new IllegalStateException(name + message);
    }

    /** (hash + value.hashCode()) * multiplier. */
    public static int mixString(int hash, int multiplier, String value) {
        return (hash + value.hashCode()) * multiplier;
    }

    /** (hash + value.hashCode()) * multiplier, a null value counting 0. */
    public static int mix(int hash, int multiplier, String value) {
        return (hash + (value != null ? value.hashCode() : 0)) * multiplier;
    }

    /** (hash + value) * multiplier. */
    public static int mixInt(int value, int hash, int multiplier) {
        return (hash + value) * multiplier;
    }

    /** Undoes a save on the draw context's canvas and puts the saved size back. */
    public static void restore(mk drawContext, long previousSize) {
        drawContext.s().m();
        drawContext.B(previousSize);
    }

    /** A when without a matching branch. */
    public static void noWhenBranchMatched() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    /** The string template prefix + value. */
    public static String prefixed(long value, String prefix) {
        return prefix + value;
    }

    /** The string template prefix + value, as MessageDecryptor names it. */
    public static String prefixedId(long value, String prefix) {
        return prefix + value;
    }

    /** What Kotlin throws when a call typed Nothing returns after all. */
    public static void unreachable() {
        throw new KotlinNothingValueException();
    }

    /** check() failing with its message. */
    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    /** require() failing with its message. */
    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /** Logs prefix and message as a warning under tag. */
    public static void report(String prefix, String message, String tag) {
        android.util.Log.w(tag, prefix + message);
    }

    /** Updater.set of the compositeKeyHash and the update block in one call, under the name BridgeScreensKt calls it by. */
    public static void updateNode(int hash, Composer composer, SetterKey setHash, Composer composer2, NodeSetterLayout block) {
        NodeSetHelper.setInt(composer, hash, setHash);
        NodeSetHelper.setBlock(composer2, block);
    }

    /** Updater.set of the compositeKeyHash, then the node's init, under the name ComposeContent calls it by. */
    public static void setHashAndInit(int hash, Composer composer, NodeSetter setHash, Composer composer2, NodeInitializer init) {
        NodeSetHelper.updateHash(composer, hash, setHash);
        NodeSetHelper.init(composer2, init);
    }
}

// Stand-in for the Compose runtime's rememberComposableLambda(key, tracked, block) under the name BridgeScreensKt calls it by; hands on to SectionContent.
package unnamed;

public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    public static SectionContent rememberLambda(int key, Object block, Composer composer) {
        return new SectionContent(key, true, block);
    }
}

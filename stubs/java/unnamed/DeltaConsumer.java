// Stand-in for an unidentified scroll internal under the name TaggedLambda's default kind casts it to: what consumes a delta in a scope; nothing in the tree starts that kind.
package unnamed;

public interface DeltaConsumer {
    float consume(ConsumeScope scope, float delta);
}

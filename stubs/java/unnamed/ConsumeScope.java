// Stand-in for an unidentified scroll internal: the scope DeltaConsumer consumes in (TaggedLambda's default kind).
package unnamed;

public interface ConsumeScope {
}

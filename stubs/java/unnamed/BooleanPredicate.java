// Stand-in for Kotlin's (Float) -> Boolean under the name TaggedLambda's default kind casts it to (whether to stop).
package unnamed;

public interface BooleanPredicate extends Transformer {
}

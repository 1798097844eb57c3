// Stand-in for an unidentified scroll internal under the name TaggedLambda kind 3 casts it to: what consumes a scroll delta; nothing in the tree starts that kind.
package unnamed;

public abstract class StaticState {
    public abstract float consume(float delta);
}

// Stand-in for Kotlin's Ref.FloatRef under the name TaggedLambda gives it: a float its frame and scroll steps (kinds 3, 5 and the default) update in place.
package unnamed;

public final class FlagReciever {
    public float value;
}

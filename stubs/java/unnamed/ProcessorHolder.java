// Stand-in for an unidentified library internal under the name TaggedLambda kind 7 casts it to: the holder whose pipeline that kind replaces.
package unnamed;

public abstract class ProcessorHolder {
    public Pipeline pipeline;
}

// Stand-in for the Dagger component that Firebase's transport runtime builds (renamed): the providers its builder wires.
package unnamed;

public final class AppGraph {
    public ValueProvider sharedProvider;
    public ContextInstance contextInstance;
    public ValueProvider contextPairProvider;
    public ContextBinding contextBinding;
    public ValueProvider bindingProvider;
    public ValueProvider rootProvider;
}

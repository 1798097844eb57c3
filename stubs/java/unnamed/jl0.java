// Stand-in for AndroidX DefaultViewModelProviderFactory (renamed): h is its one instance.
package unnamed;

public final class jl0 implements kw3 {
    public static final jl0 h = new jl0();
}

// Stand-in for AndroidX HasDefaultViewModelProviderFactory (renamed): the owner's default factory (d) and creation extras (e).
package unnamed;

public interface mb1 {
    kw3 d();

    wf0 e();
}

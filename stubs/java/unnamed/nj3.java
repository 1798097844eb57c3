// Stand-in for a Compose UI measure policy (obfuscated): i(constraints) gives the packed measured size.
package unnamed;

public interface nj3 {
    long i(int constraints);
}

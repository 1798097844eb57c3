// Stand-in for the remaining library interface MessageApi implements (obfuscated): a view-model store callback (c) and an intrinsic measure (i); the two members it overrides.
package unnamed;

public interface kw3 {
    void c(hd3 store);

    long i(w40 measurables, int constraints);
}

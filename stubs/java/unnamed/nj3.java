// Stand-in for Compose's TextLayoutResult (renamed): a is the input the layout was made from.
package unnamed;

public final class nj3 {
    public mj3 a;
}

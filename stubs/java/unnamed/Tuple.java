// Stand-in for a plain four-value holder (first, second, third, fourth).
package unnamed;

public final class Tuple {
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;

    public Tuple() {
    }
}

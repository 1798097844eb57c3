// Stand-in for Compose foundation's RowColumnParentData: a row's or column's data about one child.
package unnamed;

public final class WeightParentData {
    public float weight;
    public boolean fill = true;
}

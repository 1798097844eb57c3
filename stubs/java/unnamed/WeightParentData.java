// Stand-in for Compose foundation's RowColumnParentData (renamed): the weight of a row or column child and whether it fills it.
package unnamed;

public final class WeightParentData {
    public float weight;
    public boolean fill = true;
}

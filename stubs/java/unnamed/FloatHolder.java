// Stand-in for the Compose runtime's FloatStateStateRecord (renamed): the float one snapshot record of a float state holds.
package unnamed;

public class FloatHolder {
    public float value;
}

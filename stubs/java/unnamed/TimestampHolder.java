// Stand-in for the Compose runtime's long-valued StateRecord (renamed): the packed value one snapshot record holds.
package unnamed;

public class TimestampHolder {
    public long value;
}

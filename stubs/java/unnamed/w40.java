// Stand-in for a Compose UI measure scope holder (obfuscated): e holds the measure policy it delegates to.
package unnamed;

public class w40 {
    public Object e;
}

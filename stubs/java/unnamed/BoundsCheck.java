// Stand-in for the receiver of Compose UI's rectangle test lambda (renamed): its mode, where 15 asks for overlap and any other value for containment.
package unnamed;

public abstract class BoundsCheck {
    public int mode;
}

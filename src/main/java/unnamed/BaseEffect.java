/*
 * An abstract ActionBase subclass that adds nothing beyond a no-argument constructor.
 */
package unnamed;

public abstract class BaseEffect extends ActionBase {

    /**
     * Default constructor for subclasses.
     */
    public BaseEffect() {
        super();
    }
}

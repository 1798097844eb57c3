/*
 * Function taking five Object arguments and returning one Object.
 */
package unnamed;

public interface QuintFunction extends BaseFunction {
    Object apply(Object first, Object second, Object third, Object fourth, Object fifth);
}

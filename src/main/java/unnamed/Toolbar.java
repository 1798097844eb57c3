package unnamed;

/**
 * A screen's top bar, which composes itself.
 */
public interface Toolbar {
    void render(Composer composer, int changed);
}

// Stand-in for AndroidX Navigation's NavOptionsBuilder pop-up target (popUpTo id and inclusive flag).
package unnamed;

public final class PopUpTarget {
    public int id = -1;
    public boolean inclusive;
}

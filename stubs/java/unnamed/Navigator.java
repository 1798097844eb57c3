// Stand-in for AndroidX Navigation's Navigator: a kind of destination a NavController can navigate (rememberNavController takes extra ones).
package unnamed;

public abstract class Navigator {
}

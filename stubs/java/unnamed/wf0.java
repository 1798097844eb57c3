// Stand-in for AndroidX CreationExtras (renamed): extra data for creating a view model.
package unnamed;

public abstract class wf0 implements ExtrasBundle {
}

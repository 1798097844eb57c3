// Stand-in for AndroidX CreationExtras: extra data for creating a view model.
package unnamed;

/** EmptyExtras is the empty one. */
public interface ExtrasBundle {
}

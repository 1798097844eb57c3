// Stand-in for AndroidX CreationExtras: extra data for creating a view model.
package unnamed;

/** wf0 is another name of it, and EmptyExtras the empty one. */
public interface ExtrasBundle {
}

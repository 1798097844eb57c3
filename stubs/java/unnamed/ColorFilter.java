// Stand-in for the shape AvatarComponents clips the avatar to, under the name it gives the parameter's type: every CornerRadii is one.
package unnamed;

public interface ColorFilter {
}

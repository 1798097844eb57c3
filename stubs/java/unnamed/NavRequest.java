// Stand-in for AndroidX Navigation's NavDeepLinkRequest: a request to navigate by route.
package unnamed;

public final class NavRequest {
    public final String route;

    public NavRequest(String route) {
        this.route = route;
    }
}

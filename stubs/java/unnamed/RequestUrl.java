// Stand-in for OkHttp's HttpUrl (renamed) as the cookie-jar interface names it; only a type here.
package unnamed;

public final class RequestUrl {
}

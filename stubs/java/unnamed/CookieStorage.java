// Stand-in for OkHttp's CookieJar (renamed): cookies kept and given back per URL.
package unnamed;

import java.util.List;

public interface CookieStorage {
    List loadCookies(RequestUrl url);

    void saveCookies(RequestUrl url, List cookies);
}

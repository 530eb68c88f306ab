package e.d.b.b.h1;

import android.net.Uri;

import e.d.b.b.d1.e_2;
import e.d.b.b.l1.r;
import e.d.b.b.l1.u;

/** Stand-in for the player's progressive media source: it holds the media's Uri. */
public class v {
    public final Uri uri;

    public v(Uri uri, r dataSourceFactory, e.d.b.b.e1.e_2 extractorsFactory, e_2<?> drmSessionManager,
            u loadErrorPolicy, String customCacheKey, int continueLoadingInterval, Object tag) {
        this.uri = uri;
    }
}

// Stand-in for Android's HTTP stack under the Facebook SDK's Graph GETs: the SDK opens every connection in chunked
// streaming mode, which Android ignores for a GET but the JVM's HttpURLConnection refuses; a GET gets a plain
// connection to the same URL with the same headers.
package stubs.facebook;

import static org.robolectric.util.reflector.Reflector.reflector;

import com.facebook.GraphRequestBatch;

import java.io.IOException;
import java.net.HttpURLConnection;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

@Implements(className = "com.facebook.GraphRequest$Companion")
public class ShadowGraphRequestCompanion {
    @RealObject
    private Object real;

    @Implementation
    protected HttpURLConnection toHttpConnection(GraphRequestBatch requests) throws IOException {
        HttpURLConnection sdk = reflector(Companion.class, real).toHttpConnection(requests);
        if (!"GET".equals(sdk.getRequestMethod())) {
            return sdk;
        }
        // Only headers and timeouts carry over; any other setting the SDK made on its connection,
        // chunked mode included, is dropped.
        HttpURLConnection get = (HttpURLConnection) sdk.getURL().openConnection();
        sdk.getRequestProperties().forEach((k, values) -> values.forEach(v -> get.addRequestProperty(k, v)));
        get.setConnectTimeout(sdk.getConnectTimeout());
        get.setReadTimeout(sdk.getReadTimeout());
        return get;
    }

    @ForType(className = "com.facebook.GraphRequest$Companion")
    interface Companion {
        @Direct
        HttpURLConnection toHttpConnection(GraphRequestBatch requests);
    }
}

// Stand-in for Google Play services' location service, which this device lacks: the fused location client answers
// the last known position of the device's LocationManager (Robolectric's location shadow, set by the run).
package stubs.gms;

import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.Tasks;

import java.lang.reflect.Proxy;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(LocationServices.class)
public class ShadowLocationServices {

    @Implementation
    protected static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        LocationManager manager = context.getSystemService(LocationManager.class);
        return (FusedLocationProviderClient) Proxy.newProxyInstance(FusedLocationProviderClient.class.getClassLoader(),
                new Class<?>[]{FusedLocationProviderClient.class}, (proxy, method, args) -> {
                    if (method.getName().equals("getLastLocation") && method.getParameterCount() == 0) {
                        Location gps = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                        return Tasks.forResult(gps != null ? gps : manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER));
                    }
                    // Every other client call throws, unlike the fused client, which also offers
                    // getCurrentLocation and location updates.
                    throw new UnsupportedOperationException("location stand-in: " + method.getName());
                });
    }

    @Implementation
    protected static FusedLocationProviderClient getFusedLocationProviderClient(Activity activity) {
        return getFusedLocationProviderClient((Context) activity);
    }
}

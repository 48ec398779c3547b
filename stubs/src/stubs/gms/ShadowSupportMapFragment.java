// Stand-in for the Google Maps view, whose renderer comes from Google Play services, which this device lacks: the
// map is a plain panel that lists the markers the app puts on it, and getMapAsync hands the app a GoogleMap over it.
// Camera updates and listeners are accepted and not drawn.
package stubs.gms;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.model.MarkerOptions;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(SupportMapFragment.class)
public class ShadowSupportMapFragment {
    private LinearLayout panel;

    @Implementation
    protected View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        panel = new LinearLayout(inflater.getContext());
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setBackgroundColor(Color.rgb(0xE5, 0xE3, 0xDF));
        return panel;
    }

    @Implementation
    protected void getMapAsync(OnMapReadyCallback callback) {
        IGoogleMapDelegate map = proxy(IGoogleMapDelegate.class, (p, method, args) -> {
            if (method.getName().equals("addMarker")) {
                TextView label = new TextView(panel.getContext());
                label.setText("\u25CF " + ((MarkerOptions) args[0]).getTitle());
                panel.addView(label);
                // The returned marker ignores all calls, so moving, removing or retitling a marker
                // leaves its label as it is.
                return proxy(method.getReturnType(), (m, mm, a) -> none(mm.getReturnType()));
            }
            if (method.getName().equals("clear")) {
                panel.removeAllViews();
            }
            // Camera moves, listeners and any other map call do nothing and give null or zero,
            // unlike a drawn GoogleMap.
            return none(method.getReturnType());
        });
        CameraUpdateFactory.zza(proxy(ICameraUpdateFactoryDelegate.class, (p, method, args) -> ObjectWrapper.wrap(method.getName())));
        new Handler(Looper.getMainLooper()).post(() -> callback.onMapReady(new GoogleMap(map)));
    }

    private static <T> T proxy(Class<T> type, InvocationHandler handler) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, handler));
    }

    private static Object none(Class<?> type) {
        return type.isPrimitive() && type != void.class ? Array.get(Array.newInstance(type, 1), 0) : null;
    }
}

// Stand-in for the device's camera behind CameraX: binding use cases opens no camera; a frame the run shows (a
// bitmap, sent as a JPEG image as a camera gives it) goes to the analyzer of each ImageAnalysis bound to a started
// lifecycle, on the analyzer's executor.
package stubs.camera;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.media.Image;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageInfo;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.UseCase;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Array;
import java.lang.reflect.Proxy;
import java.nio.ByteBuffer;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.function.Function;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;
import org.robolectric.util.ReflectionHelpers;

@Implements(ProcessCameraProvider.class)
public class ShadowProcessCameraProvider {
    private static final Map<ImageAnalysis, LifecycleOwner> bound = new LinkedHashMap<>();

    @Implementation
    protected static ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
        return Futures.immediateFuture(ReflectionHelpers.getStaticField(ProcessCameraProvider.class, "sAppInstance"));
    }

    @Implementation
    protected Camera bindToLifecycle(LifecycleOwner owner, CameraSelector selector, UseCase... useCases) {
        for (UseCase useCase : useCases) {
            if (useCase instanceof ImageAnalysis) bound.put((ImageAnalysis) useCase, owner);
        }
        // Returns null where CameraX returns the Camera it bound, so a caller that reads camera
        // info or controls from the result gets nothing.
        return null;
    }

    @Implementation
    protected void unbindAll() {
        bound.clear();
    }

    @Resetter
    public static void reset() {
        bound.clear();
    }

    /** The camera sees this picture: each analyzer of a started screen gets it as one frame. */
    public static void show(Bitmap picture) {
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        picture.compress(Bitmap.CompressFormat.JPEG, 95, jpeg);
        bound.forEach((analysis, owner) -> {
            if (!owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) return;
            Executor executor = ReflectionHelpers.getField(analysis, "mSubscribedAnalyzerExecutor");
            ImageAnalysis.Analyzer analyzer = ReflectionHelpers.getField(analysis, "mSubscribedAnalyzer");
            if (analyzer != null) {
                executor.execute(() -> analyzer.analyze(frame(new JpegImage(jpeg.toByteArray(), picture.getWidth(), picture.getHeight()))));
            }
        });
    }

    private static ImageProxy frame(JpegImage image) {
        ImageInfo info = proxy(ImageInfo.class, name -> null); // rotation 0
        // Every other ImageProxy call gives null or zero here, so getPlanes, getCropRect and close
        // do nothing, unlike a CameraX frame.
        return proxy(ImageProxy.class, name -> switch (name) {
            case "getImage" -> image;
            case "getImageInfo" -> info;
            case "getFormat" -> ImageFormat.JPEG;
            case "getWidth" -> image.getWidth();
            case "getHeight" -> image.getHeight();
            default -> null;
        });
    }

    private static <T> T proxy(Class<T> type, Function<String, Object> answer) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (p, m, args) -> {
            Object value = answer.apply(m.getName());
            return value == null && m.getReturnType().isPrimitive() && m.getReturnType() != void.class
                    ? Array.get(Array.newInstance(m.getReturnType(), 1), 0) : value;
        }));
    }

    private static final class JpegImage extends Image {
        private final byte[] jpeg;
        private final int width;
        private final int height;

        JpegImage(byte[] jpeg, int width, int height) {
            this.jpeg = jpeg;
            this.width = width;
            this.height = height;
        }

        @Override public int getFormat() { return ImageFormat.JPEG; }
        @Override public int getWidth() { return width; }
        @Override public int getHeight() { return height; }
        /**
         * Gives a new time on each call, while a real Image keeps one timestamp per frame.
         */
        @Override public long getTimestamp() { return System.nanoTime(); }
        @Override public int getTransform() { return 0; }
        @Override public int getScalingMode() { return 0; }
        @Override public void close() { }

        @Override
        public Plane[] getPlanes() {
            return new Plane[]{new Plane() {
                @Override public int getRowStride() { return 0; }
                @Override public int getPixelStride() { return 0; }
                @Override public ByteBuffer getBuffer() { return ByteBuffer.wrap(jpeg); }
            }};
        }
    }
}

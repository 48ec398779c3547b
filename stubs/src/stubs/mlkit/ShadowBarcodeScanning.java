// Stand-in for ML Kit's barcode decoder (a native library for Android devices, or a Google Play services module):
// the scanner decodes the frame's bitmap with ZXing and reports each code as an ML Kit Barcode.
package stubs.mlkit;

import android.graphics.Bitmap;

import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.barcode.BarcodeScanner;
import com.google.mlkit.vision.barcode.BarcodeScannerOptions;
import com.google.mlkit.vision.barcode.BarcodeScanning;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.barcode.common.internal.BarcodeSource;
import com.google.mlkit.vision.common.InputImage;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(BarcodeScanning.class)
public class ShadowBarcodeScanning {

    @Implementation
    protected static BarcodeScanner getClient(BarcodeScannerOptions options) {
        // The scanner options are ignored, and any call other than process with an InputImage
        // gives null where ML Kit returns a Task.
        return (BarcodeScanner) Proxy.newProxyInstance(BarcodeScanner.class.getClassLoader(), new Class<?>[]{BarcodeScanner.class},
                (p, m, args) -> m.getName().equals("process") && args[0] instanceof InputImage
                        ? Tasks.forResult(decode(((InputImage) args[0]).getBitmapInternal())) : null);
    }

    private static List<Barcode> decode(Bitmap bitmap) {
        List<Barcode> barcodes = new ArrayList<>();
        if (bitmap == null) return barcodes;
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        try {
            // Reads at most one code per frame, while ML Kit reports every code it finds in the
            // image.
            Result r = new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(
                    new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels))));
            int format = r.getBarcodeFormat() == BarcodeFormat.QR_CODE ? Barcode.FORMAT_QR_CODE
                    : r.getBarcodeFormat() == BarcodeFormat.AZTEC ? Barcode.FORMAT_AZTEC : Barcode.FORMAT_UNKNOWN;
            barcodes.add(new Barcode((BarcodeSource) Proxy.newProxyInstance(BarcodeSource.class.getClassLoader(),
                    new Class<?>[]{BarcodeSource.class}, (p, m, a) -> {
                        switch (m.getName()) {
                            case "getRawValue":
                            case "getDisplayValue": return r.getText();
                            case "getFormat": return format;
                            // Every code is reported as plain text, while ML Kit tells URL, Wi-Fi
                            // and other value types apart.
                            case "getValueType": return Barcode.TYPE_TEXT;
                            default: return null;
                        }
                    })));
        } catch (NotFoundException e) {
            // no code in this frame
        }
        return barcodes;
    }
}

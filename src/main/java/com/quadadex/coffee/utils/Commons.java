/*
 * Stateless static helpers for distances, barcode images, ";"-joined string lists, form
 * validation, dates and countdowns, profile-image file URIs and price text. Each method works only
 * from its arguments and the Android Context it is given. Only getUriImage depends on another
 * helper: it compares the picked URI against getTempFile's path.
 */
package com.quadadex.coffee.utils;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.net.Uri;
import android.os.Build;
import android.util.Patterns;
import android.view.Display;
import android.view.WindowManager;
import android.widget.ImageView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.quadadex.coffee.GlideApp;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class Commons {

    /**
     * Shared by listToString and stringToList so that a list encoded by one is decoded by the
     * other.
     */
    private static final String SEPARATOR = ";";
    private static final String FORMAT_DATE_BIRTHDAY = "dd/MM/yyyy HH:mm";
    private static final String TEMP_IMAGE_NAME = "temp_image_profile";
    /**
     * Filled through String.format: an argument of 42 gives "image_profile_42.jpg".
     */
    public static final String IMAGE_PROFILE_NAME = "image_profile_%s.jpg";

	public static double getDistance(double lat1, double lon1, double lat2, double lon2) {
		// Spherical law of cosines. The cosine of the central angle is computed from both points'
		// latitudes and their longitude difference.
		double theta = lon1 - lon2;
		double dist = Math.sin(deg2rad(lat1)) * Math.sin(deg2rad(lat2)) + Math.cos(deg2rad(lat1)) * Math.cos(deg2rad(lat2)) * Math.cos(deg2rad(theta));
		dist = Math.acos(dist);
		dist = rad2deg(dist);
		// The angle in degrees is scaled by 60 × 1.1515 × 1000 × 1.61, about 111,235 per degree of
		// arc. getDistanceUnit below treats that as meters.
		dist = dist * 60 * 1.1515;
        dist = dist*1000*1.61;
		return (dist);
	}

	public static String getDistanceUnit (Double distance) {
		String result;
		// The distance is truncated, not rounded: 1,999.9 gives "1 Km" and 999.9 gives "999 m". A
		// null argument throws on unboxing.
		if (distance >= 1000) {
			Double localDist = distance / 1000;
			result = String.valueOf(localDist.intValue()) + " Km";
		} else {
			result = String.valueOf(distance.intValue()) + " m";
		}
		return result;
	}

	public static double deg2rad(double deg) {
		return (deg * Math.PI / 180.0);
	}

	public static double rad2deg(double rad) {
		return (rad * 180.0 / Math.PI);
	}

    public static void createBarCode(Context context, ImageView imageView, String content){
        WindowManager manager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = manager.getDefaultDisplay();
        Point point = new Point();
        display.getSize(point);
        // Uses the shorter screen side less 32 pixels, so a 1080×1920 display yields 1048.
        int max = Math.min(point.x, point.y) - 32;
        try {
            // The content is encoded in the CODE_128 format at that size.
            QRCodeEncoder qrCodeEncoder = new QRCodeEncoder(content, null, "TEXT_TYPE", BarcodeFormat.CODE_128.toString(), max);
            Bitmap bitmap = qrCodeEncoder.encodeAsBitmap();
            // Both of Glide's caches are skipped so each freshly encoded bitmap is shown rather
            // than an earlier cached one. On a WriterException the ImageView is left unchanged.
            GlideApp.with(context)
                    .asBitmap()
                    .load(bitmap)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .into(imageView);
        } catch (WriterException e) {
            e.printStackTrace();
        }
    }

    public static String listToString(List<String> list) {
        if (list != null) {
            StringBuilder sb = new StringBuilder();
            // The separator goes before every element but the first: ["a","b"] gives "a;b". An
            // empty list gives "" and a null list gives null.
            for (int i = 0; i < list.size(); i++) {
                if (i != 0) {
                    sb.append(SEPARATOR);
                }
                sb.append(list.get(i));
            }
            return sb.toString();
        } else return null;
    }

    public static List<String> stringToList(String string) {
        if (string != null) {
            // split drops trailing empty strings, so "a;b;" gives [a, b] while "" gives one empty
            // element. An element that itself holds ";" splits apart. The returned list is
            // fixed-size.
            return Arrays.asList(string.split(SEPARATOR));
        } else return null;
    }


    public static boolean isPhoneValid(String phone) {
        // The whole string must match the platform phone pattern. A null argument throws.
        return android.util.Patterns.PHONE.matcher(phone).matches();
    }

    public static boolean isEmailValid(String email) {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    public static boolean isPassValid(String password) {
        // Only the length is checked: at least four characters. A null argument throws.
        return password.length() >= 4;
    }

    public static boolean isPostalCodeValid(String postalCode){
        // Exactly five digits. The numeric value must then be above zero and below 52999, so
        // "00000" fails.
        String regex = "\\d{5}";
        if (postalCode.matches(regex)) {
            try{
                int value = Integer.parseInt(postalCode);
                if (value > 0 && value < 52999) {
                    return true;
                } else {
                    return false;
                }
            } catch (Exception e){
                return false;
            }
        } else {
            return false;
        }
    }

    public static float dpToPixels(Context context, float dp) {
        Resources r = context.getResources();
        // Scales by the screen density: 16 dp at density 2.0 gives 32 px.
        return dp * r.getDisplayMetrics().density;
    }

    public static String dateToString(Date dateFinal) {
        // Always formats with a Spanish locale as two-digit day, month and year, whatever the
        // device locale is.
        Locale current = new Locale("es", "ES");
        String pattern = "dd/MM/yy";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern, current);
        return simpleDateFormat.format(dateFinal);
    }

    public static Long getMillisecondsDate(String date) {
        Locale current = new Locale("es", "ES");
        String pattern = FORMAT_DATE_BIRTHDAY;
        DateFormat df = new SimpleDateFormat(pattern, current);
        Long result;
        try {
            // Expects text such as "05/03/1990 14:30", read in the default time zone. Any parse
            // failure returns null instead of throwing.
            Date parsedDate = df.parse(date);
            result = parsedDate.getTime();
        } catch (Exception e) {
            result = null;
            e.printStackTrace();
        }
        return result;
    }

    public static Locale getLocale(Context context) {
        Locale locale;
        // From API 24 the first entry of the configuration's locale list is used. Older versions
        // read the single locale field.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            locale = context.getResources().getConfiguration().getLocales().get(0);
        } else {
            locale = context.getResources().getConfiguration().locale;
        }
        return locale;
    }

    public static String millisToCountdown(long millis) {
        // Each unit subtracts the whole larger units already counted: 90,061,000 ms gives 1 day, 1
        // h, 1 min and 1 s, formatted as "1d 01:01:01".
        long day = TimeUnit.MILLISECONDS.toDays(millis);
        long hours = TimeUnit.MILLISECONDS.toHours(millis) - TimeUnit.DAYS.toHours(TimeUnit.MILLISECONDS.toDays(millis));
        long minutes = TimeUnit.MILLISECONDS.toMinutes(millis) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millis));
        long seconds = TimeUnit.MILLISECONDS.toSeconds(millis) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millis));
        return String.format(Locale.getDefault(), "%dd %02d:%02d:%02d", day, hours, minutes, seconds);
    }

    public static String millisToDate(long millis) {
        SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        return formatter.format(calendar.getTime());
    }

    public static File getTempFile(Context context){
        // Points to one fixed name in the external cache directory. Only the parent directories
        // are created here, never the file itself.
        final File path = new File(context.getExternalCacheDir(), TEMP_IMAGE_NAME);
        if(!path.exists()){
            path.getParentFile().mkdirs();
        }
        return path;
    }

    public static Uri getUriImage(Context context, Intent data) {
        boolean isCamera = true;
        // No intent, or an intent without a data URI, is treated as a camera result. A data URI
        // whose text contains the temp file's path counts as a camera result as well.
        if (data != null) {
            if (data.getData() != null) {
                String action = data.getData().toString();
                isCamera = action.contains(getTempFile(context).toString());
            }
        }

        Uri selectedImage;
        if (isCamera) {
            selectedImage = Uri.fromFile(getTempFile(context));
        } else {
            // Reached only when the picked URI does not point at the temp file, so that picked URI
            // is returned as given.
            selectedImage = data.getData();
        }

        return selectedImage;
    }

    private static byte[] bitmapToByte(Bitmap bitmap){
        if (bitmap != null) {
            ByteArrayOutputStream byteStream = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteStream);
            return byteStream.toByteArray();
        } else {
            return null;
        }
    }

    public static boolean isSameContent(List<?> listOld, List<?> listNew) {
        // Equal sizes and membership are checked, not counts, so [a, a, b] and [a, b, b] compare
        // as the same content.
        if (listNew.size() != listOld.size()) return false;
        boolean result = true;
        for (int i = 0; i < listNew.size() && result == true; i++) {
            if (!listOld.contains(listNew.get(i))) {
                result = false;
            }
        }
        return result;
    }

    public static String getPrice(Float pvp) {
        // Two decimals in the default locale with a euro sign: 2.5 gives "2.50€", or "2,50€" under
        // a comma-decimal locale.
        return String.format(Locale.getDefault(), "%.2f€", pvp);
    }

}

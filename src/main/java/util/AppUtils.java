/*
 * Static helpers for the app's screens: window setup, device checks, formatting of dates,
 * durations and percentages, a Base64 app-info record kept in log.txt, QR code images with a
 * centred logo, category name lookups, and finding installed player and YouTube apps. Most methods
 * stand alone. writeAppInfoLog produces the file that readLogFile returns and decodeBase64 can
 * turn back into JSON. generateQrCode hands its matrix bitmap to overlayLogo. The find methods
 * walk the app arrays at the top in order, so array order decides which installed app wins.
 * Category lookups read lists held in MyApp and give a placeholder name until a matching entry is
 * there.
 */
package util;

import app.config.PlayerApp;

import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.BarcodeFormat;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.StrictMode;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.telvodor.player.app.MyApp;
import com.telvodor.player.models.AppInfoModel;
import com.telvodor.player.models.CategoryModel;

import app.filter.BaseActivity;

import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import youtube.YouTubeApp;

import com.google.zxing.qrcode.QRCodeWriter;

import com.google.zxing.common.BitMatrix;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import app.core.DeviceUtils;

public abstract class AppUtils {
    /**
     * Shared by readLogFile and writeAppInfoLog, so both always address the same file in the app's
     * external files directory.
     */
    public static final String logFileName = "log.txt";
    /**
     * findYouTubeApp tries these in array order and returns the first one that is installed and
     * enabled, so the TV package is preferred over the phone one.
     */
    public static final YouTubeApp[] youtubeApps = new YouTubeApp[]{
            new YouTubeApp("com.google.android.youtube.tv", 1),
            new YouTubeApp("com.google.android.youtube", 1),
            new YouTubeApp("com.amazon.firetv.youtube", 1),
            new YouTubeApp("com.liskovsoft.videomanager", 1)
    };

    private static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss Z", Locale.US);
    /**
     * Holds one default-constructed entry, which findVlcPlayer returns whenever the VLC package is
     * installed and enabled.
     */
    public static final PlayerApp[] vlcApps = new PlayerApp[]{
            new PlayerApp()
    };
    /**
     * findEnabledPlayer checks these in array order, so the pro package is chosen over the
     * ad-supported one when both are enabled.
     */
    public static final PlayerApp[] playerApps = new PlayerApp[]{
            new PlayerApp("com.mxtech.videoplayer.pro",
                    "com.mxtech.videoplayer.ActivityScreen",
                    2),

            new PlayerApp("com.mxtech.videoplayer.ad",
                    "com.mxtech.videoplayer.ad.ActivityScreen",
                    2)
    };

    public static void configureWindow(BaseActivity activity) {
        // 4098 hides the navigation bar in sticky immersive mode.
        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Keeps the display from sleeping while the activity's window is shown, since the screen
        // may go long stretches without input during playback.
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        activity.getWindow().getDecorView().setSystemUiVisibility(4098);
        // Lifts all StrictMode thread checks for the calling thread, so disk or network work done
        // later on that thread is not flagged.
        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().permitAll().build());
        // Only right-to-left layouts enter this branch.
        if (activity.getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
            Log.e("rtl", "ltr");
            Configuration config = activity.getResources().getConfiguration();
            config.setLocale(Locale.getDefault());
            // Deriving the layout direction from an English locale forces left-to-right, while the
            // locale set above keeps the default language for text.
            config.setLayoutDirection(new Locale("en"));
            activity.getResources().updateConfiguration(config, activity.getResources().getDisplayMetrics());
        }
    }

    public static boolean isAmazonDevice() {
        // The manufacturer test ignores case, but the model test is case-sensitive and matches
        // "AFT" anywhere in the model string.
        return Build.MANUFACTURER.toLowerCase().contains("amazon") || Build.MODEL.contains("AFT");
    }

    /** An Amazon device is never run as a phone, so "Mobile" is not offered as its device type. */
    public static boolean isTvOnly() {
        return isAmazonDevice();
    }

    /** TV screens show web links (and their QR code) but do not open a browser. */
    public static boolean isBrowsingDisabled() {
        return DeviceUtils.isTv();
    }

    /** The sort orders of the film and series grids, in the order of the stored index. */
    public static ArrayList<String> getSortOptions() {
        ArrayList<String> sortOptions = new ArrayList<>();
        sortOptions.add(MyApp.labels.getString_default());
        sortOptions.add(MyApp.labels.getSort_a_z());
        sortOptions.add(MyApp.labels.getSort_z_a());
        return sortOptions;
    }

    public static String formatDate(long timeInMillis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeInMillis);
        // A new formatter is built on each call, so no SimpleDateFormat instance is shared between
        // threads; the pattern comes from DeviceUtils.
        return new SimpleDateFormat(DeviceUtils.getDatePattern()).format(calendar.getTime());
    }

    public static String formatDateWithDot(long timeInMillis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeInMillis);
        // The date prefix and the DeviceUtils pattern are joined into one pattern, so a single
        // format call renders both around the middle dot.
        return new SimpleDateFormat("MMM d, yyyy · " + DeviceUtils.getDatePattern()).format(calendar.getTime());
    }

    public static String readLogFile() {
        String ret = "";
        try {
            // Reads the record written by writeAppInfoLog; a missing file or read error is only
            // logged and the method returns an empty string.
            FileInputStream fileInputStream = new FileInputStream(new File(MyApp.getInstance().getExternalFilesDir(null), logFileName));
            InputStreamReader inputStreamReader = new InputStreamReader(fileInputStream);
            BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
            StringBuilder stringBuilder = new StringBuilder();
            while (true) {
                String receiveString = bufferedReader.readLine();
                if (receiveString == null) {
                    break;
                }
                // The separator is appended after every line, including the last, so the result
                // always ends with a line break when the file is not empty.
                stringBuilder.append(new StringBuilder(receiveString + System.getProperty("line.separator")).toString());
            }
            fileInputStream.close();
            ret = stringBuilder.toString();
            bufferedReader.close();
        } catch (FileNotFoundException e) {
            Log.e("AppUtils", e.getMessage());
        } catch (IOException e2) {
            Log.e("AppUtils", e2.getMessage());
        }
        return ret;
    }

    public static void writeAppInfoLog(AppInfoModel appInfoModel) {
        Gson gson = new Gson();
        try {
            File file = new File(MyApp.getInstance().getExternalFilesDir(null), logFileName);
            if (file.exists()) {
                // Deleting first means the file only ever holds the latest record, even though the
                // stream below opens in append mode.
                file.delete();
            }
            file.createNewFile();
            FileOutputStream fileOutputStream = new FileOutputStream(file, true);
            // Base64 flag 0 is DEFAULT, which inserts line breaks in long output; trim drops the
            // trailing one before a single separator is added.
            fileOutputStream.write((new String(Base64.encode(gson.toJson(appInfoModel).getBytes(StandardCharsets.UTF_8), 0)).trim() + System.getProperty("line.separator")).getBytes());
        } catch (FileNotFoundException e) {
            Log.e("AppUtils", e.getMessage());
        } catch (IOException e2) {
            Log.e("AppUtils", e2.getMessage());
        }
    }

    public static boolean isUpdateAvailable(AppInfoModel model) {
        // Every ".0" is removed before parsing, so "2.0" becomes 2 and "1.0.5" becomes 1.5; a
        // string that still is not numeric throws NumberFormatException.
        double currentVersionCode = Double.parseDouble(MyApp.version.replace(".0", ""));
        if (model != null) {
            // Returns true only when the installed version number is strictly greater than the
            // model's; a null model gives false.
            return currentVersionCode > Double.parseDouble(model.getApp_version());
        } else {
            return false;
        }
    }

    public static String decodeBase64(String text) {
        try {
            // Any failure, including malformed Base64 input, is caught and yields an empty string
            // instead of an exception.
            return new String(Base64.decode(text, 0), StandardCharsets.UTF_8).trim();
        } catch (Exception ex) {
            ex.printStackTrace();
            return "";
        }
    }

    public static Bitmap generateQrCode(String myText, Bitmap logo) {
        try {
            Map<EncodeHintType, Object> hints = new HashMap<>();
            // Margin 1 keeps a one-module quiet zone. Level H lets the code still scan with its
            // centre covered by the logo that overlayLogo draws.
            hints.put(EncodeHintType.MARGIN, 1);
            hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
            BarcodeFormat format = BarcodeFormat.QR_CODE;
            int width = 800; // Width of the QR code image
            int height = 800;
            QRCodeWriter writer = new QRCodeWriter();
            BitMatrix bitMatrix = writer.encode(myText, format, width, height, hints);
            Bitmap qrCodeBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            for (int x = 0; x < width; x++) {
                for (int y = 0; y < height; y++) {
                    // Copies the matrix pixel by pixel into opaque black and white. The result is
                    // null only when encoding throws WriterException.
                    qrCodeBitmap.setPixel(x, y, bitMatrix.get(x, y) ? 0xFF000000 : 0xFFFFFFFF);
                }
            }
            return overlayLogo(qrCodeBitmap, logo);
        } catch (WriterException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static Bitmap overlayLogo(Bitmap qrCode, Bitmap logo) {
        int qrWidth = qrCode.getWidth();
        int qrHeight = qrCode.getHeight();
        // For the 800-pixel code from generateQrCode, logoSize is 160, so the logo's top-left
        // corner is at (320, 320) and it spans 320 to 480 on each axis.
        int logoSize = qrWidth / 5;
        Bitmap combinedBitmap = Bitmap.createBitmap(qrWidth, qrHeight, qrCode.getConfig());
        Canvas canvas = new Canvas(combinedBitmap);
        // Draw QR code
        canvas.drawBitmap(qrCode, 0, 0, null);
        // Draw white circle in the center of the QR code
        Paint paint = new Paint();
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        int border = 10;
        float centerX = (qrWidth - logoSize) / 2f;
        float centerY = (qrHeight - logoSize) / 2f;
        // The white disc extends the border of 10 pixels past the logo on every side, 310 to 490
        // for an 800-pixel code, so dark modules never touch the logo edge.
        RectF circleRect = new RectF(centerX - border, centerY - border, centerX + logoSize + border, centerY + logoSize + border);
        canvas.drawOval(circleRect, paint);
        // Draw logo on centre
        Bitmap scaledLogo = Bitmap.createScaledBitmap(logo, logoSize, logoSize, true);
        canvas.drawBitmap(scaledLogo, centerX, centerY, null);

        return combinedBitmap;
    }

    public static Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable) {
            // Returns the drawable's own backing bitmap rather than drawing a new one.
            return ((BitmapDrawable) drawable).getBitmap();
        } else if (drawable instanceof VectorDrawable) {
            Bitmap bitmap = Bitmap.createBitmap(
                    drawable.getIntrinsicWidth(),
                    drawable.getIntrinsicHeight(),
                    Bitmap.Config.ARGB_8888
            );
            Canvas canvas = new Canvas(bitmap);
            // A vector is rendered at its intrinsic size. Any drawable type other than bitmap or
            // vector throws IllegalArgumentException.
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
            return bitmap;
        } else {
            throw new IllegalArgumentException("Unsupported drawable type");
        }
    }

    public static Date parseDate(String dateFormat, String date) {
        SimpleDateFormat format = new SimpleDateFormat(dateFormat, Locale.getDefault());
        Date releaseDate;
        try {
            releaseDate = format.parse(date);
        } catch (ParseException e) {
            // Unparseable input falls back to the current time, so callers always get a non-null
            // Date.
            releaseDate = new Date();
        }
        return releaseDate;
    }

    public static String getAndroidId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), "android_id").trim();
    }

    public static String getCategoryName(String cid) {
        Iterator iterator = MyApp.vodCategories.iterator();

        CategoryModel category;
        do {
            // Walks MyApp.vodCategories and returns the name of the first id matching cid,
            // ignoring case, or the placeholder when none matches or the list is empty.
            if (!iterator.hasNext()) {
                return "UnNamed Category";
            }

            category = (CategoryModel) iterator.next();
        } while (!cid.equalsIgnoreCase(category.getId()));

        return category.getName();
    }


    public static int getPercentage(long position, long duration) {
        int pos = (int) (position / 1000);
        int dur = (int) (duration / 1000);
        // Both values are truncated to whole seconds first, so 30,500 ms of 120,900 ms gives 30 /
        // 120 = 25. A duration under one second divides by zero: 0 gives 0 and a positive position
        // gives Integer.MAX_VALUE.
        double percent = (double) pos / (double) dur * 100;
        return (int) percent;
    }

    public static ArrayList getAspectRatios() {
        // Fixed labels in a raw list; callers get a new list on each call.
        ArrayList aspectRatios = new ArrayList();
        aspectRatios.add("Fill");
        aspectRatios.add("Default");
        aspectRatios.add("16:9");
        aspectRatios.add("16:10");
        aspectRatios.add("4:3");
        aspectRatios.add("3:2");
        return aspectRatios;
    }

    public static String getCategoryNameAlt(String cid) {
        Iterator iterator = MyApp.seriesCategories.iterator();

        CategoryModel category;
        do {
            // Same search as getCategoryName, but over MyApp.seriesCategories.
            if (!iterator.hasNext()) {
                return "UnNamed Category";
            }

            category = (CategoryModel) iterator.next();
        } while (!cid.equalsIgnoreCase(category.getId()));

        return category.getName();
    }

    public static String sanitizeFileName(String url) {
        try {
            return url.replaceAll(":", "").replaceAll("/", "").replaceAll("\\.", "").replaceAll("\\?", "").replaceAll("=", "").replaceAll("\\&", "");
        } catch (Exception e) {
            return "m3u";
        }
    }

    public static PlayerApp findVlcPlayer(Context context) {
        PlayerApp[] apps = vlcApps;
        PlayerApp application = apps[0];

        try {
            PackageManager manager = context.getPackageManager();
            // Returns null when the VLC package is missing or disabled, so callers must check
            // before launching.
            ApplicationInfo applicationInfo = manager.getApplicationInfo("org.videolan.vlc", 0);
            if (applicationInfo.enabled) {
                return application;
            }
        } catch (PackageManager.NameNotFoundException ignored) {

        }
        return null;
    }

    public static PlayerApp findEnabledPlayer(Context context) {
        PlayerApp[] apps = playerApps;
        int count = apps.length;

        for (int index = 0; index < count; ++index) {
            PlayerApp application = apps[index];

            try {
                // A missing package throws NameNotFoundException, which is skipped so the loop
                // moves on to the next candidate.
                ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(application.packageName, 0);
                if (applicationInfo.enabled) {
                    return application;
                }
            } catch (PackageManager.NameNotFoundException ignored) {

            }
        }

        return null;
    }

    public static YouTubeApp findYouTubeApp(Context context) {
        YouTubeApp[] apps = youtubeApps;
        int count = apps.length;

        for (int index = 0; index < count; ++index) {
            YouTubeApp application = apps[index];

            try {

                // Any exception from the lookup, not only a missing package, skips this candidate.
                // The result is null when none qualifies.
                ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(application.packageName, 0);
                if (applicationInfo.enabled) {
                    return application;
                }
            } catch (Exception ignored) {

            }
        }

        return null;
    }


    public static String formatDuration(long duration, boolean showSeconds, boolean simpleWay) {
        if (duration < 0) {
            // Negative durations short-circuit. With showSeconds the text is "0h 0m", which is not
            // the format the other branches produce.
            return showSeconds ? "0h 0m" : "00:00";
        }
        int hours = (int) (duration / (1000 * 60 * 60));
        int minutes = (int) (duration % (1000 * 60 * 60)) / (1000 * 60);
        // For 3,725,000 ms this gives 1 hour, 2 minutes and 5 seconds.
        int seconds = (int) (duration % (1000 * 60 * 60) % (1000 * 60) / 1000);

        if (showSeconds) {
            String secondsString = seconds + "s";
            String minutesString = "";
            String hoursString = "";
            if (hours > 0) {
                hoursString = hours + "h ";
            }
            if (minutes > 0) {
                minutesString = minutes + "m ";
            }
            if (simpleWay) {
                // Zero hours or minutes are left out, so 1 h 2 m 5 s gives "1h 2m 5s", or "1h 2m "
                // with simpleWay. Under a minute with simpleWay gives an empty string.
                return hoursString + minutesString;
            }
            return hoursString + minutesString + secondsString;
        }

        String minutesString = (minutes < 10) ? "0" + minutes : "" + minutes;
        String secondsString = (seconds < 10) ? "0" + seconds : "" + seconds;
        String hoursString = "";
        if (hours > 0) {
            if (hours < 10) {
                hoursString = "0" + hours + ":";
            } else hoursString = hours + ":";
        }
        if (simpleWay) {
            return hoursString + minutesString;
        }
        // The clock form pads each part to two digits and drops the hour part when it is zero:
        // 3,725,000 ms gives "01:02:05", or "01:02" with simpleWay.
        return hoursString + minutesString + ":" + secondsString;
    }

    public static int percentToMillis(int percent, long duration) {
        int durationSeconds = (int) (duration / 1000);
        // Works in whole seconds and truncates: 25 percent of 125,500 ms uses 125 s, gives 31.25,
        // then 31, then 31,000 ms.
        return (int) (percent / 100.0 * durationSeconds) * 1000;
    }

    public static void setTextOrHide(TextView tv, String value) {
        if (!TextUtils.isEmpty(value)) {
            tv.setText(value);
            tv.setVisibility(View.VISIBLE);
        } else {
            // Null or empty text only hides the view, so whatever text it held before stays set.
            tv.setVisibility(View.GONE);
        }
    }

    public static void openYouTubeVideo(Context context,String video) {
        if (DeviceUtils.isTv()) {
            YouTubeApp app = AppUtils.findYouTubeApp(context);
            if (app != null) {
                // On TV the web watch URL is sent straight to the chosen YouTube package. When
                // none is installed and enabled, a toast is shown instead.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.youtube.com/watch?v=" + video));
                intent.setPackage(app.packageName);
                context.startActivity(intent);
            } else Toast.makeText(context, "Please install youtube App.", Toast.LENGTH_SHORT).show();
        } else {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("vnd.youtube:" + video));
                // Off TV, the vnd.youtube scheme lets the system pick the handler. Failures such
                // as no matching activity are printed rather than thrown.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                context.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}

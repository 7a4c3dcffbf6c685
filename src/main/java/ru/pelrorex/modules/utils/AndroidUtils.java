/*
 * Static Android helpers: API-level checks, opening a URL in a browser, fullscreen window flags,
 * locale and layout-direction queries, a text summary of app and device for display, a debuggable
 * flag, and a Parcel round trip that copies Parcelable objects. The methods share no state;
 * several build on the API-level checks or on the private builders for the version and device
 * strings.
 */
package ru.pelrorex.modules.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import ru.pelrorex.modules.utils.text.StringUtils;
import ru.pelrorex.modules.utils.text.UrlNormalizer;

public class AndroidUtils {

    /**
     * Each check compares the running SDK_INT with a fixed version code and is true on that
     * version and on every later one.
     */
    public static boolean isLolipop() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    public static boolean isJelly() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1;
    }

    public static boolean isIceCream() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH;
    }

    public static boolean isN() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
    }

    public static void openUrlInBrowser(Context context, String url) {
        // Null or empty URLs return without starting anything; others are passed through
        // UrlNormalizer before being parsed into the VIEW intent's data.
        if (StringUtils.emptyOrNull(url)) return;
        url = UrlNormalizer.normalize(url);
        Intent open = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        context.startActivity(open);
    }

    public static boolean isAtLeastApiVersion(int apiVersion) {
        return Build.VERSION.SDK_INT >= apiVersion;
    }

    /**
     * Включает полноэкранный режим для окна текущей активити
     *
     * @param activity ссылка на активити
     */
    public static void turnOnFullscreenMode(Activity activity) {
        // Starts from the decor view's current flags and ORs more into them, so flags already set
        // stay; each flag is added only when the matching API-level check passes.
        int visibility = activity.getWindow().getDecorView().getSystemUiVisibility();

        if (AndroidUtils.isIceCream()) {
            visibility |= View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        }
        if (AndroidUtils.isJelly()) {
            visibility |= View.SYSTEM_UI_FLAG_FULLSCREEN;
        }
        if (AndroidUtils.isLolipop()) {
            visibility |= View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        }

        activity.getWindow().getDecorView().setSystemUiVisibility(visibility);
    }

    public static Locale getLocale(Context context) {
        Locale locale;

        // From N on, the configuration holds a locale list, and its first entry, the top-priority
        // locale, is used.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            locale = context.getResources().getConfiguration().getLocales().get(0);
        } else {
            //noinspection deprecation
            locale = context.getResources().getConfiguration().locale;
        }

        return locale;
    }

    public static List<StringPair> buildAppInfo(Context context) {

        String appPackage = context.getPackageName();
        PackageInfo appPackageInfo = getPackageInfo(context, appPackage);

        List<StringPair> list = new ArrayList<>();
        // App version comes first, as versionName (versionCode), and is left out when package info
        // can't be read; package name, Android version and device follow in that order.
        if (appPackageInfo != null) {
            list.add(StringUtils.keyVal("App version", buildVersion(appPackageInfo)));
        }

        list.addAll(Arrays.asList(
                StringUtils.keyVal("Package name", appPackage),
                StringUtils.keyVal("Android version", buildAndroidVersion()),
                StringUtils.keyVal("Device", buildDevice())
        ));

        return list;
    }

    private static String buildVersion(PackageInfo packageInfo) {
        return packageInfo.versionName + " (" + packageInfo.versionCode + ")";
    }

    private static String buildAndroidVersion() {
        return Build.VERSION.RELEASE + " (" + Build.VERSION.SDK_INT + ")";
    }

    private static String buildDevice() {
        // Joins the capitalized manufacturer, the model and, with no space before it, the build
        // host in parentheses.
        return StringUtils.capitalize(Build.MANUFACTURER) + " " + Build.MODEL + "(" + Build.HOST + ")";
    }

    private static PackageInfo getPackageInfo(Context context, String packageName) {
        // Flags 0 request only the basic package data; a missing package yields null, which
        // buildAppInfo treats as no version entry.
        try {
            return context.getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static boolean isDebuggable(Context context) {
        PackageManager pm = context.getPackageManager();
        boolean debuggable = false;

        try {
            ApplicationInfo appInfo = pm.getApplicationInfo(context.getPackageName(), 0);
            // A nonzero result of masking the flags with FLAG_DEBUGGABLE means the app is marked
            // debuggable.
            debuggable = (0 != (appInfo.flags & ApplicationInfo.FLAG_DEBUGGABLE));
        } catch (PackageManager.NameNotFoundException ignore) { /*debuggable variable will remain false*/ }

        return debuggable;
    }

    public static boolean isLTR(Context context) {
        return context.getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_LTR;
    }

    /**
     * Метод, который позволяет клонировать Parcelable объекты.
     * Использует рефлексию: вызывает конструктор реального класса объекта,
     * принимающий Parcel.
     *
     * @param original оригинальный объект.
     * @param <T>      тип объекта.
     * @return новый объект или null.
     */
    public static <T extends Parcelable> T copyParcelable(T original) {
        Parcel parcel = Parcel.obtain();
        T result = null;

        // The object is written and the parcel rewound to position 0, so the class's Parcel
        // constructor reads the same data from the start.
        original.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);

        try {
            // Any reflection failure, such as no constructor taking a Parcel or one that is not
            // accessible, is printed and leaves the result null.
            result = (T) original
                    .getClass()
                    .getDeclaredConstructor(Parcel.class)
                    .newInstance(parcel);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    public static boolean isLandscape(Context context) {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }
}

/*
 * Static settings read across the app; resolve turns relative request paths into full URLs under
 * baseUrl.
 */
package app.core;

/**
 * The app's static settings. baseUrl is the API address: every request and image whose URL is not
 * absolute is resolved against it. Runs and tests set it with -Dapp.baseUrl=... or by assignment.
 */
public final class AppConfig {
    public static String baseUrl = System.getProperty("app.baseUrl", "http://127.0.0.1:8080/");
    /**
     * Copied from baseUrl once, when the class loads; assigning baseUrl later does not change
     * host.
     */
    public static String host = baseUrl;
    public static String bannerPath = "banner.png";
    public static boolean tokenAuth = false;
    public static boolean vipEnabled = true;

    /** Resolves a request URL: absolute URLs stay, anything else is appended to baseUrl. */
    public static String resolve(String url) {
        if (url.startsWith("http://") || url.startsWith("https://")) {
            return url;
        }
        return baseUrl.endsWith("/") || url.startsWith("/") ? baseUrl + url : baseUrl + "/" + url;
    }
}

/*
 * Maps each known app package name to its channel id, app id, app secret and path prefix. Every
 * static lookup scans values() in declaration order. It returns the first entry whose package name
 * equals the argument, or the empty string when none matches.
 */
package unnamed;

/**
 * <ul>包含应用类型：
 * <li>壁纸</li>
 * </ul>
 */
public enum WallpaperApp {
    /**
     * Arguments follow the constructor order: package, path prefix, channel id, then app id before
     * app secret.
     */
    beauty("com.cszswallpaper.beauty", "", "100002", "YOUR_WX_APP_ID", "YOUR_APP_KEY"),

    /**
     * Channel id 100001 is shared by this entry and the next, so channel ids cannot serve as a
     * unique key.
     */
    wallpaper("com.jallenia.wallpaper", "", "100001", "YOUR_WX_APP_ID", "YOUR_APP_KEY"),

    cstoolswallpaper("com.cstoolswallpaper.perfect", "", "100001", "YOUR_WX_APP_ID", "YOUR_APP_KEY"),

    mobilewallpaper("com.csxc.mobilewallpaper", "", "100003", "YOUR_WX_APP_ID", "YOUR_APP_KEY"),

    beautifulwallpaper("com.bjsk.beautifulwallpaper", "", "100004", "YOUR_WX_APP_ID", "YOUR_APP_KEY"),

    muchwallpaper("com.csxm.muchwallpaper", "", "100006", "YOUR_WX_APP_ID", "YOUR_APP_KEY"),

    phonewallpaper("com.cssg.phonewallpaper", "", "100007", "YOUR_WX_APP_ID", "YOUR_APP_KEY"),

    selectedwallpaper("com.cssh.selectedwallpaper", "", "100008", "YOUR_WX_APP_ID", "YOUR_APP_KEY"),

    themewallpaper("com.csxh.themewallpaper", "", "100009", "YOUR_WX_APP_ID", "YOUR_APP_KEY"),

    prettywallpaper("com.cssf.prettywallpaper", "", "100011", "YOUR_WX_APP_ID", "YOUR_APP_KEY"),

    desktopwallpaper("com.csxa.desktopwallpaper", "", "100012", "YOUR_WX_APP_ID", "YOUR_APP_KEY"),

    livewallpaper("com.cscc.livewallpaper", "", "100013", "YOUR_WX_APP_ID", "YOUR_APP_KEY");

    private final String packageName;
    private final String pathPrefix;
    private final String channelId;
    private final String appSecret;
    private final String appId;

    /**
     * Fields are declared in a different order from the parameters but are assigned by name, so
     * appId and appSecret each get the matching argument.
     */
    WallpaperApp(String packageName, String pathPrefix, String channelId, String appId, String appSecret) {
        this.packageName = packageName;
        this.pathPrefix = pathPrefix;
        this.channelId = channelId;
        this.appSecret = appSecret;
        this.appId = appId;
    }

    /**
     * equals is called on the stored package name, so a null argument finds no match and yields
     * the empty string instead of throwing.
     */
    public static String appIdOf(String packageName) {
        for (WallpaperApp application : values()) {
            if (application.packageName.equals(packageName)) {
                return application.appId;
            }
        }
        return "";
    }

    public static String appSecretOf(String packageName) {
        for (WallpaperApp application : values()) {
            if (application.packageName.equals(packageName)) {
                return application.appSecret;
            }
        }
        return "";
    }

    public static String channelIdOf(String packageName) {
        for (WallpaperApp application : values()) {
            if (application.packageName.equals(packageName)) {
                return application.channelId;
            }
        }
        return "";
    }

    /**
     * A miss and a hit on an entry whose prefix is empty both return the empty string, so callers
     * cannot tell them apart.
     */
    public static String pathPrefixOf(String packageName) {
        for (WallpaperApp application : values()) {
            if (application.packageName.equals(packageName)) {
                return application.pathPrefix;
            }
        }
        return "";
    }
}

package app.core.shared;

public class AppConstants {
    public static final int appKey = 0;
    public static final String separator = "\n";
    public static final String prefix = "";
    public static final String reservedQuery = "History";
    public static boolean noAds = false;
}

/*
 * Copies view ids from R.id into static fields of the same names, each read when the class
 * initializes; the class cannot be instantiated directly, so only these statics are used.
 */
package app.res2;

public abstract class ViewIds {

    /**
     * These fields are not final, so they are not compile-time constants and cannot serve as
     * switch case labels.
     */
    public static int btnDownload = R.id.btnDownload;
    public static int cYearAndMonth = R.id.cYearAndMonth;
    public static int clContainer = R.id.clContainer;
    public static int clLoading = R.id.clLoading;
    public static int clPreviousInformation = R.id.clPreviousInformation;
    public static int clSire = R.id.clSire;
    public static int ivDocument = R.id.ivDocument;
    public static int nestedScrollView = R.id.nestedScrollView;
    public static int pbLoading = R.id.pbLoading;
    public static int rvDownloadFormats = R.id.rvDownloadFormats;
    public static int rvRegisterTypes = R.id.rvRegisterTypes;
    public static int tvDownloadFormat = R.id.tvDownloadFormat;
    public static int tvImportant = R.id.tvImportant;
    public static int tvInformation = R.id.tvInformation;
    public static int tvPeriod = R.id.tvPeriod;
    public static int tvPreviousInformation = R.id.tvPreviousInformation;
    public static int tvRegisterType = R.id.tvRegisterType;
    public static int tvTitle = R.id.tvTitle;

}

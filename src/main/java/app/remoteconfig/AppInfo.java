/*
 * Immutable record of application and device details: app id, build and display versions, Firebase
 * installation id, OS info, device make and model, mobile subtype and SDK level.
 */
package app.remoteconfig;

import app.platform.OsInfo;

public final class AppInfo {
    public final String applicationId;
    public final String buildVersion;
    public final String displayVersion;
    public final String firebaseInstallationId;
    public final OsInfo os;
    public final String deviceMake;
    public final String deviceModel;
    public final int sdkVersion;
    public final String mobileSubtype;

    /**
     * In this parameter order mobileSubtype comes before sdkVersion, which differs from the field
     * order, so callers must pass the string before the int.
     */
    public AppInfo(String applicationId, String buildVersion, String displayVersion, String firebaseInstallationId, OsInfo os, String deviceMake, String deviceModel, String mobileSubtype, int sdkVersion) {
        this.applicationId = applicationId;
        this.buildVersion = buildVersion;
        this.displayVersion = displayVersion;
        this.firebaseInstallationId = firebaseInstallationId;
        this.os = os;
        this.deviceMake = deviceMake;
        this.deviceModel = deviceModel;
        this.mobileSubtype = mobileSubtype;
        this.sdkVersion = sdkVersion;
    }
}

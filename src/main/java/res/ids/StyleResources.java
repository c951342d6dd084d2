/*
 * Lists integer ids of compat notification text appearances, notification action widget styles and
 * the coordinator layout widget style. They are public static non-final fields, read and
 * reassignable like those in AttrResources.
 */
package res.ids;

public abstract class StyleResources {

    public static int TextAppearance_Compat_Notification = 2132083152;
    public static int TextAppearance_Compat_Notification_Info = 2132083153;
    public static int TextAppearance_Compat_Notification_Line2 = 2132083155;
    public static int TextAppearance_Compat_Notification_Time = 2132083158;
    public static int TextAppearance_Compat_Notification_Title = 2132083160;
    public static int Widget_Compat_NotificationActionContainer = 2132083527;
    public static int Widget_Compat_NotificationActionText = 2132083528;
    public static int Widget_Support_CoordinatorLayout = 2132083837;
}

/*
 * Gives the notifications screens their view, destination and nav host ids as public static int
 * fields listed in ascending value order. Shared names such as flFreeSignUp at 2131362694 and
 * ivClose at 2131362816 carry the same values as in the new-quote ViewIds.
 */
package invoicing.notifications;

public abstract class NotificationViewIds {
    public static int clContainer = 2131362356;
    public static int clFirstLoading = 2131362392;
    public static int clHeader = 2131362400;
    public static int clImage = 2131362403;
    public static int clNotificationLoading = 2131362459;
    public static int flFreeSignUp = 2131362694;
    public static int flSubscription = 2131362695;
    public static int invoicingNotificationsFragment = 2131362767;
    public static int ivClose = 2131362816;
    public static int ivTypeNotification = 2131362897;
    public static int ivTypeNotificationUrl = 2131362898;
    /**
     * Here this name is 2131363098, while NotificationNavGraphIds gives 2131820575 for the same
     * name.
     */
    public static int nav_graph_invoicing_notifications = 2131363098;
    public static int nav_host_fragment_invoicing_notifications = 2131363125;
    public static int pbLoading = 2131363271;
    public static int pbTwoLoading = 2131363278;
    public static int rvNotifications = 2131363372;
    public static int srlNotifications = 2131363528;
    public static int tvDate = 2131363735;
    public static int tvDescription = 2131363747;
    public static int tvReviewAll = 2131363936;
    public static int tvTitleNotifications = 2131364078;
    public static int vLine = 2131364258;
    public static int vPoint = 2131364264;
}

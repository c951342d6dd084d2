/*
 * Copies the notifications screens' view ids from R.id into static fields when the class is first
 * initialized. The fields are not final, so a write anywhere would change what later readers get.
 */
package notifications;

import pe.quadeto.gestiona.common.R;

/**
 * View ids of the notebook notifications screens, keyed by name. Entries are sorted by name.
 */
public abstract class ViewIds {
    public static int clFirstLoading = R.id.clFirstLoading;
    public static int clHeader = R.id.clHeader;
    public static int clNotificationLoading = R.id.clNotificationLoading;
    public static int flFreeSignUp = R.id.flFreeSignUp;
    public static int flSubscription = R.id.flSubscription;
    public static int ivClose = R.id.ivClose;
    /**
     * The one snake_case name; it follows the id's own spelling.
     */
    public static int nav_host_fragment_synotro = R.id.nav_host_fragment_synotro;
    public static int pbLoading = R.id.pbLoading;
    public static int pbTwoLoading = R.id.pbTwoLoading;
    public static int rvNotifications = R.id.rvNotifications;
    public static int srlNotifications = R.id.srlNotifications;
    public static int tvReviewAll = R.id.tvReviewAll;
    public static int tvTitleNotifications = R.id.tvTitleNotifications;
}

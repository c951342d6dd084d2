/*
 * Holds the three layout ids for the notifications activity, list fragment and item row.
 */
package invoicing.notifications;

public abstract class NotificationLayoutIds {
    public static int activity_invoicing_notifications = 2131558452;

    public static int fragment_list_invoicing_notifications = 2131558668;

    public static int item_invoicing_notification = 2131558917;
}

/*
 * Holds the single navigation graph id for the invoicing notifications flow.
 */
package invoicing.notifications;

public abstract class NotificationNavGraphIds {
    public static int nav_graph_invoicing_notifications = 2131820575;
}

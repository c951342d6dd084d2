/*
 * Holds one navigation graph ID, whose value differs from Ids.nav_graph_credit_note_detail.
 */
package app.creditnote2;

public abstract class Navigation {

    public static int nav_graph_credit_note_detail = 2131820546;
}

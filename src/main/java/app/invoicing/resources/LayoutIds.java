/*
 * Holds one mutable static layout resource id.
 */
package app.invoicing.resources;

public abstract class LayoutIds {
    public static int fragment_invoicing_open_box_dialog = 2131558642;
}

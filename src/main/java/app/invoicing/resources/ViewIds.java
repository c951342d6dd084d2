/*
 * Groups mutable static view resource ids; the fields are not final, so they can be reassigned at
 * run time.
 */
package app.invoicing.resources;

public abstract class ViewIds {
    public static int btnOpenBox = 2131362150;
    public static int cbgAmount = 2131362202;
    public static int clContainer = 2131362356;
    public static int ivClose = 2131362816;
    public static int ivImage = 2131362841;
    public static int tvTitle = 2131363995;
}

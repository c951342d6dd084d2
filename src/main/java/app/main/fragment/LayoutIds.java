/*
 * Three mutable int ids whose values rise with their names; not being final, they are read at run
 * time.
 */
package app.main.fragment;

public abstract class LayoutIds {
    public static int fragment_invoicing_no_permissions = 2131558641;
    public static int fragment_main = 2131558675;
    public static int fragment_notebook_no_permissions = 2131558702;
}

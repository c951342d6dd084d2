/*
 * One named integer id in a non-final static field, which can be reassigned at runtime.
 */
package app.notebook.openbox;

public abstract class OpenBoxDialogLayouts {

    public static int fragment_notebook_open_box_dialog = 2131558703;

}

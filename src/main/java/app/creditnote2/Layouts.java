/*
 * Holds layout ID constants as non-final static ints, all declared in a single statement that is
 * sorted neither by name nor by value.
 */
package app.creditnote2;

public abstract class Layouts {

    /**
     * Adding a field means adding it to this comma-separated list; none of these names repeats a
     * field of Ids.
     */
    public static int activity_credit_note_filter = 2131558433, item_credit_note = 2131558831,
        fragment_credit_note_option_dialog = 2131558578, fragment_detail_credit_note = 2131558597,
        item_multiple_credit_note_detail_layouts = 2131558932, item_credit_note_payment_quote = 2131558834,
        item_credit_note_payment_direct = 2131558833, fragment_detail_quotes_history = 2131558605,
        activity_credit_note_info = 2131558434, fragment_credit_notes = 2131558583,
        item_credit_note_data = 2131558832;

}

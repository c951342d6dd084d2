/*
 * Mirrors layout resource ids from the generated R.layout class into static int fields with the
 * same names, so callers can refer to them through this class.
 */
package notebook.registers;

/**
 * Being abstract and holding only static members, the class is never instantiated directly. Its
 * fields are copied once at class initialization and are not final, so any code can reassign them,
 * and readers then see the new value rather than R.layout's.
 */
public abstract class LayoutIds {

    /**
     * Each value equals its R.layout counterpart when this class initializes, and the first read
     * of any field here triggers that initialization.
     */
    public static int activity_register_filter = R.layout.activity_register_filter;
    public static int activity_register_info = R.layout.activity_register_info;
    public static int fragment_cancel_register = R.layout.fragment_cancel_register;
    public static int fragment_convert_register_to_voucher = R.layout.fragment_convert_register_to_voucher;
    public static int fragment_converting_register_to_voucher_dialog = R.layout.fragment_converting_register_to_voucher_dialog;
    public static int fragment_detail_register = R.layout.fragment_detail_register;
    public static int fragment_information_register_debts = R.layout.fragment_information_register_debts;
    public static int fragment_register_option_dialog = R.layout.fragment_register_option_dialog;
    public static int fragment_registers = R.layout.fragment_registers;
    public static int item_detail_register_client = R.layout.item_detail_register_client;
    public static int item_detail_register_credit_payment = R.layout.item_detail_register_credit_payment;
    public static int item_detail_register_direct_payment = R.layout.item_detail_register_direct_payment;
    public static int item_detail_register_payment = R.layout.item_detail_register_payment;
    public static int item_detail_register_type = R.layout.item_detail_register_type;
    public static int item_multiple_invoicing_detail_register_debts_layouts = R.layout.item_multiple_invoicing_detail_register_debts_layouts;
    public static int item_multiple_notebook_detail_layouts = R.layout.item_multiple_notebook_detail_layouts;
    public static int item_register = R.layout.item_register;
    public static int item_register_amortized_amount = R.layout.item_register_amortized_amount;
    public static int item_register_amount_initial_information = R.layout.item_register_amount_initial_information;
    public static int item_register_debt_total_information = R.layout.item_register_debt_total_information;
    public static int item_register_empty_amount_initial_information = R.layout.item_register_empty_amount_initial_information;
    public static int item_register_pending_amount = R.layout.item_register_pending_amount;
}

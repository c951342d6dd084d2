/*
 * Gathers the layout resource ids of the notebook register and product screens into one class.
 * Callers can then refer to them here instead of through R. The fields are static and not final:
 * each is copied from R.layout when the class loads, and an assignment elsewhere would change what
 * later readers get.
 */
package app.ids;

/**
 * Declared abstract so it is not instantiated; it only holds static fields.
 */
public abstract class LayoutIds {
	public static int activity_new_register = R.layout.activity_new_register;

	public static int activity_notebook_detail_product = R.layout.activity_notebook_detail_product;

	public static int activity_notebook_free_product = R.layout.activity_notebook_free_product;


	public static int activity_notebook_list_product_to_registers = R.layout.activity_notebook_list_product_to_registers;

	public static int activity_notebook_search_list_client = R.layout.activity_notebook_search_list_client;


	/**
	 * Fragment layouts follow the activity layouts; each is referenced only by its id here.
	 */
	public static int fragment_confirm_register = R.layout.fragment_confirm_register;

	public static int fragment_new_register = R.layout.fragment_new_register;

	public static int fragment_new_register_cart = R.layout.fragment_new_register_cart;

	public static int fragment_notebook_credit = R.layout.fragment_notebook_credit;

	public static int fragment_notebook_direct = R.layout.fragment_notebook_direct;

	public static int fragment_notebook_payment_type = R.layout.fragment_notebook_payment_type;

	public static int fragment_register_type = R.layout.fragment_register_type;

	public static int fragment_summary_notebook_register = R.layout.fragment_summary_notebook_register;
}

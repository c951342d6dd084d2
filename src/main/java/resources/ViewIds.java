package resources;

/**
 * The view ids of the stores and bank-account screens under the name the delete-bank-account dialog's inflater piece
 * imports: the table app.resources3.ViewIds (its fields are read through this name).
 */
public abstract class ViewIds extends app.resources3.ViewIds {
}

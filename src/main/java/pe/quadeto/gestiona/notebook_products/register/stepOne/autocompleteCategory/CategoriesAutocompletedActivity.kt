/*
 * Shows a searchable, swipe-refreshable list of categories and returns the one the user taps to
 * the caller as an activity result. The list is requested in setupView, or again in onRestoreView.
 * Each loaded list is saved in the view model before it fills the adapter, so the clear icon can
 * put back the full list after a search. A tap records the id and name, sets RESULT_OK with id,
 * name and the category object, and then finishes.
 */
package pe.quadeto.gestiona.notebook_products.register.stepOne.autocompleteCategory

import app.extras.ActivityComponentBase
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding6.AutoCompleteListBinding
import pe.quadeto.gestiona.common.adapter.invoicing.RvAutoCompleteCategoryAdapter
import pe.quadeto.gestiona.common.component.ComponentAutoCompleteTextView
import pe.quadeto.gestiona.common.ktx.hideKeyboard
import pe.quadeto.gestiona.common.ktx.noSecureConnectionObserver
import pe.quadeto.gestiona.common.ktx.forbiddenObserver
import pe.quadeto.gestiona.common.ktx.registerErrorObserver
import pe.quadeto.gestiona.common.ktx.startCustomAnimation
import pe.quadeto.gestiona.common.ktx.unauthorizedObserver
import pe.quadeto.gestiona.common.util.safe.click.setSafeOnClickListener
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.dispatch2.SearchTextWatcher

class CategoriesAutocompletedActivity :
    ActivityComponentBase<AutoCompleteListBinding>(8),
    ComponentAutoCompleteTextView.OnClickIconSelected, SwipeRefreshLayout.OnRefreshListener {

    private val viewModel: CategoriesAutocompleteViewModel by viewModels()

    /**
     * Starts at "-1" until a category is tapped or a saved state is restored.
     */
    private var categoryId: String = "-1"
    var categoryName: String = ""

    private var searchTextWatcher: SearchTextWatcher? = null
    lateinit var rvAutoCompleteCategoryAdapter: RvAutoCompleteCategoryAdapter

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override val viewContainer: View get() {
        return binding.clContainer
    }

    override fun initView(savedInstanceState: Bundle?) {
        startCustomAnimation()

        // Finishes without calling setResult, so the caller receives the default cancelled result.
        binding.icon.setSafeOnClickListener {
            finish()
        }

        // A swipe triggers onRefresh, which reloads the list without the loading state.
        binding.refreshLayout.setOnRefreshListener(this)

        binding.searchInput.setOnItemClickIconSelected(this)

        binding.recyclerView.run {
            // Null id or description is returned as an empty string. The category itself goes back too, as the
            // purchase's free product reads it (FreeProductPickResultListener).
            rvAutoCompleteCategoryAdapter = RvAutoCompleteCategoryAdapter { category, _ ->
                categoryId = category.id.orEmpty()
                categoryName = category.name
                // Both extra keys match the ones used in onSaveInstanceState; the result is set
                // before finish so the caller receives it.
                setResult(
                    RESULT_OK,
                    Intent()
                        .putExtra("BUNDLE_CATEGORY_ID", categoryId)
                        .putExtra("BUNDLE_CATEGORY_NAME", categoryName)
                        .putExtra("BUNDLE_CATEGORY", category)
                )
                finish()
            }
            adapter = rvAutoCompleteCategoryAdapter
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(this@CategoriesAutocompletedActivity)
        }

        // Kept in a field so onDestroy can remove this same watcher instance.
        searchTextWatcher = SearchTextWatcher(this, 5)

        binding.searchInput.addTextChangedListener(searchTextWatcher)

        // Connects the view model's error, unauthorized, forbidden and insecure-connection states
        // to this screen.
        registerErrorObserver(viewModel)
        unauthorizedObserver(viewModel)
        forbiddenObserver(viewModel)
        noSecureConnectionObserver(viewModel)

        // The swipe spinner follows the loading state started by getListCategories.
        viewModel.isLoading.observe(this) { isLoading ->
            binding.refreshLayout.isRefreshing = isLoading
        }

        // Stops the spinner and saves the full list before showing it, so onClickIconSelected can
        // restore that list later.
        viewModel.listCategoriesSuccess.observe(this) { listCategories ->
            binding.refreshLayout.isRefreshing = false
            viewModel.saveListCategories(listCategories)
            rvAutoCompleteCategoryAdapter.update(listCategories.toMutableList())
        }

        // The view model decides when the list is shown; when it is hidden it takes no layout
        // space.
        viewModel.isCategoriesShowed.observe(this) { isCategoriesShowed ->
            binding.recyclerView.visibility =
                if (isCategoriesShowed) View.VISIBLE else View.GONE
        }

    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Keeps the last picked category so onRestoreView can read it back.
        outState.putString("BUNDLE_CATEGORY_ID", categoryId)
        outState.putString("BUNDLE_CATEGORY_NAME", categoryName)
    }

    override fun onRestoreView(savedInstanceState: Bundle) {
        binding.refreshLayout.isRefreshing = false
        // Restores with an empty-string default, not the initial "-1", and then reloads the list.
        categoryId = savedInstanceState.getString("BUNDLE_CATEGORY_ID", "")
        categoryName = savedInstanceState.getString("BUNDLE_CATEGORY_NAME", "")
        viewModel.getListCategories()
    }

    override fun setupView(savedInstanceState: Bundle?) {
        viewModel.getListCategories()
    }

    override fun onDestroy() {
        // Hides the keyboard and detaches the search watcher before the base class tears the
        // screen down.
        hideKeyboard()
        binding.searchInput.removeTextChangedListener(searchTextWatcher)
        super.onDestroy()
    }

    override fun onClickIconSelected(iconId: Int) {
        // Only icon id 2 is handled. It puts back the saved full list, or an empty list when none
        // is saved, and empties the search text.
        if (iconId == 2) {
            (viewModel.getListCategoriesSaved() ?: mutableListOf()).let { listCategories ->
                rvAutoCompleteCategoryAdapter.update(listCategories.toMutableList())
                binding.searchInput.setText("")
                // Clearing and then requesting focus leaves the input focused again with its text
                // now empty.
                binding.searchInput.clearFocus()
                binding.searchInput.requestFocus()
            }
        }
    }

    override fun onRefresh() {
        viewModel.getListCategoriesRefresh()
    }

}

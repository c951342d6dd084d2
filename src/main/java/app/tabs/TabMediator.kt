/*
 * Keeps a `TabLayout` in step with a `ViewPager2`, taking the tab count from the adapter stored in
 * `adapter`. Titles come from string resources looked up through the host's fragment, which must
 * be a `BraraRaFragment`.
 */
package app.tabs

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.invoicing_reports.BraraRaFragment
import tabconfig.TabConfigurator

class TabMediator(
    @JvmField val tabLayout: TabLayout,
    @JvmField val viewPager: ViewPager2,
    @JvmField val host: TabConfigurator,
) {
    @JvmField
    var adapter: RecyclerView.Adapter? = null

    @JvmField
    var attached: Boolean = false

    /** Rebuilds the tabs from the adapter and keeps the pager's current page selected. */
    fun populateTabs() {
        with(tabLayout) {
            i()
            val currentAdapter = this@TabMediator.adapter
            // Without an adapter no tabs are added.
            if (currentAdapter != null) {
                val adapterCount = currentAdapter.itemCount
                for (i in 0 until adapterCount) {
                    val tab = h()
                    // This throws ClassCastException when the host's fragment is another type, and
                    // requireContext throws if the fragment is not attached.
                    val fragment: Fragment = host.fragment as BraraRaFragment
                    // Only positions 0 and 1 get titles; tabs at position 2 and above have none.
                    when (i) {
                        0 -> {
                            tab.setTitle(fragment.requireContext().getString(R.string.txt_vouchers))
                        }

                        1 -> {
                            tab.setTitle(fragment.requireContext().getString(R.string.txt_credit_notes))
                        }
                    }
                    b(tab, false)
                }
                if (adapterCount > 0) {
                    val lastTab = getTabCount() - 1
                    // The pager's page is clamped to the last tab, so page 3 with two tabs selects
                    // index 1.
                    val currItem = Math.min(viewPager.getCurrentItem(), lastTab)
                    if (currItem != getSelectedTabPosition()) {
                        j(g(currItem), true)
                    }
                }
            }
        }
    }
}

/*
 * Sets up the search screen. onCreateView inflates the data-bound layout. onViewCreated connects a
 * SearchViewModel to this fragment as its SearchPresenter, gives the result adapter the view
 * model's word list, and sends each query change to search or clearResults. From then on the view
 * model drives the views through the presenter methods, each of which goes through onMain. The
 * same setup also starts a banner through AdsViewModel, which follows the view lifecycle.
 */
package app.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.ads.AdsInitListener
import app.binding.layouts.SearchRecyclerBinding
import com.google.android.gms.ads.MobileAds
import favorites.NavigationClickListener
import `in`.dslen.obroVik.R
import `in`.obroVik.ads.AdsViewModel

/**
 * The search screen: a query box over the words whose English or Hindi text starts with the
 * query. Each change of the query searches again; an empty query clears the results.
 */
class SearchFragment : Fragment(), SearchPresenter {
    lateinit var binding: SearchRecyclerBinding
    lateinit var viewModel: SearchViewModel
    lateinit var viewModelAds: AdsViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_search, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this).get(SearchViewModel::class.java)
        // The presenter is set before the query listener is attached, so it is always in place
        // when the first search runs.
        viewModel.presenter = this
        // The adapter reads the view model's own list, which each search empties and refills.
        binding.recycler.layoutManager = LinearLayoutManager(requireContext())
        binding.recycler.adapter = SearchViewHolder(viewModel.words, requireContext())
        binding.toolbar.setNavigationOnClickListener(NavigationClickListener(this, 2))
        binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Returning false leaves a submit to the SearchView's default handling; results come
            // only from the change callback.
            override fun onQueryTextSubmit(query: String): Boolean = false

            override fun onQueryTextChange(newText: String): Boolean {
                // Deleting the last character clears the results instead of running a search.
                if (newText.isEmpty()) {
                    viewModel.clearResults()
                } else {
                    viewModel.search(newText, requireContext())
                }
                // true marks the change as handled.
                return true
            }
        })

        viewModelAds = ViewModelProvider(this).get(AdsViewModel::class.java)
        // Observing the view lifecycle, not the fragment's, ties the banner to the lifetime of the
        // views it sits in.
        viewLifecycleOwner.lifecycle.addObserver(viewModelAds)
        MobileAds.initialize(requireContext(), AdsInitListener.INSTANCE)
        try {
            val context = requireContext()
            // Any exception here, including the one display!! throws when the context has no
            // display, is caught and printed, so a banner failure does not break the search
            // screen.
            viewModelAds.loadBanner(context, context.display!!, context.getString(R.string.hero_list_banner), binding.adViewContainer)
        } catch (e: Exception) {
            Exception(e).printStackTrace()
        }
    }

    override fun showResults() = onMain { binding.recycler.visibility = View.VISIBLE }

    override fun hideEmptyState() = onMain { binding.noDataView.visibility = View.GONE }

    override fun showEmptyState() = onMain { binding.noDataView.visibility = View.VISIBLE }

    override fun hideLoading() = onMain { binding.progressBar.visibility = View.GONE }

    /**
     * notifyDataSetChanged rebinds every visible row, because the view model reports no per-item
     * changes.
     */
    override fun refreshList() = onMain { binding.recycler.adapter?.notifyDataSetChanged() }

    /** The view model calls in from its IO coroutine too: view changes go to the main thread. */
    private fun onMain(block: () -> Unit) {
        // When the fragment has no activity, the change is dropped. runOnUiThread runs the block
        // at once if the caller is already on the main thread.
        activity?.runOnUiThread(block)
    }
}

/*
 * Shows the book listing. Once its view exists it sends a GET for the books, parses the reply's
 * data array into BooksListData items and shows them in a vertical list through BooksListAdapter.
 * The binding is made in provideYourFragmentView, which BaseFragment's onCreateView calls, so it
 * is set before onViewCreated sends the request.
 */
package com.bradevex.fragments.homeFragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.bradevex.databinding.PaidCoucesListFragmentBinding
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.melviza.View.Fragments.BaseFragment
import com.talraro.Utils.ApiUrls
import com.talraro.Utils.Constants
import com.bradevex.adapters.BooksListAdapter

class BooksFragment : BaseFragment() {
    companion object {
        fun getInstance(): BooksFragment = BooksFragment()
    }

    private lateinit var binding: PaidCoucesListFragmentBinding

    override fun provideYourFragmentView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = PaidCoucesListFragmentBinding.inflate(inflater, parent, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sent on every view creation, so each new view of this fragment loads the list again.
        hitGetApiWithOutToken(Constants.GET_BOOKS_LISTING, true, ApiUrls.GET_BOOKS_LISTING_API)
    }

    override fun getResponse(apiType: String, respopnse: JsonObject) {
        if (apiType == Constants.GET_BOOKS_LISTING) {
            val books = Gson().fromJson(respopnse.get("data"), Array<BooksListData>::class.java)
            // The layout manager is set together with the adapter, so the list has neither until
            // the reply arrives. toCollection copies Gson's array into the ArrayList the adapter
            // takes.
            binding.recyclerView.layoutManager = LinearLayoutManager(context)
            binding.recyclerView.adapter = BooksListAdapter(requireContext(), books.toCollection(ArrayList()))
        }
    }
}

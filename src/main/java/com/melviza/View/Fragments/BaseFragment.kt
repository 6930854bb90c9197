/*
 * Fragment counterpart of BaseActivity. Subclasses supply their view through
 * provideYourFragmentView, and requests sent through ApiClient come back to getResponse under the
 * apiType they were sent with. setFragment places child fragments into R.id.containerFragment
 * inside this fragment's own view, using the child fragment manager.
 */
package com.melviza.View.Fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.bradevex.R
import com.google.gson.JsonObject
import com.talraro.Network.ApiClient

abstract class BaseFragment : Fragment() {

    abstract fun provideYourFragmentView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View

    /**
     * Receives the reply of each request this fragment sends, under the apiType it was sent with.
     */
    abstract fun getResponse(apiType: String, respopnse: JsonObject)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        provideYourFragmentView(inflater, container, savedInstanceState)

    fun hitGetApiWithOutToken(apiType: String, showLoader: Boolean, url: String) {
        // requireContext throws when the fragment is not attached, so requests can only be sent
        // while it is attached.
        ApiClient.enqueue(requireContext(), showLoader, ApiClient.service(requireContext()).hitGetApiWithoutToken(url)) {
            getResponse(apiType, it)
        }
    }

    fun hitPostApiWithOutTokenFieldParams(apiType: String, showLoader: Boolean, url: String, params: Map<String, String>) {
        ApiClient.enqueue(requireContext(), showLoader,
            ApiClient.service(requireContext()).hitPostApiWithOutTokenFieldParams(url, params)) {
            getResponse(apiType, it)
        }
    }

    fun setFragment(fragment: Fragment, tag: String) {
        childFragmentManager.beginTransaction().replace(R.id.containerFragment, fragment, tag).commit()
    }
}

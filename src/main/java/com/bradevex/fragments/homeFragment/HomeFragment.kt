/*
 * Builds a home screen with six tabs, each showing a different child fragment. After
 * provideYourFragmentView inflates the view, onViewCreated adds the tabs and shows the first tab's
 * fragment, then attaches the selection listener. Each tab index maps to one fragment and a tag
 * that are passed to setFragment. The binding must be set before either step runs, because both
 * read binding.tabLayout.
 */
package com.bradevex.fragments.homeFragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonObject
import com.bradevex.databinding.HomeFragmentBinding
import com.melviza.View.Fragments.BaseFragment

class HomeFragment : BaseFragment(), View.OnClickListener{
    companion object {
        /**
         * Returns a new instance on every call, with no arguments set.
         */
        fun getInstance(): HomeFragment {
            return HomeFragment()
        }
    }

    /* call binding in place of findViewById*/
    private lateinit var binding: HomeFragmentBinding


    override fun provideYourFragmentView(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = HomeFragmentBinding.inflate(inflater, parent, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tabs are added before the listener is attached, so the automatic selection of the first
        // added tab never reaches onTabSelected.
        addTabsItems()
        tabClicks()
    }

    override fun onClick(view: View?) {
        TODO("Not yet implemented")
    }

    override fun getResponse(apiType: String, respopnse: JsonObject) {

    }

    private fun addTabsItems() {
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("Home"))
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("All Courses"))
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("Free Videos"))
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("Test Series"))
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("Books"))
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("Jobs & Vacancies"))
        // Shows tab 0's fragment directly, because its initial selection happens before any
        // listener exists.
        setFragment(AdvertisementFragment.getInstance(), "advertisement")
    }

    private fun tabClicks() {
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {

                // Positions follow the order in addTabsItems, so reordering tabs there means
                // reordering these branches. For example, "Test Series" is position 3 and shows
                // QuizFragment with tag "quiz". A position outside 0..5 matches nothing.
                when (tab.position) {
                    0 -> {
                        setFragment(AdvertisementFragment.getInstance(), "advertisement")

                    }
                    1 -> {
                        setFragment(CategoriesFragment.getInstance(), "categories")

                    }
                    2 -> {
                        setFragment(FreeVideosFragment.getInstance(), "free_videos")

                    }
                    3 -> {
                        setFragment(QuizFragment.getInstance(), "quiz")

                    }
                    4 -> {
                        setFragment(BooksFragment.getInstance(), "books")

                    }
                    5 -> {
                        setFragment(JobsFragment.getInstance(), "jobs")

                    }

                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {

            }

            // Tapping the current tab again does nothing, so its fragment is not set a second
            // time.
            override fun onTabReselected(tab: TabLayout.Tab) {

            }

        })
    }
}

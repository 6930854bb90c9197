/*
 * Drives HomeActivity and its fragments under Robolectric against the canned server data reached
 * through AppHost. It covers the bottom navigation, the six HomeFragment tabs and each tab's list,
 * opening a category, viewing and downloading a free video's PDF, the test-series web view, books
 * and jobs. Each test first stores a logged-in user with its own email and then builds
 * HomeActivity. tab() then selects a tab and waits until its new child fragment is resumed before
 * the test reads that fragment's RecyclerView rows. Screens opened by clicks are read with
 * AppHost.next or from the activity shadow's next started intent.
 */
package com.bradevex

import android.Manifest
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bradevex.activities.categoriesWiseCourseActivity.CategoriesWiseCourseActivity
import com.bradevex.activities.courseDescriptionActivity.CourseDescriptionActivity
import com.bradevex.activities.homeActivity.HomeActivity
import com.bradevex.activities.pdfViewerActivity.PdfViewerActivity
import com.bradevex.activities.searchActivity.SearchActivity
import com.bradevex.fragments.homeFragment.AdvertisementFragment
import com.bradevex.fragments.homeFragment.BooksFragment
import com.bradevex.fragments.homeFragment.CategoriesFragment
import com.bradevex.fragments.homeFragment.FreeVideosFragment
import com.bradevex.fragments.homeFragment.HomeFragment
import com.bradevex.fragments.homeFragment.JobsFragment
import com.bradevex.fragments.homeFragment.QuizFragment
import com.bradevex.fragments.myPurchaesFragment.MyPurchasesFragment
import com.bradevex.fragments.profileFragment.ProfileFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonParser
import com.melviza.Utils.ProgressHUD
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class HomeJobsTest {
    @Before
    fun setUp() = AppHost.boot()

    /**
     * The user is stored before the activity is built, because setup() runs the start of
     * HomeActivity at once and that start reads this login state.
     */
    private fun home(email: String): HomeActivity {
        AppHost.loggedInUser(email)
        return Robolectric.buildActivity(HomeActivity::class.java).setup().get()
    }

    /**
     * Waits until no ProgressHUD loader among the shown dialogs is still showing; the tests use
     * this as the sign that the startup requests are done.
     */
    private fun idleLoaders() =
        AppHost.waitUntil { ShadowDialog.getShownDialogs().filterIsInstance<ProgressHUD>().none { it.isShowing } }

    /** Selects HomeFragment's tab [position] and returns the fragment it puts into containerFragment. */
    private fun tab(home: HomeActivity, position: Int): Fragment {
        val homeFragment = home.supportFragmentManager.findFragmentByTag("home") as HomeFragment
        // The tab layout is only read after HomeFragment is resumed, so its view exists.
        AppHost.waitUntil { homeFragment.isResumed }
        val tabs = homeFragment.requireView().findViewById<TabLayout>(R.id.tabLayout)
        tabs.getTabAt(position)!!.select()
        // This is read right after select(), before the fragment swap settles, so the wait below
        // can require a new instance. Position 0 is exempt because selecting the first tab need
        // not replace the fragment already in place.
        val before = homeFragment.childFragmentManager.findFragmentById(R.id.containerFragment)
        // The wait needs a resumed fragment, not only an attached one, because callers read its
        // view and list right away.
        AppHost.waitUntil {
            homeFragment.childFragmentManager.findFragmentById(R.id.containerFragment).let {
                it != null && it.isResumed && (position == 0 || it !== before)
            }
        }
        return homeFragment.childFragmentManager.findFragmentById(R.id.containerFragment)!!
    }

    /**
     * Defaults to R.id.recyclerView, the list id most tabs use; the categories grid passes its own
     * id.
     */
    private fun Fragment.list(id: Int = R.id.recyclerView): RecyclerView = requireView().findViewById(id)

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun homeShellSwapsScreensChecksTheDeviceAndOpensSearch() {
        // Toasts are reset so that the zero count after the loaders finish shows the first launch
        // raised no toast.
        ShadowToast.reset()
        val home = home("shell@example.com")
        idleLoaders()
        assertEquals(0, ShadowToast.shownToastCount())
        // Each bottom navigation item is paired with the fragment it must put into R.id.container.
        // navigateHome comes last, so the loop ends back on the home screen.
        mapOf(R.id.navigateAdvertisement to AdvertisementFragment::class.java, R.id.navigateProfile to ProfileFragment::class.java,
            R.id.navigationPurchased to MyPurchasesFragment::class.java, R.id.navigateHome to HomeFragment::class.java).forEach { (item, shown) ->
            home.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = item
            // Both the class and the resumed state are checked, because the previous fragment can
            // still sit in the container for a moment after the item changes.
            AppHost.waitUntil { home.supportFragmentManager.findFragmentById(R.id.container).let { it?.javaClass == shown && it.isResumed } }
        }
        home.findViewById<View>(R.id.searchBtn).performClick()
        AppHost.next(home, SearchActivity::class.java)

        // Logs the same account in again from a different deviceId through the server. The next
        // HomeActivity launch is then expected to warn about the other device.
        AppHost.post("mobile_api/api/login", "email" to "shell@example.com", "password" to "secret1",
            "fcm_token" to "t", "device_type" to "android", "deviceId" to "another-phone")
        // A fresh HomeActivity is built inside toastAfter, and the text that AppHost.toastAfter
        // reports for it must be the warning about another device.
        assertEquals("This account is logged in on another device",
            AppHost.toastAfter { Robolectric.buildActivity(HomeActivity::class.java).setup() })
    }

    @Test
    fun homeTabsShowTheirSixFragments() {
        val home = home("tabs@example.com")
        val tabs = (home.supportFragmentManager.findFragmentByTag("home") as HomeFragment).requireView()
            .findViewById<TabLayout>(R.id.tabLayout)
        // The titles are listed in tab order; each title's index is the position that tab()
        // selects below.
        assertEquals(listOf("Home", "All Courses", "Free Videos", "Test Series", "Books", "Jobs & Vacancies"),
            (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        // Tabs 0 to 5 are selected one after another, and each call waits for its fragment before
        // the next tab is selected.
        assertEquals(listOf(AdvertisementFragment::class.java, CategoriesFragment::class.java, FreeVideosFragment::class.java,
            QuizFragment::class.java, BooksFragment::class.java, JobsFragment::class.java),
            listOf(0, 1, 2, 3, 4, 5).map { tab(home, it).javaClass })
    }

    @Test
    fun homeTabListsEveryCourseWithDemoAndBuy() {
        // Waits for four rows in the first tab's list; all four course names appear, across
        // different categories.
        val rows = AppHost.rows(tab(home("all@example.com"), 0).list(), 4)
        assertEquals(listOf("Banking Foundation", "Banking Reasoning Crash Course", "SSC General Studies", "Railway Maths"),
            rows.map { it.text(R.id.courseName) })
        // The price is shown as the amount followed by the rupee sign. The description is trimmed
        // before comparing, so whitespace around the bound text doesn't matter.
        assertEquals(listOf("499 ₹", "Complete banking preparation in levels."),
            listOf(rows[0].text(R.id.coursePrice), rows[0].text(R.id.courseDescription).trim()))
        // isShown is true only when the button and all its parents are visible, so this checks the
        // buttons really appear on every row.
        assertTrue(rows.all { it.findViewById<View>(R.id.seeDemoBtn).isShown && it.findViewById<View>(R.id.buyNowBtn).isShown })
    }

    @Test
    fun categoriesOpenTheCoursesOfTheTappedCategory() {
        val home = home("categories@example.com")
        val categories = tab(home, 1) as CategoriesFragment
        val grid = categories.list(R.id.categoriesRecyclerView)
        val rows = AppHost.rows(grid, 3)
        // The category grid shows two categories per row.
        assertEquals(2, (grid.layoutManager as GridLayoutManager).spanCount)
        assertEquals(listOf("Banking Exams", "SSC Exams", "Railway Exams"), rows.map { it.text(R.id.categoryNameTextView) })
        // Feeds getResponse a body that has error false and no list, under the "categories" key;
        // the fragment must toast the body's message.
        val empty = JsonParser.parseString("""{"error":false,"message":"No categories yet"}""").asJsonObject
        assertEquals("No categories yet", AppHost.toastAfter { categories.getResponse("categories", empty) })
        // Tapping the first category opens CategoriesWiseCourseActivity. Its header shows that
        // category's name, and its container fragment lists only that category's two courses.
        rows[0].performClick()
        val courses = AppHost.next(home, CategoriesWiseCourseActivity::class.java)
        assertEquals("Banking Exams", courses.findViewById<TextView>(R.id.headerTitle).text.toString())
        // The course list is only read once the container fragment is resumed, so its view exists.
        AppHost.waitUntil { courses.supportFragmentManager.findFragmentById(R.id.container)?.isResumed == true }
        val list = courses.supportFragmentManager.findFragmentById(R.id.container)!!.list()
        assertEquals(listOf("Banking Foundation", "Banking Reasoning Crash Course"), AppHost.rows(list, 2).map { it.text(R.id.courseName) })
    }

    @Test
    fun freeVideosShowPdfButtonsOnlyWherePdfsIsSetAndOpenTheirScreens() {
        val home = home("free@example.com")
        val rows = AppHost.rows(tab(home, 2).list(), 3)
        assertEquals(listOf("How to prepare for bank exams", "SSC exam pattern", "Railway exam tips"), rows.map { it.text(R.id.videoTitle) })
        // Only the first video has PDFs set, so only the first row shows the view and download
        // buttons.
        assertEquals(listOf(true, false, false), rows.map { it.findViewById<View>(R.id.viewPdfBtn).isShown })
        assertEquals(listOf(true, false, false), rows.map { it.findViewById<View>(R.id.downloadPdfBtn).isShown })
        // The view button opens PdfViewerActivity with the PDF's full URL in the "url" extra.
        rows[0].findViewById<View>(R.id.viewPdfBtn).performClick()
        assertEquals("https://www.media-host.example/uploads/images/sample.pdf",
            AppHost.next(home, PdfViewerActivity::class.java).intent.getStringExtra("url"))
        // Tapping the second video's placeholder opens the course screen with the bare video id,
        // not a URL, in the "url" extra.
        rows[1].findViewById<View>(R.id.videoPlaceholder).performClick()
        assertEquals("dashOnly002", AppHost.next(home, CourseDescriptionActivity::class.java).intent.getStringExtra("url"))
    }

    @Test
    fun downloadPdfAsksForStoragePermissionThenEnqueues() {
        val home = home("download@example.com")
        val download = AppHost.rows(tab(home, 2).list(), 3)[0].findViewById<View>(R.id.downloadPdfBtn)
        val downloads = shadowOf(home.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager)
        // No storage permission is granted yet, so the first click only asks for
        // WRITE_EXTERNAL_STORAGE and queues no download.
        download.performClick()
        assertEquals(0, downloads.requestCount)
        assertTrue(shadowOf(home).lastRequestedPermission.requestedPermissions.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE))

        // Once both storage permissions are granted, the same button queues exactly one download,
        // for the PDF's URL.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        download.performClick()
        assertEquals(1, downloads.requestCount)
        assertEquals("https://www.media-host.example/uploads/images/sample.pdf", shadowOf(downloads.getRequest(0)).uri.toString())
    }

    @Test
    fun testSeriesTabLoadsItsPageWithJavaScriptAndKeepsLinksInside() {
        val web = tab(home("quiz@example.com"), 3).requireView().findViewById<WebView>(R.id.webView)
        // The test-series page needs JavaScript, and the tab loads the fixed web address below.
        assertTrue(web.settings.javaScriptEnabled)
        assertEquals("https://learnhub.example/webview", shadowOf(web).lastLoadedUrl)
        // The web view client returns true and loads the link in the same web view, so tapped
        // links stay inside the tab.
        assertTrue(shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, "https://learnhub.example/webview/test1"))
        assertEquals("https://learnhub.example/webview/test1", shadowOf(web).lastLoadedUrl)
    }

    @Test
    fun booksTabListsBooksAndThePriceOpensTheLink() {
        val home = home("books@example.com")
        val rows = AppHost.rows(tab(home, 4).list(), 3)
        // The book's price is the text of bookPriceBtn, written as the amount followed by the
        // rupee sign.
        assertEquals(listOf("Quantitative Aptitude Guide", "Practice sets with solutions", "450 ₹"),
            listOf(rows[0].text(R.id.courseName), rows[0].text(R.id.courseDescription), rows[0].text(R.id.bookPriceBtn)))
        // Tapping the second book's price starts an ACTION_VIEW intent for that book's own link,
        // not the first row's link.
        rows[1].findViewById<View>(R.id.bookPriceBtn).performClick()
        val open = shadowOf(home).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW to "https://books.example/english", open.action to open.dataString)
    }

    @Test
    fun jobsTabListsVacancies() {
        val rows = AppHost.rows(tab(home("jobs@example.com"), 5).list(), 3)
        // A job row shows its title, its description (trimmed before comparing) and its link as
        // plain text.
        assertEquals(listOf("Bank Clerk Recruitment", "5000 posts, apply online", "https://jobs.example/bank-clerk"),
            listOf(rows[0].text(R.id.jobTitle), rows[0].text(R.id.jobDescription).trim(), rows[0].text(R.id.jobLink)))
        // The other two vacancies follow in the order the server sends them.
        assertEquals(listOf("SSC CGL Notification", "Railway Group D"), rows.drop(1).map { it.text(R.id.jobTitle) })
    }
}

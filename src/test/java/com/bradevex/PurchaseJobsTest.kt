/*
 * Robolectric tests of buying a course. Each test logs in its own email, opens HomeActivity or
 * SearchActivity, taps a row's buy button and follows the PaymentwebViewActivity it starts. The
 * payment WebView is driven by calling its shadow's WebViewClient.onPageFinished by hand with
 * chosen URLs. AppHost.server gives the order opened for a course and user and can mark it paid.
 * The tests then check the toast, whether ThankYouActivity starts, and the course names the
 * purchases tab lists.
 */
package com.bradevex

import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bradevex.activities.homeActivity.HomeActivity
import com.bradevex.activities.paymentwebViewActivity.PaymentwebViewActivity
import com.bradevex.activities.searchActivity.SearchActivity
import com.bradevex.activities.thankyouActivity.ThankYouActivity
import com.bradevex.activities.loginActivity.UserDetail
import com.bradevex.fragments.homeFragment.HomeFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class PurchaseJobsTest {
    /**
     * Runs before every test, so each test starts from a freshly booted AppHost.
     */
    @Before
    fun setUp() = AppHost.boot()

    private val success = "https://www.learning-portal.example/home/success"

    /**
     * Clicks the child view with this id inside the row.
     */
    private fun View.tap(id: Int) = findViewById<View>(id).performClick()

    /** The Home tab's course rows of a freshly opened HomeActivity. */
    private fun homeCourses(): Pair<HomeActivity, List<View>> {
        // setup() takes the activity through create, start and resume.
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val homeFragment = home.supportFragmentManager.findFragmentByTag("home") as HomeFragment
        // The course rows live in the "advertisement" child fragment's RecyclerView, which only
        // exists once that fragment is resumed.
        AppHost.waitUntil { homeFragment.childFragmentManager.findFragmentByTag("advertisement")?.isResumed == true }
        return home to AppHost.rows(homeFragment.childFragmentManager.findFragmentByTag("advertisement")!!
            .requireView().findViewById(R.id.recyclerView), 4)
    }

    private fun myPurchaseNames(home: HomeActivity): List<String> {
        // Setting the selected item goes through the navigation listener as a tap would, which
        // shows the "my_purchases" fragment.
        home.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.navigationPurchased
        AppHost.waitUntil { home.supportFragmentManager.findFragmentByTag("my_purchases")?.isResumed == true }
        val list = home.supportFragmentManager.findFragmentByTag("my_purchases")!!.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // The adapter is set later than the view, so reading itemCount before this would fail on
        // the !!.
        AppHost.waitUntil { list.adapter != null }
        // An adapter with no items gives an empty list, which the unpaid test relies on.
        return AppHost.rows(list, list.adapter!!.itemCount).map { it.findViewById<TextView>(R.id.courseName).text.toString() }
    }

    /** Buy now on the Home tab's row [row]: the payment screen, its WebView and the order it opened. */
    private fun buy(user: UserDetail, row: Int, courseId: String): Triple<PaymentwebViewActivity, WebView, String> {
        val (home, rows) = homeCourses()
        rows[row].tap(R.id.buyNowBtn)
        // The tap may start the payment screen asynchronously, so this waits until the started
        // intent has been recorded.
        AppHost.waitUntil { shadowOf(home).peekNextStartedActivity() != null }
        val pay = AppHost.next(home, PaymentwebViewActivity::class.java)
        val web = pay.findViewById<WebView>(R.id.webView)
        // The !! fails the test when no order exists yet for this course and user.
        val order = AppHost.server.orderOf(courseId, user.id!!)!!
        // For an order "7" the expected address is baseUrl + "pay/7".
        assertEquals(AppHost.server.baseUrl + "pay/" + order, shadowOf(web).lastLoadedUrl)
        return Triple(pay, web, order)
    }

    @Test
    fun buyingACourseListsItInMyPurchasesOncePaid() {
        val user = AppHost.loggedInUser("buyer@example.com")
        // Row 1 of the Home list is course "102", named "Banking Reasoning Crash Course" in the
        // last assertion.
        val (pay, web, order) = buy(user, 1, "102")
        // The order is marked paid before the success page finishes, so the activity finds it paid
        // when it checks.
        AppHost.server.markPaid(order)
        // lateinit because the activity is only assigned inside the toastAfter lambda.
        lateinit var thanks: ThankYouActivity
        val message = AppHost.toastAfter {
            shadowOf(web).webViewClient.onPageFinished(web, success)
            thanks = AppHost.next(pay, ThankYouActivity::class.java)
        }
        assertEquals("Thank you, the course is added to your purchases", message)
        assertTrue(pay.isFinishing)
        thanks.findViewById<View>(R.id.viewOrderBtn).performClick()
        assertEquals(listOf("Banking Reasoning Crash Course"), myPurchaseNames(AppHost.next(thanks, HomeActivity::class.java)))
    }

    @Test
    fun theUnpaidPaymentPageLeadsNowhereAndRecordsNothing() {
        val user = AppHost.loggedInUser("unpaid@example.com")
        val (pay, web, _) = buy(user, 0, "101")
        // Fetches the payment page over real HTTP; the order has not been paid.
        val page = URL(shadowOf(web).lastLoadedUrl).readText()
        assertTrue(page, page.contains("Payment not completed"))
        // Neither the payment page itself nor an address that only carries the success URL in its
        // query may start a screen.
        shadowOf(web).webViewClient.onPageFinished(web, shadowOf(web).lastLoadedUrl)
        shadowOf(web).webViewClient.onPageFinished(web, shadowOf(web).lastLoadedUrl + "?back=" + success)
        assertNull(shadowOf(pay).nextStartedActivity)

        val refused = AppHost.toastAfter {
            // The success address alone is not enough: with the order unpaid, the activity shows
            // the refusal toast instead.
            shadowOf(web).webViewClient.onPageFinished(web, success)
            AppHost.next(pay, ThankYouActivity::class.java)
        }
        assertEquals("Payment not completed", refused)
        // Opens a new HomeActivity and expects no purchases to be recorded.
        assertEquals(emptyList<String>(), myPurchaseNames(homeCourses().first))
    }

    @Test
    fun searchNeedsAKeywordThenListsMatchingCoursesToBuy() {
        val user = AppHost.loggedInUser("search@example.com")
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.findViewById<View>(R.id.searchBtn).performClick()
        val search = AppHost.next(home, SearchActivity::class.java)
        // A keyword of only spaces counts as empty.
        search.findViewById<EditText>(R.id.searchEdt).setText("   ")
        assertEquals("Enter course name to search", AppHost.toastAfter { search.findViewById<View>(R.id.searchBtn).performClick() })
        // The trailing space and lowercase "banking" still match both Banking courses.
        search.findViewById<EditText>(R.id.searchEdt).setText("banking ")
        search.findViewById<View>(R.id.searchBtn).performClick()
        val rows = AppHost.rows(search.findViewById(R.id.recyclerView), 2)
        assertEquals(listOf("Banking Foundation", "Banking Reasoning Crash Course"),
            rows.map { it.findViewById<TextView>(R.id.courseName).text.toString() })
        rows[1].tap(R.id.buyNowBtn)
        AppHost.waitUntil { shadowOf(search).peekNextStartedActivity() != null }
        val pay = AppHost.next(search, PaymentwebViewActivity::class.java)
        // The search screen passes the payment address and the course id to PaymentwebViewActivity
        // as intent extras.
        assertEquals(AppHost.server.baseUrl + "pay/" + AppHost.server.orderOf("102", user.id!!), pay.intent.getStringExtra("url"))
        assertEquals("102", pay.intent.getStringExtra("courseId"))
    }
}

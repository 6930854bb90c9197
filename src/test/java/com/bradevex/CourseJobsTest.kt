/*
 * Walks the course screens under Robolectric with data from AppHost's server. It covers the home
 * course list and its demo, then a purchase followed through My Purchases, levels, subjects,
 * folders and videos, plus the embedded video screen. Each helper builds its screen on top of the
 * one before it, with a new user and purchase per test. AppHost.next builds each screen from the
 * intent that started it, and AppHost.rows lays out the lists. Course 101 passes through levels
 * and folders, while course 102 goes from subjects straight to videos.
 */
package com.bradevex

import android.Manifest
import android.app.Activity
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bradevex.activities.courseDescriptionActivity.CourseDescriptionActivity
import com.bradevex.activities.homeActivity.HomeActivity
import com.bradevex.activities.levelsActivity.LevelsActivity
import com.bradevex.activities.paidCoursesVideosActivity.PaidCoursesVideosActivity
import com.bradevex.activities.pdfViewerActivity.PdfViewerActivity
import com.bradevex.activities.subjectFoldersActivity.SubjectFoldersActivity
import com.bradevex.activities.subjectsListActivity.SubjectsListActivity
import com.bradevex.activities.youtubeWebViewActivity.YoutubeWebViewActivity
import com.bradevex.fragments.homeFragment.HomeFragment
import com.bradevex.fragments.myPurchaesFragment.MyPurchasesFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class CourseJobsTest {
    @Before
    fun setUp() = AppHost.boot()

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    private fun View.tap(id: Int) = findViewById<View>(id).performClick()

    private fun Activity.list(id: Int): RecyclerView = findViewById(id)

    /** A new user who bought [courses], on the My Purchases screen; returns home and its rows. */
    private fun myPurchases(email: String, vararg courses: String): Pair<HomeActivity, List<View>> {
        // purchased runs the payment, paid-marking and thank-you requests over HTTP, so every
        // course already counts as bought before HomeActivity is built.
        val user = AppHost.loggedInUser(email)
        courses.forEach { AppHost.purchased(it, user) }
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.navigationPurchased
        AppHost.waitUntil { home.supportFragmentManager.findFragmentByTag("my_purchases")?.isResumed == true }
        val fragment = home.supportFragmentManager.findFragmentByTag("my_purchases") as MyPurchasesFragment
        // rows waits until the adapter holds one item per bought course, then lays out the list so
        // the rows exist as children.
        return home to AppHost.rows(fragment.requireView().findViewById(R.id.recyclerView), courses.size)
    }

    /** Banking Foundation (type "new") bought, its "Subjets" tapped: the levels screen. */
    private fun levels(email: String): LevelsActivity {
        val (home, rows) = myPurchases(email, "101")
        // For course 101 the row's buyNowBtn opens LevelsActivity.
        rows[0].tap(R.id.buyNowBtn)
        return AppHost.next(home, LevelsActivity::class.java)
    }

    private fun subjectsOfLevel1(email: String): SubjectsListActivity {
        val levels = levels(email)
        // Level 1 is the first of the two levels; a tap on the whole row opens its subjects.
        AppHost.rows(levels.list(R.id.levelsRecyclerView), 2)[0].performClick()
        return AppHost.next(levels, SubjectsListActivity::class.java)
    }

    private fun foldersOfQuant(email: String): SubjectFoldersActivity {
        val subjects = subjectsOfLevel1(email)
        // The first subject's buyNowBtn opens its folders.
        AppHost.rows(subjects.list(R.id.subjectsListRecycler), 2)[0].tap(R.id.buyNowBtn)
        return AppHost.next(subjects, SubjectFoldersActivity::class.java)
    }

    @Test
    fun courseDemoShowsTheDescriptionAndOpensTheEmbeddedVideo() {
        AppHost.loggedInUser("demo@example.com")
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // The home fragment exists as soon as setup returns. The course list lives in a child
        // fragment tagged advertisement, whose commit comes later, hence the wait.
        val homeFragment = home.supportFragmentManager.findFragmentByTag("home") as HomeFragment
        AppHost.waitUntil { homeFragment.childFragmentManager.findFragmentByTag("advertisement")?.isResumed == true }
        val list = homeFragment.childFragmentManager.findFragmentByTag("advertisement")!!.requireView()
            .findViewById<RecyclerView>(R.id.recyclerView)
        // The all-courses reply holds four courses. The first row's demo button opens its
        // description screen.
        AppHost.rows(list, 4)[0].tap(R.id.seeDemoBtn)
        val demo = AppHost.next(home, CourseDescriptionActivity::class.java)
        assertEquals("Complete banking preparation in levels.", demo.findViewById<TextView>(R.id.courseDescription).text.toString().trim())
        demo.findViewById<View>(R.id.videoLyt).performClick()
        val player = AppHost.next(demo, YoutubeWebViewActivity::class.java)
        // The video area opens YoutubeWebViewActivity, which loads the embed page for the course's
        // video id.
        assertEquals("https://www.youtube.com/embed/demoVideo01", shadowOf(player.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
    }

    @Test
    fun embeddedVideoLeavesFullScreenAsItWasAndStopsItsScriptsWhenClosed() {
        // The screen is built directly from an intent that carries only videoId.
        val intent = Intent(RuntimeEnvironment.getApplication(), YoutubeWebViewActivity::class.java).putExtra("videoId", "demoVideo01")
        val controller = Robolectric.buildActivity(YoutubeWebViewActivity::class.java, intent).setup()
        val web = controller.get().findViewById<WebView>(R.id.webView)
        val decor = controller.get().window.decorView
        val shown = decor.systemUiVisibility
        var hidden = false
        // Simulates the page entering full screen with a custom view; the callback records whether
        // the screen asked for it to be hidden.
        shadowOf(web).webChromeClient.onShowCustomView(FrameLayout(controller.get())) { hidden = true }
        shadowOf(web).webChromeClient.onHideCustomView()
        // After leaving full screen, systemUiVisibility is back to its earlier value and the
        // custom-view callback has run.
        assertEquals(listOf(shown, true), listOf(decor.systemUiVisibility, hidden))

        repeat(2) { shadowOf(web).webViewClient.onPageFinished(web, shadowOf(web).lastLoadedUrl) }
        // After destroy the looper runs 2.5 s, a blank page is loaded, and ten more seconds pass.
        // If any load scheduled by the screen were still pending, it would replace about:blank as
        // the last loaded URL.
        controller.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500))
        web.loadUrl("about:blank")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        assertEquals("about:blank", shadowOf(web).lastLoadedUrl)
    }

    @Test
    fun myPurchasesListsBoughtCoursesWithDetailAndSubjects() {
        val (home, rows) = myPurchases("purchases@example.com", "101", "103")
        // Both bought courses are listed, each by its name.
        assertEquals(listOf("Banking Foundation", "SSC General Studies"), rows.map { it.text(R.id.courseName) })
        // On this screen the demo button reads Detail and the buy button reads Subjets.
        assertEquals(listOf("Detail", "Subjets"), listOf(rows[1].text(R.id.seeDemoBtn), rows[1].text(R.id.buyNowBtn)))
        rows[1].tap(R.id.seeDemoBtn)
        val detail = AppHost.next(home, CourseDescriptionActivity::class.java)
        // Detail opens the same description screen as the demo, showing the second course's text.
        assertEquals("General studies for SSC.", detail.findViewById<TextView>(R.id.courseDescription).text.toString().trim())
    }

    @Test
    fun levelsOfACourseOpenTheirSubjects() {
        val levels = levels("levels@example.com")
        assertEquals("Banking Foundation", levels.findViewById<TextView>(R.id.headerTitle).text.toString())
        val grid = levels.list(R.id.levelsRecyclerView)
        val rows = AppHost.rows(grid, 2)
        // The levels grid has two columns.
        assertEquals(2, (grid.layoutManager as GridLayoutManager).spanCount)
        assertEquals(listOf("Level 1", "Level 2"), rows.map { it.text(R.id.categoryNameTextView) })
        // A level reply without data shows its message as a toast. The test calls getResponse
        // directly with the apiType level_by_course.
        val empty = JsonParser.parseString("""{"error":false,"message":"No levels yet"}""").asJsonObject
        assertEquals("No levels yet", AppHost.toastAfter { levels.getResponse("level_by_course", empty) })
        rows[1].performClick()
        val subjects = AppHost.next(levels, SubjectsListActivity::class.java)
        // Level 2 has id 202, and the course's type new is passed on to the subjects screen.
        assertEquals(listOf("202", "new"), listOf(subjects.intent.getStringExtra("id"), subjects.intent.getStringExtra("type")))
        assertEquals(listOf("Banking Awareness"), AppHost.rows(subjects.list(R.id.subjectsListRecycler), 1).map { it.text(R.id.courseName) })
    }

    @Test
    fun subjectsOfALevelOpenFoldersAndTheirFullPdf() {
        // The storage permissions are granted beforehand, so the download step does not wait on a
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val subjects = subjectsOfLevel1("subjects@example.com")
        val rows = AppHost.rows(subjects.list(R.id.subjectsListRecycler), 2)
        assertEquals(listOf("Quantitative Aptitude", "English Language"), rows.map { it.text(R.id.courseName) })
        // Only the first subject's demo button is shown.
        assertEquals(listOf(true, false), rows.map { it.findViewById<View>(R.id.seeDemoBtn).isShown })
        rows[0].tap(R.id.seeDemoBtn)
        // The demo button opens a dialog with a view button and a download button.
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<View>(R.id.viewPdfBtn).performClick()
        assertEquals("https://www.coursehub.example/uploads/images/sample.pdf",
            AppHost.next(subjects, PdfViewerActivity::class.java).intent.getStringExtra("url"))
        dialog.findViewById<View>(R.id.downloadPdfBtn).performClick()
        // The download button enqueues exactly one DownloadManager request.
        assertEquals(1, shadowOf(subjects.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager).requestCount)
        rows[1].tap(R.id.buyNowBtn)
        val folders = AppHost.next(subjects, SubjectFoldersActivity::class.java)
        // The folders screen receives the subject id 302 and the subject's name as its title.
        assertEquals(listOf("302", "English Language"), listOf(folders.intent.getStringExtra("subjectId"), folders.intent.getStringExtra("title")))
    }

    @Test
    fun subjectFoldersOpenTheirVideos() {
        val folders = foldersOfQuant("folders@example.com")
        val grid = folders.list(R.id.levelsRecyclerView)
        val rows = AppHost.rows(grid, 2)
        // The folders grid also has two columns.
        assertEquals(2, (grid.layoutManager as GridLayoutManager).spanCount)
        assertEquals(listOf("Percentages", "Ratios"), rows.map { it.text(R.id.categoryNameTextView) })
        rows[1].performClick()
        val videos = AppHost.next(folders, PaidCoursesVideosActivity::class.java)
        // The second folder opens a video list holding only its single video.
        assertEquals(listOf("Ratios"), AppHost.rows(videos.list(R.id.myPurchasesVideosRecycler), 1).map { it.text(R.id.videoTitle) })
    }

    @Test
    fun subjectVideosListTheFolderVideos() {
        val folders = foldersOfQuant("videos@example.com")
        AppHost.rows(folders.list(R.id.levelsRecyclerView), 2)[0].performClick()
        val videos = AppHost.next(folders, PaidCoursesVideosActivity::class.java)
        // The header shows the name of the folder that was tapped.
        assertEquals("Percentages", videos.findViewById<TextView>(R.id.headerTitle).text.toString())
        val rows = AppHost.rows(videos.list(R.id.myPurchasesVideosRecycler), 2)
        assertEquals(listOf("Percentages part 1", "Percentages part 2"), rows.map { it.text(R.id.videoTitle) })
        // Only the first video's PDF button is shown.
        assertEquals(listOf(true, false), rows.map { it.findViewById<View>(R.id.viewPdfBtn).isShown })
    }

    @Test
    fun coursesNotOfTypeNewGoFromSubjectsStraightToVideos() {
        // Course 102 is not of type new. Its Subjets button skips the levels and opens the
        // subjects list directly, and a subject there opens videos instead of folders.
        val (home, rows) = myPurchases("oldtype@example.com", "102")
        rows[0].tap(R.id.buyNowBtn)
        val subjects = AppHost.next(home, SubjectsListActivity::class.java)
        val subjectRows = AppHost.rows(subjects.list(R.id.subjectsListRecycler), 2)
        assertEquals(listOf("Puzzles", "Syllogism"), subjectRows.map { it.text(R.id.courseName) })
        subjectRows[0].tap(R.id.buyNowBtn)
        val videos = AppHost.next(subjects, PaidCoursesVideosActivity::class.java)
        assertEquals(listOf("Seating puzzles", "Box puzzles"),
            AppHost.rows(videos.list(R.id.myPurchasesVideosRecycler), 2).map { it.text(R.id.videoTitle) })
    }
}

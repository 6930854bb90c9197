/*
 * Tests the shared helpers under Robolectric: Utility's elapsed-time, age and chat-id strings,
 * ProgressHUD's loader dialog, and the stored values in PreferenceServices and their defaults.
 * Each test first calls AppHost.boot(). The elapsed-time cases all measure against one fixed
 * moment, so each expected string depends only on the start value passed in.
 */
package com.bradevex

import android.view.View
import android.widget.TextView
import com.melviza.Utils.PreferenceServices
import com.melviza.Utils.ProgressHUD
import com.melviza.Utils.Utility
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class HelpersTest {
    @Before
    fun setUp() = AppHost.boot()

    /**
     * Holds the second argument at 10:00:00 AM on the day-first date 15/01/24, so a case changes
     * only the first value and the gap is that value minus this fixed moment.
     */
    private fun ago(start: String) = Utility.getTime(start, "15/01/24 10:00:00 AM")

    @Test
    fun timeAgoUsesTheLargestWholeUnit() {
        // A gap of 59 s is still under a minute, so it stays in seconds.
        assertEquals("59 secs ago", ago("15/01/24 10:00:59 AM"))
        // A gap of 90 s shows as 1 whole minute; the remaining 30 s are dropped, not rounded.
        assertEquals("1 mins ago", ago("15/01/24 10:01:30 AM"))
        // A gap of exactly 86,400 s is still shown in hours.
        assertEquals("24 hours ago", ago("16/01/24 10:00:00 AM"))
        // A gap of 25 hours is past a full day, so it switches to days and shows 1.
        assertEquals("1 days ago", ago("16/01/24 11:00:00 AM"))
    }

    @Test
    fun timeAgoIsZeroWhenTheStartIsNotLaterAndEmptyWhenUnreadable() {
        // A start one hour before the fixed moment gives 0 secs, not a negative count.
        assertEquals("0 secs ago", ago("15/01/24 09:00:00 AM"))
        // A start in a different date format can't be parsed, and the result is an empty string
        // instead of an error.
        assertEquals("", ago("2024-03-01 10:00"))
    }

    @Test
    fun ageCountsYearsOnly() {
        val year = Calendar.getInstance().get(Calendar.YEAR)
        // Only the year is compared, so 31 December of the year 30 years back gives 30 even when
        // that birthday is still ahead this year.
        assertEquals("30", Utility.getAge("${year - 30}-12-31"))
    }

    @Test
    fun chatIdPutsTheLargerIdFirstForBothUsers() {
        // Both argument orders give the same id with the larger number first, so both users of a
        // chat get one shared key.
        assertEquals("42_7", Utility.getChatId(7, 42))
        assertEquals("42_7", Utility.getChatId(42, 7))
    }

    @Test
    fun loaderShowsItsMessageOrHidesTheLine() {
        val activity = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        // Both cancel flags are true and a message is given, so the text line must be visible and
        // the dialog cancelable by back and by an outside touch.
        val withText = ProgressHUD.show(activity, "Saving...", true, true)
        val message = withText.findViewById<TextView>(R.id.message)
        assertEquals("Saving...", message.text.toString())
        assertEquals(View.VISIBLE, message.visibility)
        // The window behind the loader is dimmed to 0.2.
        assertEquals(0.2f, withText.window!!.attributes.dimAmount)
        assertTrue(withText.isShowing)
        assertTrue(shadowOf(withText).isCancelable && shadowOf(withText).isCancelableOnTouchOutside)

        // With an empty message the text line is GONE and neither cancel flag is set, yet the
        // dialog still shows.
        val bare = ProgressHUD.show(activity, "", false, false)
        assertEquals(View.GONE, bare.findViewById<TextView>(R.id.message).visibility)
        assertFalse(shadowOf(bare).isCancelable || shadowOf(bare).isCancelableOnTouchOutside)
        assertTrue(bare.isShowing)
    }

    @Test
    fun savedLanguageAndDateFallBackToDefaultsAfterClearing() {
        // Before anything is saved, the language reads as "en" and the popup duration as 0.
        val prefs = PreferenceServices.getInstance()
        assertEquals("en", prefs.getLanguage())
        assertEquals(0L, prefs.getNoWeddingPopUpDuration())
        prefs.saveLanguage("hi")
        prefs.saveNoWeddingPopUpDuration(1_700_000_000_000L)
        // The login status is saved only so the test can check that clearing resets it.
        prefs.saveUserLoginStatus(true)
        assertEquals("hi", prefs.getLanguage())
        assertEquals(1_700_000_000_000L, prefs.getNoWeddingPopUpDuration())
        // After clearPreference the language and duration go back to their defaults, login status
        // reads false and the stored profile has no id.
        prefs.clearPreference()
        assertEquals("en", prefs.getLanguage())
        assertEquals(0L, prefs.getNoWeddingPopUpDuration())
        assertFalse(prefs.userLoginStatus!!)
        assertNull(prefs.userProfile.id)
    }
}

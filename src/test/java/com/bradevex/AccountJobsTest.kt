/*
 * Drives the account screens under Robolectric against the server AppHost starts. Each test first
 * checks a screen's validation toasts in order, then checks what a real reply does to the stored
 * preferences and to the next started activity. Every test boots the host first and registers its
 * own email. Replies arrive asynchronously, so the tests wait on toasts or on the main looper.
 */
package com.bradevex

import android.content.DialogInterface
import android.widget.EditText
import com.bradevex.activities.changePasswordActivity.ChangePasswordActivity
import com.bradevex.activities.editProfileActivity.EditProfileActivity
import com.bradevex.activities.forgotPasswordActivity.ForgotPasswordActivity
import com.bradevex.activities.homeActivity.HomeActivity
import com.bradevex.activities.loginActivity.LoginActivity
import com.bradevex.activities.signUpActivity.SignupActivity
import com.bradevex.fragments.profileFragment.ProfileFragment
import com.melviza.Utils.PreferenceServices
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {
    /**
     * boot sets the device id, content providers and preferences before any activity is built. The
     * server is lazy, so it starts once and all tests share it.
     */
    @Before
    fun setUp() = AppHost.boot()

    private val prefs get() = PreferenceServices.getInstance()

    private fun android.app.Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    private fun android.app.Activity.tap(id: Int) = findViewById<android.view.View>(id).performClick()

    @Test
    fun logInStoresTheUserAndOpensHome() {
        // Registers directly over HTTP so that the login below has an account. Note that register
        // takes the password as pass, while login takes it as password.
        AppHost.post("mobile_api/api/register", "email" to "login@example.com", "pass" to "pw1234",
            "username" to "ravi", "phone" to "1", "address" to "a", "device_type" to "android")
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        // The empty-field checks come in order: email first, then password.
        assertEquals("Enter email", AppHost.toastAfter { login.tap(R.id.btnLogin) })
        login.type(R.id.emailEdtLogin, "login@example.com")
        assertEquals("Enter password", AppHost.toastAfter { login.tap(R.id.btnLogin) })

        login.type(R.id.passwordEdtLogin, "wrong")
        // A wrong password gets some server toast. What matters is that the login status stays
        // false and no screen is started.
        AppHost.toastAfter { login.tap(R.id.btnLogin) }
        assertFalse(prefs.userLoginStatus!!)
        assertEquals(null, shadowOf(login).nextStartedActivity)

        login.type(R.id.passwordEdtLogin, "pw1234")
        AppHost.toastAfter { login.tap(R.id.btnLogin) }
        assertTrue(prefs.userLoginStatus!!)
        assertEquals("login@example.com", prefs.userProfile.email)
        // On success the stored profile comes from the reply, HomeActivity is started and the
        // login screen finishes.
        assertEquals(HomeActivity::class.java.name, shadowOf(login).nextStartedActivity.component!!.className)
        assertTrue(login.isFinishing)
    }

    @Test
    fun signUpChecksFieldsInOrderThenRegisters() {
        val signup = Robolectric.buildActivity(SignupActivity::class.java).setup().get()
        // Each field is typed only after the tap listed before it, so the nth tap sees only the
        // first n-1 values. The first tap finds every field empty, and the third tap sees the
        // email without a domain. A field listed twice steps from an invalid value to a valid one.
        val steps = listOf(
            R.id.userNameEdtSignup to "meera", R.id.emailEdtSignup to "meera@", R.id.emailEdtSignup to "meera@example.com",
            R.id.addressEdtSignup to "4 Lake St", R.id.mobileEdtSignup to "9000000000", R.id.passwordEdtSignup to "pass99",
            R.id.confirmEdtSignup to "pass98", R.id.confirmEdtSignup to "pass99")
        // also types the value only after toastAfter has returned, so each toast belongs to the
        // form state before that step's input.
        val toasts = steps.map { (id, text) -> AppHost.toastAfter { signup.tap(R.id.btnRegister) }.also { signup.type(id, text) } }
        assertEquals(listOf("Enter username", "Enter email", "Enter valid email", "Enter address", "Enter mobile number",
            "Enter password", "Confirm your password", "Both password should be same"), toasts)

        // All fields are now valid, so the tap registers and the screen finishes. The HTTP login
        // then shows the account exists with that password.
        AppHost.toastAfter { signup.tap(R.id.btnRegister) }
        assertTrue(signup.isFinishing)
        val login = AppHost.post("mobile_api/api/login", "email" to "meera@example.com", "password" to "pass99",
            "fcm_token" to "t", "device_type" to "android", "deviceId" to AppHost.DEVICE_ID)
        assertFalse(login["error"].asBoolean)

        // A second sign-up with the same values is refused: the screen stays open, and the
        // server's message is shown as a non-blank toast.
        val again = Robolectric.buildActivity(SignupActivity::class.java).setup().get()
        steps.forEach { (id, text) -> again.type(id, text) }
        val refused = AppHost.toastAfter { again.tap(R.id.btnRegister) }
        assertFalse(again.isFinishing)
        assertTrue(refused, refused.isNotBlank())
    }

    @Test
    fun forgotPasswordChecksTheEmailAndAnswers() {
        AppHost.loggedInUser("forgot@example.com")
        val forgot = Robolectric.buildActivity(ForgotPasswordActivity::class.java).setup().get()
        assertEquals("Enter email", AppHost.toastAfter { forgot.tap(R.id.updateDetailsBtn) })
        // Without an @ the format check fails, giving "Enter valid email".
        forgot.type(R.id.emailEdtForgotPassword, "forgot.example.com")
        assertEquals("Enter valid email", AppHost.toastAfter { forgot.tap(R.id.updateDetailsBtn) })
        // A well-formed email that was never registered gets an answer, but the screen stays open.
        forgot.type(R.id.emailEdtForgotPassword, "nobody@example.com")
        AppHost.toastAfter { forgot.tap(R.id.updateDetailsBtn) }
        assertFalse(forgot.isFinishing)
        forgot.type(R.id.emailEdtForgotPassword, "forgot@example.com")
        AppHost.toastAfter { forgot.tap(R.id.updateDetailsBtn) }
        assertTrue(forgot.isFinishing)
    }

    /**
     * Selecting the profile item leads to a fragment tagged profile. Waiting until it is resumed
     * covers the asynchronous fragment commit.
     */
    private fun profileOnHome(): Pair<HomeActivity, ProfileFragment> {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.findViewById<com.google.android.material.bottomnavigation.BottomNavigationView>(R.id.bottom_navigation)
            .selectedItemId = R.id.navigateProfile
        AppHost.waitUntil { home.supportFragmentManager.findFragmentByTag("profile")?.isResumed == true }
        return home to home.supportFragmentManager.findFragmentByTag("profile") as ProfileFragment
    }

    @Test
    fun profileShowsTheStoredUserAndOpensItsPages() {
        AppHost.loggedInUser("profile@example.com")
        val (home, _) = profileOnHome()
        val text = AppHost.visibleText(home)
        // The stored username appears upper-cased, and its initial appears alone. The email and
        // phone come straight from the profile saved at login.
        assertTrue(text.toString(), text.containsAll(listOf("ASHA RAO", "A", "profile@example.com", "9876543210")))
        home.tap(R.id.faqLyt)
        // The FAQ row starts a VIEW intent whose data is the FAQ page.
        assertEquals("http://learnhub.example/webview/faq.php", shadowOf(home).nextStartedActivity.dataString)
        home.tap(R.id.editProfileLyt)
        assertEquals(EditProfileActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
    }

    @Test
    fun editProfileIsPrefilledAndUpdatesTheStoredUser() {
        AppHost.loggedInUser("edit@example.com")
        val edit = Robolectric.buildActivity(EditProfileActivity::class.java).setup().get()
        // The fields are prefilled from the stored profile exactly as it was saved, with the name
        // still lower-case.
        assertEquals("asha rao", edit.findViewById<EditText>(R.id.userNameEdtProfile).text.toString())
        assertEquals("12 Hill Road", edit.findViewById<EditText>(R.id.addressEdtProfile).text.toString())
        // A lone space counts as an empty mobile number.
        edit.type(R.id.mobileNoEdtProfile, " ")
        assertEquals("Enter mobile", AppHost.toastAfter { edit.tap(R.id.updateDetailsBtn) })
        edit.type(R.id.mobileNoEdtProfile, "9111111111")
        edit.type(R.id.userNameEdtProfile, "asha r")
        AppHost.toastAfter { edit.tap(R.id.updateDetailsBtn) }
        assertTrue(edit.isFinishing)
        // After the update the locally stored profile holds the new phone and name as well.
        assertEquals("9111111111", prefs.userProfile.phone)
        assertEquals("asha r", prefs.userProfile.username)
    }

    @Test
    fun changePasswordChecksThenTheServerDecides() {
        // The real old password is oldpw1. The three empty fields are reported in order first,
        // then a new password that does not match its confirmation.
        AppHost.loggedInUser("change@example.com", "oldpw1")
        val change = Robolectric.buildActivity(ChangePasswordActivity::class.java).setup().get()
        assertEquals("Enter existing password", AppHost.toastAfter { change.tap(R.id.updateDetailsBtn) })
        change.type(R.id.existingPasswordEdt, "badpw1")
        assertEquals("Enter new password", AppHost.toastAfter { change.tap(R.id.updateDetailsBtn) })
        change.type(R.id.newPasswordEdt, "newpw1")
        assertEquals("Confirm your password", AppHost.toastAfter { change.tap(R.id.updateDetailsBtn) })
        change.type(R.id.confirmPasswordEdt, "newpw2")
        assertEquals("Both password should be same", AppHost.toastAfter { change.tap(R.id.updateDetailsBtn) })
        change.type(R.id.confirmPasswordEdt, "newpw1")
        // badpw1 passes every local check and is refused by the server. After it is corrected, the
        // same tap is accepted. The assertion checks only that the two toasts differ, not their
        // wording.
        val refused = AppHost.toastAfter { change.tap(R.id.updateDetailsBtn) }
        change.type(R.id.existingPasswordEdt, "oldpw1")
        val accepted = AppHost.toastAfter { change.tap(R.id.updateDetailsBtn) }
        assertTrue(refused != accepted)
        // A successful login with newpw1 shows the server stored the new password.
        val login = AppHost.post("mobile_api/api/login", "email" to "change@example.com", "password" to "newpw1",
            "fcm_token" to "t", "device_type" to "android", "deviceId" to AppHost.DEVICE_ID)
        assertFalse(login["error"].asBoolean)
    }

    @Test
    fun logOutAsksFirstThenClearsAndOpensLogin() {
        AppHost.loggedInUser("logout@example.com")
        val (home, _) = profileOnHome()
        home.tap(R.id.logOutLyt)
        // The logout tap shows an AlertDialog. Its negative button only closes it, and the user
        // stays logged in.
        val dialog = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        AppHost.waitUntil { !dialog.isShowing }
        assertTrue(prefs.userLoginStatus!!)

        home.tap(R.id.logOutLyt)
        val confirm = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        // Confirming clears the login status, starts LoginActivity and finishes home. The wait
        // lets that work run on the looper.
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppHost.waitUntil { home.isFinishing }
        assertFalse(prefs.userLoginStatus!!)
        assertEquals(LoginActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
    }
}

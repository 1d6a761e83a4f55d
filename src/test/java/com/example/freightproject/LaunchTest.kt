package com.example.freightproject

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.example.freightproject.view.LoginActivity
import com.example.freightproject.view.NewFirstDialog
import com.example.freightproject.view.WellcomeActivity
import com.example.freightproject.view.mine.PrivacyActivity
import com.newb.tostayproject.utlis.SpUtils
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import java.util.concurrent.TimeUnit

/** Starts the app from its launcher, WellcomeActivity, as a device would. */
@RunWith(RobolectricTestRunner::class)
class LaunchTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @After
    fun clearHost() {
        System.clearProperty("baselib.host")
    }

    private fun launch(): WellcomeActivity {
        val activity = Robolectric.buildActivity(WellcomeActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1250))
        return activity
    }

    private fun consentDialog() = ShadowDialog.getLatestDialog() as NewFirstDialog

    private fun awaitNext(activity: Activity): Intent {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(activity).nextStartedActivity?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("no screen opened")
    }

    @Test
    fun firstLaunchAgreeSavesFlagAndFailedConfigOpensLogin() {
        val activity = launch()
        val dialog = consentDialog()
        assertTrue(dialog.isShowing)
        assertFalse(shadowOf(dialog).isCancelable)
        assertTrue(dialog.findViewById<TextView>(R.id.tv_content).text.contains("货运助手"))
        dialog.findViewById<View>(R.id.btn_agree).performClick()
        assertFalse(SpUtils.getFirst(app))
        // Without baselib.host the config host does not resolve: the failure branch routes.
        assertEquals(LoginActivity::class.java.name, awaitNext(activity).component!!.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun declineClosesSplash() {
        val activity = launch()
        consentDialog().findViewById<View>(R.id.btn_not_agree).performClick()
        assertTrue(activity.isFinishing)
        assertNull(shadowOf(activity).nextStartedActivity)
        assertTrue(SpUtils.getFirst(app))
    }

    @Test
    fun laterLaunchFetchesConfigAndOpensMainWhenLoggedIn() {
        val server = MockWebServer()
        server.enqueue(MockResponse().setBody("{}"))
        server.start()
        System.setProperty("baselib.host", server.url("/").toString())
        SpUtils.saveIsFirst(false, app)
        SpUtils.saveLogin(true, app)
        val activity = launch()
        assertNull(ShadowDialog.getLatestDialog())
        assertEquals("/YOUR_PROJECT_KEY/appconfig", server.takeRequest(5, TimeUnit.SECONDS)!!.path)
        assertEquals(MainActivity::class.java.name, awaitNext(activity).component!!.className)
        server.shutdown()
    }

    @Test
    fun linksOpenTheirDocuments() {
        val activity = launch()
        val links = mapOf(
            R.id.tv_user_agreement to R.string.user_agreement,
            R.id.tv_privacy to R.string.privacy_policy
        )
        for ((link, text) in links) {
            consentDialog().findViewById<View>(link).performClick()
            val intent = shadowOf(activity).nextStartedActivity
            val privacy = Robolectric.buildActivity(PrivacyActivity::class.java, intent).setup().get()
            assertEquals(intent.getStringExtra("title"), privacy.findViewById<TextView>(R.id.tv_title).text)
            assertEquals(app.getString(text), privacy.findViewById<TextView>(R.id.tv_content).text)
            privacy.findViewById<View>(R.id.rl_back).performClick()
            assertTrue(privacy.isFinishing)
        }
        assertTrue(consentDialog().isShowing)
    }
}

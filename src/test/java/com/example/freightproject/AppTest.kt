/*
 * Robolectric tests that drive the app's screens end to end. They cover the welcome screen's
 * consent dialog and config fetch, login, the tabbed main screen, typed word lists with their
 * detail pages, the login prompt, the asset loaders and small helpers. The main looper is advanced
 * by hand with idle, so posted and delayed work runs only when a test allows it. The baselib.host
 * property points requests at a mock server or an unreachable port, and it is cleared after each
 * test.
 */
package com.example.freightproject

import android.app.Activity
import android.content.Intent
import android.os.Looper.getMainLooper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.freightproject.utlis.*
import com.example.freightproject.view.*
import com.example.freightproject.view.main.MainFragment
import com.example.freightproject.view.mine.PrivacyActivity
import com.example.freightproject.view.supply.SupplyFragment
import com.google.android.material.tabs.TabLayout
import com.newb.tostayproject.utlis.SpUtils
import okhttp3.mockwebserver.*
import org.junit.*
import org.junit.Assert.*
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.*
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Date
import java.util.concurrent.TimeUnit.SECONDS

@RunWith(RobolectricTestRunner::class)
class AppTest {
    /**
     * A getter, so each use reads the application of the test that is running.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * The five word types in tab order. The loader test also expects the asset to group its
     * entries in this order.
     */
    private val types = listOf("精选", "最新", "励志", "人生", "名言")

    @After
    fun clearHost() {
        // Cleared after every test so a host set by one test cannot redirect another test's
        // requests.
        System.clearProperty("baselib.host")
    }

    /**
     * setup takes the activity through create, start and resume, so views and click listeners
     * exist before the test touches them.
     */
    private inline fun <reified T : Activity> start(intent: Intent? = null) =
        Robolectric.buildActivity(T::class.java, intent).setup().get()

    /**
     * Moves the paused main looper forward by ms of virtual time, running every task that falls
     * due.
     */
    private fun idle(ms: Long = 100) = shadowOf(getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * The tests treat 1250 ms as enough for the welcome screen to show its dialog or start its
     * next screen.
     */
    private fun launch() = start<WellcomeActivity>().also { idle(1250) }

    private fun dialog() = ShadowDialog.getLatestDialog()

    /**
     * Each call removes one recorded intent, so a second call gives the following intent, or null.
     */
    private fun next(activity: Activity) = shadowOf(activity).nextStartedActivity

    private fun nextName(activity: Activity) = next(activity)?.component?.className

    /**
     * Polls up to 100 times, each time advancing 100 ms of virtual time and sleeping 50 ms of real
     * time, about 5 s in all. Real time is needed because a network reply does not arrive by
     * advancing the virtual clock alone.
     */
    private fun awaitNext(activity: Activity): String? {
        repeat(100) {
            idle()
            // nextName has already consumed the intent, so its name is returned at once.
            nextName(activity)?.let { return it }
            Thread.sleep(50)
        }
        return null
    }

    /**
     * Lists only the rows laid out at this moment. The comparisons below rely on each list being
     * short enough to fit on screen.
     */
    private fun rows(rv: RecyclerView) = (0 until rv.childCount).map { rv.getChildAt(it) }

    private fun titles(rv: RecyclerView) = rows(rv).map { it.findViewById<TextView>(R.id.tv_name).text }

    /**
     * Expected titles for a type, straight from the asset loader and in asset order.
     */
    private fun titlesOf(type: String) = getWordsData(app).filter { it.type == type }.map { it.title }

    @Test
    fun firstLaunchAgreeSavesFlagAndFailedConfigOpensLogin() {
        // Nothing listens on port 1 of loopback, so the config request fails.
        System.setProperty("baselib.host", "http://127.0.0.1:1")
        // Destroying the welcome screen before its delay has passed must leave no dialog behind.
        Robolectric.buildActivity(WellcomeActivity::class.java).setup().destroy()
        idle(1250)
        assertNull(dialog())
        val activity = launch()
        assertFalse(shadowOf(dialog()).isCancelable)
        assertEquals("欢迎使用货运助手，请阅读并同意：", dialog().findViewById<TextView>(R.id.tv_content).text)
        dialog().findViewById<View>(R.id.btn_agree).performClick()
        // Agreeing turns the first-run flag off.
        assertFalse(SpUtils.getFirst(app))
        // A failed config request still moves on, and with no saved login the next screen is
        // login.
        assertEquals(LoginActivity::class.java.name, awaitNext(activity))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun laterLaunchFetchesConfigAndOpensMainWhenLoggedIn() {
        val server = MockWebServer()
        // An empty JSON object as the config body.
        server.enqueue(MockResponse().setBody("{}"))
        System.setProperty("baselib.host", server.url("/").toString())
        // Not the first launch and already logged in, so no dialog should appear and the next
        // screen should be main.
        SpUtils.saveIsFirst(false, app)
        SpUtils.saveLogin(true, app)
        val activity = launch()
        assertNull(dialog())
        assertEquals(MainActivity::class.java.name, awaitNext(activity))
        // takeRequest waits up to 5 s and gives null if no request came, which fails the path
        // check.
        assertEquals("/YOUR_PROJECT_KEY/appconfig", server.takeRequest(5, SECONDS)?.path)
        server.shutdown()
    }

    @Test
    fun consentLinksOpenTheirDocumentsAndDeclineCloses() {
        val activity = launch()
        // Each link should start PrivacyActivity with a title. Robolectric only records the start,
        // so the test starts that intent itself.
        for ((link, text) in mapOf(R.id.tv_user_agreement to R.string.user_agreement, R.id.tv_privacy to R.string.privacy_policy)) {
            dialog().findViewById<View>(link).performClick()
            val intent = next(activity)
            val privacy = start<PrivacyActivity>(intent)
            assertEquals(intent.getStringExtra("title"), privacy.findViewById<TextView>(R.id.tv_title).text)
            assertEquals(app.getString(text), privacy.findViewById<TextView>(R.id.tv_content).text)
            privacy.findViewById<View>(R.id.rl_back).performClick()
            // Back finishes only the document screen, and the dialog stays up for the next link.
            assertTrue(privacy.isFinishing && dialog().isShowing)
        }
        // Declining should finish the welcome screen, keep the first-run flag true and start
        // nothing.
        dialog().findViewById<View>(R.id.btn_not_agree).performClick()
        assertTrue(activity.isFinishing && SpUtils.getFirst(app))
        assertNull(next(activity))
    }

    @Test
    fun loginNeedsPhone() {
        val activity = start<LoginActivity>()
        activity.findViewById<View>(R.id.btn_login).performClick()
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing || isLogin())
        // Any non-empty text passes the check.
        activity.findViewById<EditText>(R.id.et_phone).setText("13800000000")
        activity.findViewById<View>(R.id.btn_login).performClick()
        assertTrue(isLogin() && activity.isFinishing)
        assertEquals(MainActivity::class.java.name, nextName(activity))
    }

    @Test
    fun mainTabsListTheirTypeAndSecondTabShowsSupply() {
        val activity = start<MainActivity>()
        // Fragments come back in the order they were added: main first, then supply.
        val (main, supply) = activity.supportFragmentManager.fragments
        assertTrue(main is MainFragment && main.isVisible && supply.isHidden)
        main as MainFragment
        types.forEachIndexed { i, type ->
            main.getBind().viewPage.currentItem = i
            idle()
            assertEquals(type, main.getBind().tabLayout.getTabAt(i)!!.text)
            // listFragment is indexed like the tabs, so page i holds the list for types[i].
            assertEquals(titlesOf(type), titles((main.listFragment[i] as SentencekFragment).getBind().rv))
        }
        // The first row on the last tab, 名言, should open that entry's detail.
        rows((main.listFragment[4] as SentencekFragment).getBind().rv)[0].performClick()
        val detail = start<WordInfoActivity>(next(activity))
        assertEquals(titlesOf("名言")[0], detail.findViewById<TextView>(R.id.tv_name).text)
        // A 名言 entry opened from the main screen is expected to hide the image, while the
        // typed-list test expects it visible for 励志.
        assertEquals(View.GONE, detail.bind.ivImg.visibility)
        // Selecting the second tab should hide the main page and show supply.
        activity.findViewById<TabLayout>(R.id.tl_main).getTabAt(1)!!.select()
        idle()
        assertTrue(main.isHidden && supply.isVisible)
        assertNotNull((supply as SupplyFragment).getBind().vm)
    }

    @Test
    fun typedListShowsItsTypeAndOpensDetailWithImage() {
        // Any activity serves as the host context. Only the intent it records is used to build the
        // list screen.
        val host = start<LoginActivity>()
        NewsMActivity.start(host, "励志")
        val activity = start<NewsMActivity>(next(host))
        assertEquals("励志", activity.findViewById<TextView>(R.id.tv_title).text)
        assertEquals(titlesOf("励志"), titles(activity.bind.rv))
        rows(activity.bind.rv)[0].performClick()
        val detail = start<WordInfoActivity>(next(activity))
        assertEquals(titlesOf("励志")[0], detail.findViewById<TextView>(R.id.tv_name).text)
        // A 励志 entry opened from the list screen is expected to show its image.
        assertEquals(View.VISIBLE, detail.bind.ivImg.visibility)
        detail.findViewById<View>(R.id.rl_back).performClick()
        assertTrue(detail.isFinishing)
    }

    @Test
    fun loginPromptOpensLoginOrCancels() {
        val activity = start<LoginActivity>()
        // Each round shows the prompt again and clicks the view carrying that text. Only 登录 should
        // start anything.
        for (action in listOf("登录", "取消")) {
            showLoginDialog(activity)
            val views = ArrayList<View>()
            dialog().window!!.decorView.findViewsWithText(views, action, View.FIND_VIEWS_WITH_TEXT)
            // last() picks the final match when the text appears in more than one view.
            views.last().performClick()
            assertFalse(dialog().isShowing)
        }
        // Exactly one start across both rounds: login from the first round and nothing from 取消.
        assertEquals(LoginActivity::class.java.name, nextName(activity))
        assertNull(next(activity))
    }

    @Test
    fun loadersParseTheirAssetOrGiveEmpty() {
        // The word asset holds two entries per type, grouped in type order: 精选, 精选, 最新, 最新 and so
        // on.
        assertEquals(types.flatMap { listOf(it, it) }, getWordsData(app).map { it.type })
        // Every other loader should give an empty list here.
        assertTrue(listOf(getSupplys(app), getAllSupplys(app), getSpecialLineData(app), getBoatData(app), getNewsData(app)).all { it.isEmpty() })
    }

    @Test
    fun helpers() {
        // getDf keeps two decimals and pads them: 3.14159 gives 3.14 and 0.5 gives 0.50.
        assertEquals("3.14 0.50", getDf(3.14159) + " " + getDf(0.5))
        assertEquals(SimpleDateFormat("yyyyMMdd").format(Date()), getyyyyMMddStr())
        val activity = start<LoginActivity>()
        callPhone(activity.findViewById(R.id.btn_login), "10086")
        // ACTION_DIAL with tel:10086 only opens the dialer with the number filled in, so no call
        // permission is involved.
        assertEquals(Intent.ACTION_DIAL + "tel:10086", next(activity).run { action + dataString })
    }
}

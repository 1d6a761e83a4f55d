/*
 * Splash screen that waits 1250 ms, then either shows the first-run consent dialog or goes
 * straight to fetching remote config. It finally opens MainActivity or LoginActivity depending on
 * isLogin(). The pending delayed post and the Rx subscription are kept in fields so onDestroy can
 * cancel both, which stops navigation from firing after the activity is gone. The first-run flag
 * is cleared only on agreement.
 */
package com.example.freightproject.view

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper

import androidx.appcompat.app.AppCompatActivity

import com.example.freightproject.MainActivity
import com.example.freightproject.R
import com.example.freightproject.utlis.isLogin
import com.example.freightproject.view.mine.PrivacyActivity
import com.example.outsideproject.web1.SplashRequest
import com.newb.tostayproject.utlis.SpUtils
import com.scrb.baselib.retrofit.RetrofitUtil

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

@SuppressLint("CustomSplashScreen")
class WellcomeActivity : AppCompatActivity() {

    /**
     * Bound to the main looper, so the delayed callback runs on the UI thread where dialogs can be
     * shown.
     */
    private val handler = Handler(Looper.getMainLooper())
    private var disposable: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_wellcome)
        initView()

    }

    override fun onDestroy() {
        // Passing null removes every pending callback, including the 1250 ms runApp post if it has
        // not fired yet.
        handler.removeCallbacksAndMessages(null)
        disposable?.dispose()
        super.onDestroy()
    }


     fun initView() {
        runApp()
    }

    private fun runApp() {
        handler.postDelayed({
            if (SpUtils.getFirst(this)) {
                showFirstDialog()
            } else {
                initPermission()
            }
        }, 1250)
    }

    private fun initPermission() {
                        funData()
    }

    private fun showFirstDialog() {
        val firstDialog = NewFirstDialog(this, getString(R.string.app_name))
        firstDialog.setDialogListener(object : NewFirstDialog.OnDialogListener {
            // Declining finishes without saving the flag, so the dialog appears again on the next
            // launch.
            override fun onNotAgree() {
                finish()
            }

            override fun onAgree() {
                SpUtils.saveIsFirst(false, this@WellcomeActivity)
                initPermission()
            }

            // Both links open PrivacyActivity and differ only in the title string passed.
            override fun onUserAgreement() {
                PrivacyActivity.startActivity(this@WellcomeActivity, "用户协议")
            }

            override fun onPrivacy() {
                PrivacyActivity.startActivity(this@WellcomeActivity, "隐私政策")
            }
        })
        firstDialog.show()
    }

    fun funData() {
        // The Retrofit client is initialised here, before Api() is requested from it.
        RetrofitUtil.getInstance().initRetrofit()
        // The request runs on the io scheduler, and results arrive on the main thread so the
        // callbacks can start activities. On success the response string goes to
        // SplashRequest.init, and navigation happens only inside its completion callback.
        disposable = RetrofitUtil.getInstance().Api()
            .H("https://mockapi.eolink.com/YOUR_PROJECT_KEY/appconfig")
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({ t: String ->
                SplashRequest.init(this@WellcomeActivity, t) {
                    if (isLogin()) {
                        startActivity(Intent(this@WellcomeActivity, MainActivity::class.java))
                    } else {
                        startActivity(Intent(this@WellcomeActivity, LoginActivity::class.java))

                    }
                    // Finishing removes the splash from the back stack, so Back from the next
                    // screen does not return here.
                    finish()
                }
            }, { _ ->
                if (isLogin()) {
                    // On any request error the config step is skipped, and routing uses the same
                    // login check directly.
                    startActivity(Intent(this@WellcomeActivity, MainActivity::class.java))
                } else {
                    startActivity(Intent(this@WellcomeActivity, LoginActivity::class.java))
                }
                finish()
            })
    }


}

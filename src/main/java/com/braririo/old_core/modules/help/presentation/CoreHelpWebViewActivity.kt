/*
 * This activity extends a base web view activity with user session handling, pop-up windows and
 * file uploads for the loaded page. Setup builds a bridge to the page, subscribes to the auth view
 * model's user stream and installs a chrome client. A successful user load pushes email and token
 * into the page through the bridge, while other outcomes may raise a sign-in dialog unless one is
 * already showing. Pages that ask for a new window get a fresh WebView stacked in the container,
 * which hides the main view until the page closes it or a URL override runs. File pickers are
 * started for result, and their answers are routed back to the waiting web callback by request
 * code.
 */
package com.braririo.old_core.modules.help.presentation

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Message
import android.view.View
import android.view.ViewGroup
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast

import com.braririo.coreBase.R as CoreR
import com.braririo.core_base.commons.logger
import com.braririo.core_base.presentation.dialogs.common.DefaultTwoButtonsDialog
import com.braririo.kosmo.gone
import com.braririo.kosmo.isNotNull
import com.braririo.kosmo.isNull
import com.braririo.kosmo.string
import com.braririo.kosmo.takeIfTrue
import com.braririo.old_core.app.domain.models.Status
import com.braririo.old_core.app.presentation.activities.CoreDefaultWebViewActivity
import com.braririo.old_core.app.presentation.bridges.MobileAppBridge
import com.braririo.old_core.app.presentation.web_views.WebViewUtils
import com.braririo.old_core.modules.user.data.api.models.CoreCartSessionRequest
import com.braririo.old_core.modules.user.data.models.CoreUserModel
import com.braririo.old_core.modules.user.domain.CoreAuthViewModel

abstract class CoreHelpWebViewActivity: CoreDefaultWebViewActivity() {
    /**
     * Pending multi-file callback from onShowFileChooser, answered and cleared in onActivityResult
     * under REQUEST_SELECT_FILE.
     */
    var uploadMessage: ValueCallback<Array<Uri>>? = null
    abstract val authViewModel: CoreAuthViewModel
    private lateinit var bridge: MobileAppBridge
    /**
     * Guards against stacking dialogs: set before showing, reset only by the lambda handed to the
     * dialog.
     */
    private var isShowingLogin: Boolean = false
    /**
     * Null until the first user result arrives, and null is treated as "don't prompt" by
     * checkUserLoginDialog.
     */
    private var session: CoreCartSessionRequest? = null
    /**
     * Newest pop-up WebView only, so closing a window removes the top one and leaves older pop-ups
     * in the container.
     */
    private var targetBlankWebView: WebView? = null

    /**
     * Single-Uri callback from openFileChooser, answered under FILECHOOSER_RESULTCODE.
     */
    private var mUploadMessage: ValueCallback<Uri>? = null

    /**
     * Set only through onLogInSuccess and reported to the caller when leaving with back.
     */
    private var userIsLoggedIn = false



    companion object {
        const val REQUEST_SELECT_FILE = 100
        private const val FILECHOOSER_RESULTCODE = 1
        const val KEY_USER_IS_LOGGED_IN = "KEY_USER_IS_LOGGED_IN"
    }


    override fun setup() {
        super.setup()
        // The bridge is built before the observer is registered because onGetUserSuccess calls the
        // lateinit bridge.
        initBridge()
        initAuthViewModel()
        setupWebChromeClient()
    }

    protected open fun initAuthViewModel() {
        authViewModel.user.observe(this){ resource ->
            with(resource){
                when(status){
                    Status.SUCCESS -> {
                        // Success with null data keeps the previous session, so nothing is
                        // prompted if none was set yet.
                        data?.let { onGetUserSuccess(it) } ?: run { checkUserLoginDialog() }
                    }

                    else -> {
                        // A non-null empty session lets checkUserLoginDialog go on to its isValid
                        // test.
                        session = CoreCartSessionRequest("", "")
                        checkUserLoginDialog()
                    }
                }
            }
        }
    }

    private fun initBridge() {
        bridge = MobileAppBridge(this, defaultWebView, { }) { }
    }

    private fun checkUserLoginDialog(){
        if(!isShowingLogin){
            // Prompts only when a session exists and isValid reports false.
            if (session != null && session?.isValid() == false) {
                isShowingLogin = true
                logger.i("CoreDefaultWebViewActivity showUserLogInDialog")
                showUserLogInDialog()
            }
        }
    }

    private fun onGetUserSuccess(user: CoreUserModel?) {
        // A null user or missing fields become empty strings, and this session is still sent to
        // the page.
        session = CoreCartSessionRequest(user?.email ?:"", user?.token?:"")
        bridge.sessionFromContactToWeb(session!!.user, session!!.token) { }
    }

    private fun showUserLogInDialog(){
        askLogInDialog.show()
    }

    /**
     * Lazy, so one dialog is built on first show and reused afterwards.
     */
    private val askLogInDialog by lazy {
        DefaultTwoButtonsDialog(
            this,
            this.string(CoreR.string.my_profile_sign_in),
            this.string(CoreR.string.MENSAJE_CART_SESSION_TITLE),
            { isShowingLogin = false }
        )
    }

    private fun setupWebChromeClient(){
        defaultWebView.webChromeClient = object : WebChromeClient() {

            override fun onCreateWindow(
                view: WebView?,
                isDialog: Boolean,
                isUserGesture: Boolean,
                resultMsg: Message?
            ): Boolean {
                logger.i("CoreDefaultWebViewActivity onCreateWindow resultMsg.isNUll=${resultMsg.isNull()}")
                handleCreateWebWindowRequest(resultMsg)
                // Returning true claims the request even when resultMsg is null and no window is
                // made.
                return true
            }

            // For Android 5.0+
            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>?,
                fileChooserParams: FileChooserParams?
            ): Boolean {
                logger.i("CoreDefaultWebViewActivity onShowFileChooser")
                // Only one chooser can be pending, so the old callback gets null rather than being
                // left unanswered.
                if (uploadMessage != null) {
                    uploadMessage!!.onReceiveValue(null)
                    uploadMessage = null
                }
                uploadMessage = filePathCallback
                val intent = fileChooserParams!!.createIntent()
                try {
                    startActivityForResult(intent, REQUEST_SELECT_FILE)
                } catch (e: ActivityNotFoundException) {
                    uploadMessage = null
                    Toast.makeText(this@CoreHelpWebViewActivity, "Cannot Open File Chooser", Toast.LENGTH_LONG).show()
                    // False tells the WebView no chooser was shown, after the callback reference
                    // has been dropped.
                    return false
                }
                return true
            }

            //The undocumented magic method override
            protected fun openFileChooser(uploadMsg: ValueCallback<Uri>) {
                logger.i("openFileChooser")
                // The chosen file comes back through onActivityResult as a single Uri.
                mUploadMessage = uploadMsg
                val i = WebViewUtils.getFileChooserIntent("text/*", "application/pdf",
                    "application/msword", "application/vnd.openxmlformats-officedocument.wordprocessingml.document", // .doc & .docx
                    "image/*",
                    "application/vnd.ms-excel")
                startActivityForResult(Intent.createChooser(i, "File Chooser"), FILECHOOSER_RESULTCODE)
            }
        }
    }

    private fun handleCreateWebWindowRequest(resultMsg: Message?) {
        if (resultMsg == null) return

        if (resultMsg.obj != null) {
            // The new view is handed to the page through the transport, and sendToTarget loads the
            // pending window content into it.
            if (resultMsg.obj is WebView.WebViewTransport) {
                val transport: WebView.WebViewTransport = resultMsg.obj as WebView.WebViewTransport
                val webView = WebView(this)
                webView.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                val settings: WebSettings = webView.settings
                settings.javaScriptEnabled = true
                settings.javaScriptCanOpenWindowsAutomatically = true
                // With multiple windows on, a link opening yet another window calls onCreateWindow
                // below, which recurses into this method and stacks one more view.
                settings.setSupportMultipleWindows(true)
                webView.webViewClient = WebViewClient()
                webView.webChromeClient = object: WebChromeClient() {
                    override fun onCreateWindow(
                        view: WebView?,
                        isDialog: Boolean,
                        isUserGesture: Boolean,
                        newResultMsg: Message?
                    ): Boolean {
                        handleOpenAnotherBlankLink(newResultMsg)
                        return true
                    }

                    override fun onCloseWindow(window: WebView?) {
                        super.onCloseWindow(window)
                        handleCloseWebWindowRequest()
                    }
                }
                containerWebView.addView(webView)
                targetBlankWebView = webView
                // The main view is hidden while a pop-up is on top and shown again in
                // handleCloseWebWindowRequest.
                defaultWebView.gone()
                transport.webView = webView
                resultMsg.sendToTarget()
                listWebViewsForBlankLink.add(webView)
            }
        }
    }

    private fun handleOpenAnotherBlankLink(resultMsg: Message?) {
        handleCreateWebWindowRequest(resultMsg)
    }

    private fun handleCloseWebWindowRequest(){
        // In effect a null check: with a null reference the visibility comparison is false as
        // well.
        if(targetBlankWebView.isNotNull() || targetBlankWebView?.visibility == View.VISIBLE){
            containerWebView.removeView(targetBlankWebView)
            defaultWebView.visibility = View.VISIBLE
            targetBlankWebView = null
        }
    }

    override fun onShouldOverrideUrl(url: String): Boolean {
        // Any URL reaching the override first drops the current pop-up, then defers to the base
        // decision.
        handleCloseWebWindowRequest()
        return super.onShouldOverrideUrl(url)
    }

    /**
     * Entry point for subclasses after a sign-in, marking the flag before sending the session to
     * the page.
     */
    protected fun onLogInSuccess(user: CoreUserModel){
        userIsLoggedIn = true
        onGetUserSuccess(user)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == REQUEST_SELECT_FILE) {
            // A result with no pending callback is ignored.
            if (uploadMessage == null) return
            uploadMessage!!.onReceiveValue(
                WebChromeClient.FileChooserParams.parseResult(
                    resultCode,
                    data
                )
            )
            uploadMessage = null
        } else if (requestCode == FILECHOOSER_RESULTCODE) {
            if (mUploadMessage == null) return
            // Cancelled or empty results pass null, which tells the page no file was chosen.
            val result = if (data == null || resultCode != RESULT_OK) null else data.data
            mUploadMessage!!.onReceiveValue(result)
            mUploadMessage = null
        } else super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onBackPressed() {
        // The logged-in extra is set only when the flag is true; otherwise no result is set here
        // before the base back handling.
        userIsLoggedIn.takeIfTrue {
            setResult(RESULT_OK, Intent().putExtra(KEY_USER_IS_LOGGED_IN, it))
        }
        super.onBackPressed()
    }
}

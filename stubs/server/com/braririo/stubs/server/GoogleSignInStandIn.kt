package com.braririo.stubs.server

import android.app.Activity
import android.content.Intent
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import java.util.UUID

/**
 * Stand-in for Google's account picker: the app's sign-in intent goes to play-services-auth's
 * SignInHubActivity, which needs Google Play services on the device. This answers that intent as the
 * picker would: with an account whose ID token the stub server signs in as [email], or, without an
 * e-mail, as a user who closed the picker.
 */
object GoogleSignInStandIn {

    fun isSignIn(intent: Intent) = intent.component?.className == "com.google.android.gms.auth.api.signin.internal.SignInHubActivity"

    /** The result code and data for the sign-in intent. */
    fun answer(state: StubState, email: String?): Pair<Int, Intent?> {
        if (email.isNullOrBlank()) return Activity.RESULT_CANCELED to null
        val token = UUID.randomUUID().toString()
        state.socialTokens["google:$token"] = email
        // The library's own factory (obfuscated name): id, ID token, e-mail, names, photo, expiry, obfuscated id, scopes.
        val account = GoogleSignInAccount.zaa(null, token, email, null, null, null, null, System.currentTimeMillis() / 1000 + 3600, email, emptySet())
        return Activity.RESULT_OK to Intent().putExtra("googleSignInAccount", account)
    }
}

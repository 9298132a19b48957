package com.google.firebase.messaging

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.UUID

/**
 * Stand-in for Firebase Cloud Messaging's token source (FCM can't be reached here): this install's
 * token is made once per process and again after deleteToken.
 */
class FirebaseMessaging private constructor() {

    val token: Task<String> get() = Tasks.forResult(installToken)

    fun deleteToken(): Task<Void?> {
        installToken = UUID.randomUUID().toString()
        return Tasks.forResult(null)
    }

    companion object {
        private val instance = FirebaseMessaging()
        private var installToken = UUID.randomUUID().toString()

        @JvmStatic
        fun getInstance(): FirebaseMessaging = instance
    }
}

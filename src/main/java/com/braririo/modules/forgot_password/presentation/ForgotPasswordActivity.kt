/*
 * A bare container screen that shows the forgot-password fragment.
 */
package com.braririo.modules.forgot_password.presentation

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.braririo.oldCore.R

/** Hosts [ForgotPasswordFragment]; the fragment closes it when done. */
class ForgotPasswordActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_container_fragment)
        // Only on first creation. After recreation the fragment manager restores the fragment, and
        // replacing it would throw away its state.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(R.id.container, ForgotPasswordFragment.newInstance()).commit()
        }
    }
}

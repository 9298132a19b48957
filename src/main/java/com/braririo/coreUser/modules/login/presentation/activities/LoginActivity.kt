package com.braririo.coreUser.modules.login.presentation.activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import com.braririo.coreUser.R
import dagger.hilt.android.AndroidEntryPoint

/** Hosts the login graph: log in, then sign up or recover the password from there. */
@AndroidEntryPoint(AppCompatActivity::class)
class LoginActivity : Hilt_LoginActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_container_fragment)
        if (savedInstanceState == null) {
            val host = NavHostFragment.create(R.navigation.navigation_graph_login)
            supportFragmentManager.beginTransaction().replace(R.id.container, host).setPrimaryNavigationFragment(host).commit()
        }
    }
}

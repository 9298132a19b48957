package com.braririo.newModules.account.presentation.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.braririo.app.R
import com.braririo.coreUser.modules.user.domain.managers.NewUserManager
import com.braririo.newApp.presentation.navigator.AppNavigator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/** Home's "my profile" tab: the logged user's e-mail and bookings, or the way to log in. */
@AndroidEntryPoint(Fragment::class)
class AccountFragment : Hilt_AccountFragment() {

    @Inject
    lateinit var navigator: AppNavigator

    @Inject
    lateinit var userManager: NewUserManager

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_account, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val btnLogin = view.findViewById<View>(R.id.btnLogin)
        val tvUserEmail = view.findViewById<TextView>(R.id.tvUserEmail)
        val btnMyBookings = view.findViewById<View>(R.id.btnMyBookings)
        btnLogin.setOnClickListener { navigator.navigateToLogin(requireActivity()) }
        btnMyBookings.setOnClickListener { navigator.navigateToBookings(requireActivity()) }
        viewLifecycleOwner.lifecycleScope.launch {
            userManager.getUser().collect { user ->
                tvUserEmail.text = user?.email.orEmpty()
                tvUserEmail.visibility = if (user == null) View.GONE else View.VISIBLE
                btnLogin.visibility = if (user == null) View.VISIBLE else View.GONE
                btnMyBookings.visibility = if (user == null) View.GONE else View.VISIBLE
            }
        }
    }
}

/*
 * Screen where the user types an email and asks RecoverPasswordViewModel to send a
 * password-recovery request. setupLayout binds the views and creates the view model before any
 * click can reach recoverPassword, which dereferences it with !!. The view model's user stream
 * drives the UI. Success shows a one-button dialog whose action closes the host activity. Every
 * error status shows an error dialog chosen by the server message text.
 */
package com.braririo.modules.forgot_password.presentation

import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.EditText
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.braririo.app.presentation.fragments.OldBaseFragment
import com.braririo.coreBase.R
import com.braririo.core_base.presentation.activities.showCustomOneButtonDialog
import com.braririo.core_base.presentation.dialogs.common.UnknownErrorDialog
import com.braririo.kosmo.of
import com.braririo.kosmo.onClick
import com.braririo.kosmo.string
import com.braririo.modules.forgot_password.domain.RecoverPasswordViewModel
import com.braririo.old_core.app.domain.models.Status

class ForgotPasswordFragment : OldBaseFragment() {

    /**
     * Null until initRecoverPasswordViewModel runs at the end of setupLayout.
     */
    private var recoverPasswordViewModel: RecoverPasswordViewModel? = null
    private lateinit var edtEmail: EditText
    private lateinit var btnRecoverPassword: Button

    companion object {
        fun newInstance(): ForgotPasswordFragment {
            return ForgotPasswordFragment()
        }
    }

    override fun onCreateFragment() {
        withViews(com.braririo.app.R.layout.fragment_forgot_password)
    }

    override fun setupLayout(view: View, layoutInflater: LayoutInflater, permissionsReady: Boolean) {

        edtEmail = com.braririo.oldCore.R.id.edtEmail.of(view)
        btnRecoverPassword = com.braririo.app.R.id.btnRecoverPassword.of(view)

        btnRecoverPassword.setOnClickListener {
            if (it is Button) {
                recoverPassword()
            }
        }

        // Closes the whole host activity, not only this fragment.
        com.braririo.oldCore.R.id.imgClose.onClick(view) { activity?.finish() }

        initRecoverPasswordViewModel()
    }

    private fun initRecoverPasswordViewModel() {


        // Scoped to this fragment, so the same view model instance and its pending result are
        // returned after a configuration change.
        recoverPasswordViewModel = ViewModelProviders.of(this).get(RecoverPasswordViewModel::class.java)

        recoverPasswordViewModel!!.user.observe(this, Observer { resource ->

            when (resource!!.status) {

                // All four error statuses share one message lookup. The literals repeat
                // LoginMessageErrors text exactly, and any other message, including null, falls to
                // the generic error.
                Status.ERROR_DB, Status.ERROR, Status.ERROR_UNKNOWN, Status.ERROR_NETWORK -> when (resource.message) {

                    "¡Vaya! Hemos tenido un problema para enviarte el correo. Por favor, espera unos minutos e inténtalo de nuevo" -> showErrorDialog(getString(R.string.error_email_not_working))

                    "No tenemos a ningún usuario registrado con este email" -> showErrorDialog(getString(R.string.error_email_unknown))

                    "Ya existe una solicitud de contraseña perdida en esta cuenta" -> showErrorDialog(getString(R.string.error_reset_password_request_already_sent))

                    else -> showErrorDialog(getString(R.string.error_unknown))

                }

                // Only the SUCCESS status closes the screen, through the dialog's button action.
                Status.SUCCESS -> showCustomOneButtonDialog(title = string(R.string.my_profile_reset_password_request_sent), action = { activity?.finish() })

                else -> {
                }

            }
        })
    }

    private fun showErrorDialog(error: String) { UnknownErrorDialog(requireContext(), error = error).show() }

    private fun recoverPassword() {

        val email = edtEmail.text.toString().trim { it <= ' ' }

        // Blank input sends no request and shows no message.
        if (email.isNotEmpty()) {

            recoverPasswordViewModel!!.recoverPassword(userEmail = email)
       }

    }
}

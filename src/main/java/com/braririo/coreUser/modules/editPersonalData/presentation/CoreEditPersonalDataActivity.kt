/*
 * Edit screen for the user's personal data. Fields validate live through the view model, and
 * saving checks all three again, builds edit params and sends them through AuthViewModel,
 * refreshing the profile and closing on success. Deleting the account asks for confirmation first.
 * The delete-state stream logs out and closes on success and otherwise shows a generic error.
 */
package com.braririo.coreUser.modules.editPersonalData.presentation

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import com.braririo.coreUser.R
import com.braririo.core_base.commons.validators.models.ValidationResult
import com.braririo.core_base.presentation.activities.ParentAbsActivity
import com.braririo.core_base.presentation.customViews.CiviEditText
import com.braririo.modules.user.domain.AuthViewModel
import com.braririo.old_core.app.domain.models.Status
import com.braririo.old_core.modules.user.domain.CoreAuthViewModel.DeleteAccountState
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/** Edit the logged user's name, surname and phone, or delete the account. */
@AndroidEntryPoint(ParentAbsActivity::class)
class CoreEditPersonalDataActivity : Hilt_CoreEditPersonalDataActivity() {

    private val viewModel: CoreEditPersonalDataViewModel by viewModels()
    private val authViewModel: AuthViewModel by viewModels()

    /**
     * Lazy, so each view is looked up only after setContentView has run.
     */
    private val edtName by lazy { findViewById<CiviEditText>(R.id.edtName) }
    private val edtSurname by lazy { findViewById<CiviEditText>(R.id.edtSurname) }
    private val edtPhone by lazy { findViewById<CiviEditText>(R.id.edtPhone) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_edit_personal_data)
        // Each listener receives the field text and returns its validity together with a resolved
        // message.
        edtName.setValidatorListener { message(viewModel.validateName(it)) }
        edtSurname.setValidatorListener { message(viewModel.validateSurname(it)) }
        edtPhone.setValidatorListener { message(viewModel.validatePhone(it)) }
        // Only the first personal-data value fills the fields, so later emissions never overwrite
        // what the user typed.
        lifecycleScope.launch {
            val user = viewModel.personalData.first()
            edtName.setText(user.name)
            edtSurname.setText(user.surname)
            edtPhone.setText(user.phone.orEmpty())
        }
        findViewById<android.view.View>(R.id.btnSave).setOnClickListener { save() }
        findViewById<android.view.View>(R.id.btnDeleteAccount).setOnClickListener { confirmDeleteAccount() }
        lifecycleScope.launch {
            // Every state other than Success, whatever it is, shows the generic error.
            authViewModel.deleteAccountState.collect {
                if (it == DeleteAccountState.Success) {
                    authViewModel.logOut()
                    finish()
                } else showMessage(getString(R.string.error_unknown))
            }
        }
    }

    private fun save() {
        val checks = listOf(
            edtName to viewModel.validateName(edtName.getTextTrimmed()),
            edtSurname to viewModel.validateSurname(edtSurname.getTextTrimmed()),
            edtPhone to viewModel.validatePhone(edtPhone.getTextTrimmed())
        )
        // Each failing field shows its error before the method returns, not only the first.
        checks.forEach { (field, result) -> result.errorMsg?.let(field::forceShowError) }
        if (checks.any { !it.second.isValid }) return
        // Null params close the screen without sending anything.
        val params = viewModel.editParams(edtName.getTextTrimmed(), edtSurname.getTextTrimmed(), edtPhone.getTextTrimmed()) ?: return finish()
        authViewModel.editUser(params) {
            if (it.status == Status.SUCCESS) {
                viewModel.refreshProfile()
                finish()
            } else showMessage(it.message ?: getString(R.string.error_unknown))
        }
    }

    private fun confirmDeleteAccount() {
        // Without an email the screen just closes and no dialog appears.
        val email = viewModel.email ?: return finish()
        AlertDialog.Builder(this)
            .setMessage(R.string.my_profile_delete_account_confirm)
            .setPositiveButton(R.string.my_profile_item_delete_account) { _, _ -> authViewModel.deleteAccount(email) }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    private fun showMessage(message: String) {
        AlertDialog.Builder(this).setMessage(message).setPositiveButton(android.R.string.ok, null).show()
    }

    /**
     * Builds the pair the edit-text listener expects, resolving the error id to a string; a null
     * error stays null.
     */
    private fun message(result: ValidationResult): Pair<Boolean, String?> = result.isValid to result.errorMsg?.let(::getString)
}

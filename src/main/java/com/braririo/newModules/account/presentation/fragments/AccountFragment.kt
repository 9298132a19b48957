/*
 * Builds the profile tab from two streams. The logged-user stream decides whether the login button
 * or the profile, email and bookings rows are shown. The profile state stream fills in the name,
 * avatar and balance once loading succeeds. Row taps hand the hosting activity to the navigator,
 * while log out and avatar changes go through AuthViewModel. Changing the avatar is a round trip:
 * a tap starts an image picker for result, onActivityResult decodes the picked image and sends it
 * to the view model, and avatarUpdated then puts the bitmap on screen.
 */
package com.braririo.newModules.account.presentation.fragments

import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.braririo.app.R
import com.braririo.coreUser.modules.profile.presentation.models.ProfileUiModel
import com.braririo.coreUser.modules.user.domain.managers.NewUserManager
import com.braririo.coreUser.modules.user.domain.managers.UserManager
import com.braririo.core_base.app.models.Languages
import com.braririo.core_base.commons.NewCoreManager
import com.braririo.core_base.commons.lang.CustomLocale
import com.braririo.core_base.managers.ImageManager
import com.braririo.core_base.presentation.activities.ParentAbsActivity
import com.braririo.modules.user.domain.AuthViewModel
import com.braririo.newApp.presentation.navigator.AppNavigator
import com.braririo.old_core.app.CoreManager
import com.braririo.old_core.app.commons.extensions.resTextLanguage
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/** Home's "my profile" tab: the logged user's profile, bookings and account rows, or the way to log in. */
@AndroidEntryPoint(Fragment::class)
class AccountFragment : Hilt_AccountFragment() {

    @Inject
    lateinit var navigator: AppNavigator

    @Inject
    lateinit var userManager: NewUserManager

    /** The profile (name, surname, avatar) of the logged user. */
    @Inject
    lateinit var profileManager: UserManager

    /**
     * The view model is scoped to this fragment, so its avatar and log-out state lasts as long as
     * the fragment.
     */
    private val authViewModel: AuthViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_account, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val btnLogin = view.findViewById<View>(R.id.btnLogin)
        val tvUserEmail = view.findViewById<TextView>(R.id.tvUserEmail)
        val containerProfile = view.findViewById<View>(R.id.containerProfile)
        val imgAvatar = view.findViewById<ImageView>(R.id.imgAvatar)
        btnLogin.setOnClickListener { navigator.navigateToLogin(requireActivity()) }
        view.findViewById<View>(R.id.btnEditPersonalData).setOnClickListener { navigator.navigateToEditPersonalData(requireActivity()) }
        view.findViewById<View>(R.id.btnBillingData).setOnClickListener { navigator.navigateToBillingData(requireActivity()) }
        view.findViewById<View>(R.id.btnPaymentCards).setOnClickListener { navigator.navigateToPaymentCards(requireActivity()) }
        view.findViewById<View>(R.id.btnBalance).setOnClickListener { navigator.navigateToRedeemCode(requireActivity()) }
        view.findViewById<View>(R.id.btnLogOut).setOnClickListener { authViewModel.logOut() }
        // The request code comes from the picker intent type, and onActivityResult checks for that
        // same value before reading the image.
        imgAvatar.setOnClickListener {
            val pick = ImageManager.ImageIntent.StoragePictureIntent
            @Suppress("DEPRECATION")
            startActivityForResult(ImageManager.buildImageIntent(pick), pick.navigatorCode.value)
        }
        setupLanguage(view.findViewById(R.id.btnLanguage))
        view.findViewById<View>(R.id.btnHelp).setOnClickListener { navigator.navigateHelpWeb(requireActivity()) }
        val btnMyBookings = view.findViewById<View>(R.id.btnMyBookings)
        btnMyBookings.setOnClickListener { navigator.navigateToBookings(requireActivity()) }
        // All three collectors run in the view's lifecycle scope. They stop when the view is
        // destroyed and start again with each new view.
        viewLifecycleOwner.lifecycleScope.launch {
            // A null user means logged out: the login button shows, the profile container and
            // bookings row hide, and the email falls back to empty text.
            userManager.getUser().collect { user ->
                tvUserEmail.text = user?.email.orEmpty()
                containerProfile.visibility = if (user == null) View.GONE else View.VISIBLE
                btnLogin.visibility = if (user == null) View.VISIBLE else View.GONE
                btnMyBookings.visibility = if (user == null) View.GONE else View.VISIBLE
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // States other than Success are skipped, so the last profile shown stays on screen
            // while loading or after an error.
            profileManager.userState.collect { state ->
                val user = (state as? UserManager.UserState.Success)?.user ?: return@collect
                showProfile(view, ProfileUiModel(user.name, user.surname, user.avatar))
                // A missing balance shows as 0.00, and 12.5 is formatted as 12.50, using the
                // decimal separator of the default locale.
                view.findViewById<TextView>(R.id.btnBalance).text = getString(R.string.my_profile_item_balance, "%.2f".format(user.balance ?: 0.0))
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // The avatar is replaced only when the update is reported and a bitmap came with it;
            // otherwise the current image stays.
            authViewModel.avatarUpdated.collect { (updated, bitmap) ->
                if (updated && bitmap != null) imgAvatar.setImageBitmap(bitmap)
            }
        }
    }

    /** The profile is read again each time the tab shows, so changes made on other screens appear. */
    override fun onResume() {
        super.onResume()
        // This uses the fragment's lifecycle scope, not the view's, and skips the reload when no
        // user is logged in.
        lifecycleScope.launch { if (userManager.isUserLoggedSync()) profileManager.refreshUser(forceRefresh = true) }
    }

    private fun showProfile(view: View, profile: ProfileUiModel) {
        view.findViewById<TextView>(R.id.tvUserName).text = getString(R.string.my_profile_name, profile.name, profile.surname)
        // The avatar is loaded only when the profile has a URL; otherwise whatever image is
        // already set stays.
        profile.urlAvatar?.let { CoreManager.imageUtils.with(requireContext()).load(it).into(view.findViewById(R.id.imgAvatar)) }
    }

    /** The app's language: the row shows it, a tap offers the supported ones. */
    private fun setupLanguage(btnLanguage: TextView) {
        val lang = NewCoreManager.languageUtils
        btnLanguage.text = getString(R.string.my_profile_item_language, lang.getLanguageSelected().resTextLanguage(requireContext()))
        btnLanguage.setOnClickListener {
            // Only the Languages entries that are also supported are offered, in enum order, so
            // the dialog index which maps back into this filtered list.
            val languages = Languages.values().filter { it.language in lang.getSupportedLanguages() }
            // The choice becomes the CustomLocale with the same language. first() throws if no
            // such locale exists, and the host activity must be a ParentAbsActivity for the locale
            // to be applied.
            AlertDialog.Builder(requireContext())
                .setItems(languages.map { it.resTextLanguage(requireContext()) }.toTypedArray()) { _, which ->
                    val locale = CustomLocale.values().first { it.locale.language == languages[which].language }.locale
                    (requireActivity() as ParentAbsActivity).updateLocale(locale)
                }
                .show()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val image = data?.data
        // Any other request, a cancelled pick, or a result without an image URI ends here.
        if (requestCode != ImageManager.ImageIntent.StoragePictureIntent.navigatorCode.value || resultCode != Activity.RESULT_OK || image == null) return
        // use closes the stream after decoding. If the stream cannot be opened or decodeStream
        // returns null, nothing is sent.
        val bitmap = requireContext().contentResolver.openInputStream(image)?.use(BitmapFactory::decodeStream) ?: return
        authViewModel.updateAvatar(bitmap)
    }
}

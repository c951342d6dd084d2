/*
 * Shows the confirmation screen after a new profile is registered. It takes a TemporaryProfile
 * from the fragment arguments or from saved state, then fills two text views from the profile's
 * role, full name and stores. The profile is kept in a field that onSaveInstanceState writes and
 * onRestoreView reads back under the same key, and each read is followed by updateView. Every way
 * out of the screen goes through navigateBackWithResult, so the previous destination gets
 * BUNDLE_IS_DATA_UPDATED set to true: the accept button, back, the close button and missing
 * arguments. The view model carries only the shared error, unauthorized, forbidden and
 * insecure-connection observers.
 */
package pe.quadeto.gestiona.integrator_profiles.create.confirmation

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.hilt.fragment.HiltBaseFragment
import app.ui.bindings.ProfileConfirmationBinding
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.RoleEnum
import pe.quadeto.gestiona.common.ktx.backNavigation
import pe.quadeto.gestiona.common.ktx.capitalizeAllWords
import pe.quadeto.gestiona.common.ktx.forbiddenObserver
import pe.quadeto.gestiona.common.ktx.formatV1
import pe.quadeto.gestiona.common.ktx.getSpannedText
import pe.quadeto.gestiona.common.ktx.noSecureConnectionObserver
import pe.quadeto.gestiona.common.ktx.registerErrorObserver
import pe.quadeto.gestiona.common.ktx.setNavigationResult
import pe.quadeto.gestiona.common.ktx.unauthorizedObserver
import pe.quadeto.gestiona.common.model.TemporaryProfile
import pe.quadeto.gestiona.common.util.safe.click.setSafeOnClickListener

class ProfileConfirmationFragment :
    HiltBaseFragment<ProfileConfirmationBinding>(11) {

    /**
     * Null until setupView or onRestoreView sets it; updateView reads it only through safe calls,
     * so a null profile gives an empty name and an empty role string instead of a crash.
     */
    private var profile: TemporaryProfile? = null

    private val viewModel by viewModels<ProfileConfirmationViewModel>()

    override fun initView(savedInstanceState: Bundle?) {
        binding.btnAcceptTerms.setSafeOnClickListener { navigateBackWithResult() }
        backNavigation { navigateBackWithResult() }
        binding.btnClose.setSafeOnClickListener { navigateBackWithResult() }

        registerErrorObserver(viewModel)
        unauthorizedObserver(viewModel)
        forbiddenObserver(viewModel)
        noSecureConnectionObserver(viewModel)
    }

    override fun onRestoreView(savedInstanceState: Bundle) {
        super.onRestoreView(savedInstanceState)
        // From API 33 the typed getParcelable is used; below it the deprecated untyped call is
        // cast with as?, so a stored value of another type is read as null rather than throwing.
        val temporaryProfile = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            savedInstanceState.getParcelable("BUNDLE_TEMPORARY_PROFILE", TemporaryProfile::class.java)
        } else {
            @Suppress("DEPRECATION")
            savedInstanceState.getParcelable("BUNDLE_TEMPORARY_PROFILE") as? TemporaryProfile
        }
        profile = temporaryProfile
        updateView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Writes the same key that onRestoreView and setupView read; a null profile is stored as
        // null.
        outState.putParcelable("BUNDLE_TEMPORARY_PROFILE", profile)
    }

    /**
     * Shared exit for the three user actions and for a missing argument bundle; the result is set
     * before navigateUp so it is written before this screen is left.
     */
    fun navigateBackWithResult() {
        // Send result to back
        setNavigationResult("BUNDLE_IS_DATA_UPDATED", true)
        findNavController().navigateUp()
    }

    override fun setupView(bundle: Bundle?) {
        super.setupView(bundle)
        // A null bundle means no profile was passed, so the screen closes at once with the same
        // true result as a normal exit.
        bundle?.let {
            val temporaryProfile = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable("BUNDLE_TEMPORARY_PROFILE", TemporaryProfile::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable("BUNDLE_TEMPORARY_PROFILE") as? TemporaryProfile
            }
            profile = temporaryProfile
            updateView()
        } ?: navigateBackWithResult()
    }

    fun updateView() {
        // A missing profile or role falls back to empty strings, which still go through the role
        // matching below.
        val fullName = profile?.fullName().orEmpty()
        val roleTemporal = profile?.role?.name.orEmpty()

        val messageProfileRole = getString(
            R.string.txt_your_new_profile_has_been_successfully_registered,
            when {
                // Both sides go through formatV1 before comparing, so the role name and the enum
                // alias only need to match after that formatting. A role matching none of the
                // three falls to UNKNOWN, and the chosen nickName is lowercased before it fills
                // the message.
                roleTemporal.formatV1() contentEquals RoleEnum.ADMIN.alias.formatV1() -> RoleEnum.ADMIN.nickName
                roleTemporal.formatV1() contentEquals RoleEnum.SELLER.alias.formatV1() -> RoleEnum.SELLER.nickName
                roleTemporal.formatV1() contentEquals RoleEnum.ACCOUNTANT.alias.formatV1() -> RoleEnum.ACCOUNTANT.nickName
                else -> RoleEnum.UNKNOWN.nickName
            }.lowercase(),
        )
        binding.tvMessage.text = messageProfileRole

        val message = when {
            roleTemporal.formatV1() contentEquals RoleEnum.ADMIN.alias.formatV1() -> {
                // Only the admin branch uses the stores list; a missing list counts as zero, which
                // shows "-" as the store.
                when (profile?.stores?.size ?: 0) {
                    0 -> getString(
                        R.string.txt_description_your_new_profile_has_been_successfully_registered,
                        fullName,
                        "-"
                    )

                    1 -> {
                        val temporaryStore = profile?.stores?.firstOrNull()
                        getString(
                            R.string.txt_description_your_new_profile_has_been_successfully_registered,
                            fullName,
                            temporaryStore?.name
                        )
                    }

                    else -> {
                        // Joins the names into a readable list. With stores named A, B and C, the
                        // loop builds "A", then "A, B", then "A, B" plus the txt_and text plus
                        // "C". With two stores it gives "A" followed by txt_and and "B". Each
                        // blank name becomes "-".
                        var stringStoreName = ""
                        profile?.stores?.forEachIndexed { indexStore, temporaryStore ->
                            if (indexStore == 0) {
                                var storeName = temporaryStore.name.trim().capitalizeAllWords()
                                if (storeName.isBlank()) {
                                    storeName = "-"
                                }
                                stringStoreName += storeName
                            } else if (profile?.stores?.size == indexStore + 1) {
                                val textAnd = resources.getString(R.string.txt_and)
                                var storeName = temporaryStore.name.capitalizeAllWords().trim()
                                if (storeName.isBlank()) {
                                    storeName = "-"
                                }
                                stringStoreName = "$stringStoreName $textAnd $storeName".trim()
                            } else {
                                var storeName = temporaryStore.name.capitalizeAllWords().trim()
                                if (storeName.isBlank()) {
                                    storeName = "-"
                                }
                                stringStoreName = "$stringStoreName, $storeName".trim()
                            }
                        }
                        getString(
                            R.string.txt_description_your_new_profile_has_been_successfully_registered_v2,
                            fullName,
                            stringStoreName
                        )
                    }
                }
            }

            else -> {
                // Other roles use the single store field, not the list; a missing store gives an
                // empty name that is still passed through formatV1.
                var storeName = profile?.store?.name ?: ""
                storeName = storeName.formatV1()
                getString(
                    R.string.txt_description_your_new_profile_has_been_successfully_registered,
                    fullName,
                    storeName
                )
            }
        }
        // The description is set from getSpannedText rather than as a plain string, unlike
        // tvMessage above.
        binding.tvDescription.text = message.getSpannedText()
    }

}

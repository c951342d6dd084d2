/*
 * Shows a dialog that asks for a two-score prediction and submits it through
 * PredictionPopUpDialogViewModel. setupView or onRestoreView reads notification id, poster URL,
 * expiration, call to action, form information and domain from a Bundle, then setViewUpdate fills
 * the poster, images and texts, or dismisses the dialog when the poster URL is blank or the form
 * check fails. initView configures both score boxes, attaches one PredictionTextWatcher per box,
 * wires the close, send and terms clicks, and observes the view model's loading, error and success
 * streams. onSaveInstanceState writes the same fields back under the keys they are read from.
 */
package app.prediction

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.Gravity
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import extensions.getTrimmedText
import app.support2.setVisibilityFromBoolean
import dagger.hilt.android.AndroidEntryPoint
import pe.quadeto.gestiona.common.PopUpTypeEnum
import pe.quadeto.gestiona.common.R
import app.injection.InjectedDialogFragment
import pe.quadeto.gestiona.common.databinding.FragmentPredictionPopUpBinding
import pe.quadeto.gestiona.common.ktx.applyCustomBackground
import pe.quadeto.gestiona.common.ktx.forbiddenObserver
import pe.quadeto.gestiona.common.ktx.gone
import pe.quadeto.gestiona.common.ktx.ifNullOrBlank
import pe.quadeto.gestiona.common.ktx.loadGlideV6
import pe.quadeto.gestiona.common.ktx.noSecureConnectionObserver
import pe.quadeto.gestiona.common.ktx.number
import pe.quadeto.gestiona.common.ktx.registerErrorObserver
import pe.quadeto.gestiona.common.ktx.requireNotNullAndNotBlankV2
import pe.quadeto.gestiona.common.ktx.underLineText
import pe.quadeto.gestiona.common.ktx.unauthorizedObserver
import pe.quadeto.gestiona.common.model.CallToActionMobile
import pe.quadeto.gestiona.common.model.PopUpFormInformation
import pe.quadeto.gestiona.dialog.prediction.PredictionPopUpDialogViewModel

@AndroidEntryPoint
class PredictionPopUpDialogFragment :
    InjectedDialogFragment<FragmentPredictionPopUpBinding>(FragmentPredictionPopUpBinding::inflate) {
    private val viewModel: PredictionPopUpDialogViewModel by viewModels()
    /**
     * Assigned in initView; reading either before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var score1Watcher: PredictionTextWatcher
    private lateinit var score2Watcher: PredictionTextWatcher
    /**
     * These fields stay null until setupView or onRestoreView copies them from a Bundle, and
     * onSaveInstanceState persists them.
     */
    private var notificationId: String? = null
    private var imageUrl: String? = null
    private var expirationAt: String? = null
    private var callToAction: CallToActionMobile? = null
    private var formInformation: PopUpFormInformation? = null
    /**
     * The send button submits these as they are; this class never writes them after the empty
     * start, so any other value comes from code holding a reference to the fragment.
     */
    @JvmField
    var score1 = ""
    @JvmField
    var score2 = ""
    private var domain: String? = null

    override fun initView(savedInstanceState: Bundle?) {
        with(binding) {
            // A maximum length of 3 digits limits each score to 0..999, and the IME actions move
            // from the first box to the second, then finish.
            cbgScore1.edtBox.number()
            cbgScore1.setMaxLength(3)
            cbgScore1.setGravity(Gravity.CENTER)
            cbgScore1.setImeOptions(EditorInfo.IME_ACTION_NEXT)
            cbgScore2.edtBox?.number()
            cbgScore2.setMaxLength(3)
            cbgScore2.setGravity(Gravity.CENTER)
            cbgScore2.setImeOptions(EditorInfo.IME_ACTION_DONE)
            // A listener registered for "BUNDLE_POPUP_CLOSE" gets the notification id and the
            // PREDICTION type before the dialog closes.
            ivClose.setOnClickListener {
                setFragmentResult(
                    "BUNDLE_POPUP_CLOSE",
                    Bundle().apply {
                        putString("BUNDLE_POPUP_NOTIFICATION_ID", notificationId)
                        putString("BUNDLE_POPUP_TYPE", PopUpTypeEnum.PREDICTION.value)
                    }
                )
                dismiss()
            }
            // Submission goes straight to the view model with the current score fields and
            // restored ids; hasValidScores is not consulted here.
            btnSendResult.setOnClickListener {
                viewModel.saveAnswerPopUp(
                    popupId = notificationId,
                    score1 = score1,
                    score2 = score2,
                    domain = domain
                )
            }
            tvTermsConditions.setOnClickListener {
                // A missing or blank terms URL starts no intent, which matches setViewUpdate
                // hiding the link in that case.
                val url = formInformation?.termsConditions.ifNullOrBlank { "" }
                if (!url.isNullOrBlank()) {
                    val uri = Uri.parse(url)
                    val intent = Intent(Intent.ACTION_VIEW, uri)
                    startActivity(intent)
                }
            }
            // Indices 0 and 1 tell each watcher which score box it is attached to.
            score1Watcher = PredictionTextWatcher(this@PredictionPopUpDialogFragment, 0)
            score2Watcher = PredictionTextWatcher(this@PredictionPopUpDialogFragment, 1)
            cbgScore1.edtBox?.addTextChangedListener(score1Watcher)
            cbgScore2.edtBox?.addTextChangedListener(score2Watcher)
            registerErrorObserver(viewModel)
            unauthorizedObserver(viewModel)
            forbiddenObserver(viewModel)
            noSecureConnectionObserver(viewModel)
            viewModel.isLoading.observe(viewLifecycleOwner){ isLoading ->
                clLoading.setVisibilityFromBoolean(isLoading)
            }
            // A null message falls back to the generic retry text, and the dialog closes in both
            // cases.
            viewModel.onTotalErrorMessage.observe(viewLifecycleOwner) { messageError ->
                messageError?.let {
                    showMessageError(it)
                } ?: run {
                    showMessageError(resources.getString(R.string.txt_error_message_try_again))
                }
                dismiss()
            }
            // The emitted value is not inspected, so any emission shows the success text and
            // closes the dialog.
            viewModel.isSuccess.observe(viewLifecycleOwner) { success ->
                showMessageSuccess(resources.getString(R.string.txt_your_forecast_was_successfully_submitted))
                dismiss()
            }

        }
    }
    /**
     * Both setup paths call this once the fields are filled, so it must run after the Bundle
     * reads.
     */
    private fun setViewUpdate(){
        with(binding) {
            val posterUrl = imageUrl.ifNullOrBlank { "" }
            if (!posterUrl.isBlank()) {
                ivPoster.loadGlideV6(posterUrl)
            } else {
                dismiss()
            }
            // The destructuring relies on the list order title, description, note, image1, image2,
            // because the positions map onto component1 through component5.
            requireNotNullAndNotBlankV2(
                listOf(
                    formInformation?.title, formInformation?.description,
                    formInformation?.note, formInformation?.image1.ifNullOrBlank { "" }, formInformation?.image2.ifNullOrBlank { "" }
                ),
                successful = {
                    val (title, description, note, image1, image2) = it
                    ivImage1.loadGlideV6(image1)
                    ivImage2.loadGlideV6(image2)
                    tvTitle.text = title
                    tvDescription.text = description
                    tvNote.text = note
                },
                failed = {
                    dismiss()
                }
            )
            // The terms link is underlined only when a URL exists; otherwise it is hidden, so the
            // click guard in initView is never reached without one.
            if (!formInformation?.termsConditions.ifNullOrBlank { "" }.isBlank()){
                tvTermsConditions.underLineText()
            } else {
                tvTermsConditions.gone()
            }

        }
    }

    /**
     * This mirrors the reads in setupView and always ends by rebuilding the view from the restored
     * fields.
     */
    override fun onRestoreView(savedInstanceState: Bundle) {
        notificationId =
            savedInstanceState.getString("BUNDLE_POPUP_NOTIFICATION_ID")
        imageUrl = savedInstanceState.getString("BUNDLE_POPUP_URL_IMAGE")
        expirationAt = savedInstanceState.getString("BUNDLE_POPUP_EXPIRATION_AT")
        // From API 33 the typed getParcelable overload is used; older versions read an untyped
        // Parcelable, and the safe cast turns a value of another type into null.
        callToAction = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            savedInstanceState.getParcelable("BUNDLE_POPUP_CALL_TO_ACTION_MOBILE", CallToActionMobile::class.java)
        } else {
            savedInstanceState.getParcelable<Parcelable>("BUNDLE_POPUP_CALL_TO_ACTION_MOBILE") as? CallToActionMobile
        }
        formInformation = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            savedInstanceState.getParcelable("BUNDLE_POPUP_FORM_INFORMATION", PopUpFormInformation::class.java)
        } else {
            savedInstanceState.getParcelable<Parcelable>(
                "BUNDLE_POPUP_FORM_INFORMATION"
            ) as? PopUpFormInformation
        }
        domain = savedInstanceState.getString("BUNDLE_POP_UP_DOMAIN")
        setViewUpdate()
    }
    /**
     * With a null bundle no field is read, so setViewUpdate starts from a null imageUrl, finds the
     * poster URL blank and dismisses.
     */
    override fun setupView(savedInstanceState: Bundle?) {
        savedInstanceState?.apply {
            notificationId =
                getString("BUNDLE_POPUP_NOTIFICATION_ID")
            imageUrl = getString("BUNDLE_POPUP_URL_IMAGE")
            expirationAt = getString("BUNDLE_POPUP_EXPIRATION_AT")
            // The version branch is the same as in onRestoreView and needs the same keys.
            callToAction = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getParcelable("BUNDLE_POPUP_CALL_TO_ACTION_MOBILE", CallToActionMobile::class.java)
            } else {
                getParcelable<Parcelable>("BUNDLE_POPUP_CALL_TO_ACTION_MOBILE") as? CallToActionMobile
            }
            formInformation = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getParcelable("BUNDLE_POPUP_FORM_INFORMATION", PopUpFormInformation::class.java)
            } else {
                getParcelable<Parcelable>(
                    "BUNDLE_POPUP_FORM_INFORMATION"
                ) as? PopUpFormInformation
            }
            domain = getString("BUNDLE_POP_UP_DOMAIN")
        }
        setViewUpdate()
    }

    /**
     * The non-full-screen background is applied again on every resume, not only on the first show.
     */
    override fun onResume() {
        super.onResume()
        applyCustomBackground(
            isFullScreen = false
        )
    }

    /**
     * Each key here must match its read in setupView and onRestoreView; the domain key is spelled
     * "BUNDLE_POP_UP_DOMAIN", unlike the other "BUNDLE_POPUP_" keys.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.apply {
            putString("BUNDLE_POPUP_NOTIFICATION_ID", notificationId)
            putString("BUNDLE_POPUP_URL_IMAGE", imageUrl)
            putString("BUNDLE_POPUP_EXPIRATION_AT", expirationAt)
            putParcelable("BUNDLE_POPUP_CALL_TO_ACTION_MOBILE", callToAction)
            putParcelable("BUNDLE_POPUP_FORM_INFORMATION", formInformation)
            putString("BUNDLE_POP_UP_DOMAIN", domain)
        }
    }

    companion object {
        // True when either score is missing, not a number or negative.
        @JvmStatic
        fun PredictionPopUpDialogFragment.hasValidScores(): Boolean {
            val score1 = binding.cbgScore1.getTrimmedText()
            val score2 = binding.cbgScore2.getTrimmedText()
            // toIntOrNull yields null for blank or non-numeric text, so "", "abc" and "-1" all
            // count as invalid, while "0" and "7" count as valid.
            val isScore1Valid = try {
                score1.toIntOrNull()?.let { it >= 0 } == true
            } catch (e: Exception) {
                false
            }
            val isScore2Valid = try {
                score2.toIntOrNull()?.let { it >= 0 } == true
            } catch (e: Exception) {
                false
            }
            // For score1 "3" and score2 "", isScore2Valid is false, so the method returns true; it
            // returns false only when both boxes hold non-negative integers.
            return !isScore1Valid || !isScore2Valid
        }
    }
}

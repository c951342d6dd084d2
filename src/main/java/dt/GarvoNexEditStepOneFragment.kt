/*
 * Runs the first step of editing a purchase as a dialog, where the document type, document number,
 * issue date, RUC and company name are corrected before moving on. setupView loads a
 * DataPurchaseEdit from the arguments and copies it into the fields. If its type can't be mapped,
 * the dialog closes with an exit result instead. Text watchers, type picks and button taps all go
 * through validateField, which records per-field errors in errorList and enables submit only when
 * hasInvalidFields finds nothing wrong. onSaveInstanceState and onRestoreView carry the typed
 * values and chosen type across recreation.
 */
package dt

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import app.injection.InjectedDialogFragment
import app.databinding2.PurchaseEditBinding2
import kotlinx.coroutines.launch
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.adapter.RvGenericTypeV3Adapter
import pe.quadeto.gestiona.common.component.ComponentBoxGeneric
import pe.quadeto.gestiona.common.dialog.CalendarPurchaseDialogFragment
import pe.quadeto.gestiona.common.ktx.applyCustomBackground
import pe.quadeto.gestiona.common.ktx.forbiddenObserver
import pe.quadeto.gestiona.common.ktx.getListSPurchaseDocumentTypeForEdit
import pe.quadeto.gestiona.common.ktx.getPurchaseDocumentType
import pe.quadeto.gestiona.common.ktx.gone
import pe.quadeto.gestiona.common.ktx.ifNullOrBlank
import pe.quadeto.gestiona.common.ktx.lockInput
import pe.quadeto.gestiona.common.ktx.noSecureConnectionObserver
import pe.quadeto.gestiona.common.ktx.number
import pe.quadeto.gestiona.common.ktx.registerErrorObserver
import pe.quadeto.gestiona.common.ktx.unauthorizedObserver
import pe.quadeto.gestiona.common.ktx.visible
import pe.quadeto.gestiona.common.model.DataPurchaseEdit
import pe.quadeto.gestiona.common.model.ErrorBox
import pe.quadeto.gestiona.common.model.Type
import pe.quadeto.gestiona.common.util.CalendarUtil
import pe.quadeto.gestiona.common.util.safe.click.setSafeOnClickListener
import pe.quadeto.gestiona.jalrovo.info.edit.stepone.GarvoNexEditGenericStepOneViewModel

/**
 * Views are used as follows: d is the document number, e the issue date, f the RUC, c the company
 * name, j the type grid, l the hint shown while no type is chosen, and b the submit button.
 */
class GarvoNexEditStepOneFragment :
	InjectedDialogFragment<PurchaseEditBinding2>(PurchaseEditBinding2::inflate) {

	/**
	 * Assigned in initView. fillFromEditData, setupView and onRestoreView all call updateById on
	 * it, so they must run after initView.
	 */
	private lateinit var rvGenericTypeV3Adapter: RvGenericTypeV3Adapter
	private val viewModel: GarvoNexEditGenericStepOneViewModel by viewModels()
	/**
	 * Stays null when setupView gets no bundle. fillFromEditData then treats it as an unknown type
	 * and dismisses.
	 */
	internal var editData: DataPurchaseEdit? = null
	private var documentNumberWatcher: FieldWatcher? = null
	private var issueDateWatcher: FieldWatcher? = null
	private var rucWatcher: RucFieldWatcher? = null
	private var companyNameWatcher: FieldWatcher? = null
	private var documentTypes: List<Type> = mutableListOf()
	/**
	 * Starts at the current time from CalendarUtil.getCalendarLima and is replaced by the edit
	 * record, the calendar result or saved state.
	 */
	internal var issueDateMillis = CalendarUtil.getCalendarLima().timeInMillis
	/**
	 * These four strings are what onSaveInstanceState writes and onRestoreView puts back into the
	 * fields. In this class they are assigned only in onRestoreView.
	 */
	var documentNumber = ""
	var issueDateText = ""
	var rucText = ""
	var companyNameText = ""
	/**
	 * -1 means no type is chosen, and hasInvalidFields treats it as invalid.
	 */
	internal var documentTypeId = -1
	/**
	 * Persists across validateField calls and holds at most one error per view id, so a field
	 * keeps its error until it is validated again and passes.
	 */
	private val errorList = mutableListOf<ErrorBox>()
	/**
	 * Cleared when the calendar reports a pick or a close, and dismissed if the view model reports
	 * an error.
	 */
	internal var calendarDialog: CalendarPurchaseDialogFragment? = null
	internal var hasSavedState = false

	/**
	 * Reads the views directly instead of errorList, so a field that was never validated still
	 * disables submit. It returns true at the first failing check.
	 */
	internal fun hasInvalidFields(): Boolean {
		val correlative = binding.d.text?.toString()?.trim().ifNullOrBlank { "" }
		val date = binding.e.text?.toString()?.trim().ifNullOrBlank { "" }
		val ruc = binding.f.text?.toString()?.trim().ifNullOrBlank { "" }
		val company = binding.c.text?.toString()?.trim().ifNullOrBlank { "" }

		// Four letters or digits, a dash and the correlative number
		if (!Regex("^[A-Z0-9]{4}-\\d+\$").matches(correlative)) return true
		if (date.isBlank()) return true
		// f accepts at most 11 digits, so only a full 11-digit RUC passes; for example, 10 digits
		// fail.
		if (ruc.length != 11) return true
		if (company.isBlank()) return true
		// U+FFFD is the Unicode replacement character; a name still holding one is rejected.
		if (company.contains("\uFFFD")) return true

		return documentTypeId == -1
	}

	/**
	 * Checks either the single field passed in, or, when none is given, the document type id
	 * passed as ruc. The two arguments are never handled in the same call.
	 */
	fun validateField(easyEditText: ComponentBoxGeneric? = null, ruc: Int = -1) {
		val errorListLocal = errorList
		when {
			easyEditText != null -> {
				when (easyEditText.id) {
					binding.d.id -> {
						val correlative =
							easyEditText.text?.toString()?.trim().ifNullOrBlank { "" }
						// "F001-123" matches. "F01-123" fails with only three characters before
						// the dash, and "F001-" fails with no digits after it.
						val regex = Regex("^[A-Z0-9]{4}-\\d+\$")
						val matches = regex.matches(correlative)
						if (!matches) {
							ErrorBox.addError(
								errorListLocal,
								easyEditText.id,
								resources.getString(R.string.txt_the_format_has_to_be_xxxx_1234)
							)
						} else {
							ErrorBox.removeError(errorListLocal, easyEditText.id)
						}
					}

					binding.e.id -> {
						val txt =
							easyEditText.text?.toString()?.trim().ifNullOrBlank { "" }
						if (txt.isBlank()) {
							ErrorBox.addError(
								errorListLocal,
								easyEditText.id,
								resources.getString(R.string.txt_enter_the_issue_date)
							)
						} else {
							ErrorBox.removeError(errorListLocal, easyEditText.id)
						}
					}

					binding.f.id -> {
						// orEmpty gives the same result as ifNullOrBlank here, because blank text
						// fails the length check either way.
						val txt = easyEditText.text?.toString()?.trim().orEmpty()
						if (txt.length != 11) {
							ErrorBox.addError(
								errorListLocal,
								easyEditText.id,
								resources.getString(R.string.txt_invalid_document)
							)
						} else {
							ErrorBox.removeError(errorListLocal, easyEditText.id)
						}
					}

					binding.c.id -> {
						val txt = easyEditText.text?.toString()?.trim().orEmpty()
						when {
							txt.isBlank() -> {
								ErrorBox.addError(
									errorListLocal,
									easyEditText.id,
									resources.getString(R.string.txt_business_name_empty)
								)
							}

							// Checked after the blank test, so an empty name reports the
							// empty-name message and not this one.
							txt.contains("\uFFFD") -> {
								ErrorBox.addError(
									errorListLocal,
									easyEditText.id,
									resources.getString(R.string.txt_replace_wrong_character_in_name)
								)
							}

							else -> {
								ErrorBox.removeError(errorListLocal, easyEditText.id)
							}
						}
					}

					else -> {
						// Views with no rule have any stale error cleared.
						ErrorBox.removeError(errorListLocal, easyEditText.id)
					}
				}
			}

			// Despite its name, ruc carries the document type id here; -1 shows the "select an
			// option" hint on l.
			ruc == -1 -> {
				binding.l.visible()
				binding.l.text = resources.getString(R.string.txt_select_an_option)
			}

			ruc != -1 -> {
				binding.l.gone()
			}
		}

		// b's state is set both inside the callback and right after, so it is correct whether or
		// not showErrors runs the callback.
		ErrorBox.showErrors(errorListLocal, rootView) {
			binding.b.isEnabled = !hasInvalidFields()
		}
		binding.b.isEnabled = !hasInvalidFields()
	}

	/**
	 * Maps editData.type to a type id through getPurchaseDocumentType's first value.
	 */
	private fun fillFromEditData() {
		val type = editData?.type
		val newDocumentTypeId =
			if (type != null) getPurchaseDocumentType(type).first else null

		// A missing type, an unmapped type or the id -1 ends the step: it sends the exit result
		// and closes the dialog without filling anything.
		if (newDocumentTypeId == null || newDocumentTypeId == -1) {
			setFragmentResult(
				BUNDLE_EDIT_NOTEBOOK_EXIT_FROM_STEP_ONE_OK,
				Bundle()
			)
			dismiss()
			return
		}

		documentTypeId = newDocumentTypeId
		rvGenericTypeV3Adapter.updateById(newDocumentTypeId)

		// code is preferred; correlativeNumber is used only when code is null or blank.
		binding.d.setText(
			editData?.code.ifNullOrBlank { editData?.correlativeNumber.orEmpty() }
		)

		// The date is left untouched when the record has no timeInMillis.
		editData?.timeInMillis?.let { millis ->
			issueDateMillis = millis
			binding.e.setText(
				CalendarUtil.convertMillisecondsToDateV6(issueDateMillis)
					.ifNullOrBlank { "" }
			)
		}
	}

	/**
	 * Wires inputs, listeners, the type grid and view-model observers. Watchers and the adapter
	 * are created here, so the methods that use them depend on this running first.
	 */
	override fun initView(bundle: Bundle?) {
		val ctx = requireContext()
		documentTypes = ctx.getListSPurchaseDocumentTypeForEdit()

		with(binding) {
			// Upper-casing input lets lowercase typing still match the uppercase-only regex.
			d.setMaxLengthAndAllCaps(20)
			// The date box accepts no typing; its value comes only from the calendar result.
			e.edtBox?.lockInput()
			f.edtBox.number()
			f.setMaxLength(11)

			h.setSafeOnClickListener { validateField(ruc = documentTypeId) }
			g.setOnClickListener { dismiss() }
			b.setSafeOnClickListener(StepOneClickAction(this@GarvoNexEditStepOneFragment, binding, 0))
			k.setSafeOnClickListener { validateField(ruc = documentTypeId) }

			e.edtBox?.setSafeOnClickListener(StepOneClickAction(this@GarvoNexEditStepOneFragment, binding, 1))
			// Returning false leaves the keyboard action's default handling in place after
			// validating.
			c.edtBox?.setOnEditorActionListener { _, _, _ ->
				validateField(binding.c)
				false
			}
		}

		// The picked date is taken into issueDateMillis (PurchaseEditCallback 1), then its text is
		// redrawn here.
		setFragmentResultListener(BUNDLE_OPEN_CALENDAR_OK) { _, bundle ->
			calendarDialog = null
			PurchaseEditCallback(this@GarvoNexEditStepOneFragment, 1)(null, bundle)
			binding.e.setText(
				CalendarUtil.convertMillisecondsToDateV6(issueDateMillis)
					.ifNullOrBlank { "" }
			)
		}

		setFragmentResultListener(BUNDLE_OPEN_CALENDAR_CLOSE) { _, _ ->
			calendarDialog = null
		}

		// Kept in fields so onDestroyView can remove the same instances that were added.
		documentNumberWatcher = FieldWatcher(this, 0)
		issueDateWatcher = FieldWatcher(this, 1)
		rucWatcher = RucFieldWatcher(this)
		companyNameWatcher = FieldWatcher(this, 2)

		binding.d.edtBox?.addTextChangedListener(documentNumberWatcher)
		binding.e.edtBox?.addTextChangedListener(issueDateWatcher)
		binding.f.edtBox?.addTextChangedListener(rucWatcher)
		binding.c.edtBox?.addTextChangedListener(companyNameWatcher)

		// Picking a type stores its id and runs the type branch of validateField, which hides the
		// hint.
		rvGenericTypeV3Adapter =
			RvGenericTypeV3Adapter(
				mutableListOf()
			) { type, _ ->
				documentTypeId = type.id
				validateField(ruc = type.id)
			}

		with(binding.j) {
			adapter = rvGenericTypeV3Adapter
			setHasFixedSize(true)
			itemAnimator = null
			// Types are shown in two columns.
			layoutManager = GridLayoutManager(requireContext(), 2)
		}

		rvGenericTypeV3Adapter.update(documentTypes)

		lifecycleScope.launch {
			binding.b.isEnabled = !hasInvalidFields()
		}

		registerErrorObserver(viewModel)

		unauthorizedObserver(viewModel)

		forbiddenObserver(viewModel)

		noSecureConnectionObserver(viewModel)

		// An error from the view model closes any open calendar.
		viewModel.onTotalErrorMessage.observe(viewLifecycleOwner) {
			calendarDialog?.dismiss()
			calendarDialog = null
		}

		// Keeps submit disabled while a document is loading. When loading ends, b follows the
		// field checks.
		viewModel.isDocumentLoading.observe(viewLifecycleOwner) { loading ->
			binding.b.isEnabled = loading != true && !hasInvalidFields()
		}

		// A new client value only re-checks the fields to update b.
		viewModel.client.observe(viewLifecycleOwner) {
			binding.b.isEnabled = !hasInvalidFields()
		}
	}

	/**
	 * Watchers are removed before super so binding is still reachable.
	 */
	override fun onDestroyView() {
		binding.d.edtBox?.removeTextChangedListener(documentNumberWatcher)
		binding.e.edtBox?.removeTextChangedListener(issueDateWatcher)
		binding.f.edtBox?.removeTextChangedListener(rucWatcher)
		binding.c.edtBox?.removeTextChangedListener(companyNameWatcher)
		super.onDestroyView()
	}

	/**
	 * Restores state after recreation, then refills the views. The saved values win over anything
	 * fillFromEditData writes.
	 */
	override fun onRestoreView(savedInstanceState: Bundle) {
		editData = if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
			savedInstanceState.getParcelable(BUNDLE_NOTEBOOK_PURCHASE_DATA_EDIT, DataPurchaseEdit::class.java)
		} else {
			@Suppress("DEPRECATION")
			savedInstanceState.getParcelable<Parcelable>(BUNDLE_NOTEBOOK_PURCHASE_DATA_EDIT) as? DataPurchaseEdit
		}
		documentTypeId = savedInstanceState.getInt(BUNDLE_ID_DOCUMENT_TYPE)
		documentNumber = savedInstanceState.getString(BUNDLE_TXT_DOCUMENT_NUMBER, "")
		issueDateText = savedInstanceState.getString(BUNDLE_TXT_DATE, "")
		rucText = savedInstanceState.getString(BUNDLE_TXT_RUC, "")
		companyNameText = savedInstanceState.getString(BUNDLE_TXT_COMPANY_NAME, "")
		issueDateMillis = savedInstanceState.getLong(BUNDLE_CALENDAR)

		// fillFromEditData overwrites documentTypeId, issueDateMillis and the d and e texts, so
		// the saved id and date are read again afterwards. For example, with a saved type of 3 and
		// a record whose type maps to 1, the id ends at 3.
		fillFromEditData()
		documentTypeId = savedInstanceState.getInt(BUNDLE_ID_DOCUMENT_TYPE)
		issueDateMillis = savedInstanceState.getLong(BUNDLE_CALENDAR)
		binding.d.setText(documentNumber)
		binding.e.setText(issueDateText)
		binding.f.setText(rucText)
		binding.c.setText(companyNameText)

		rvGenericTypeV3Adapter.updateById(documentTypeId)
		validateField(ruc = documentTypeId)
	}

	override fun onResume() {
		super.onResume()
		applyCustomBackground()
	}

	/**
	 * editData is saved as well, so onRestoreView can run fillFromEditData again.
	 */
	override fun onSaveInstanceState(outState: Bundle) {
		super.onSaveInstanceState(outState)
		outState.putParcelable(BUNDLE_NOTEBOOK_PURCHASE_DATA_EDIT, editData)
		outState.putInt(BUNDLE_ID_DOCUMENT_TYPE, documentTypeId)
		outState.putString(BUNDLE_TXT_DOCUMENT_NUMBER, documentNumber)
		outState.putString(BUNDLE_TXT_DATE, issueDateText)
		outState.putString(BUNDLE_TXT_RUC, rucText)
		outState.putString(BUNDLE_TXT_COMPANY_NAME, companyNameText)
		outState.putLong(BUNDLE_CALENDAR, issueDateMillis)
	}

	/**
	 * Reads the edit record from the arguments, then layers its more specific values over what
	 * fillFromEditData set.
	 */
	override fun setupView(bundle: Bundle?) {
		editData = if(bundle != null) {
			if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
				bundle.getParcelable(BUNDLE_NOTEBOOK_PURCHASE_DATA_EDIT, DataPurchaseEdit::class.java)
			} else {
				@Suppress("DEPRECATION")
				bundle.getParcelable<Parcelable>(BUNDLE_NOTEBOOK_PURCHASE_DATA_EDIT) as? DataPurchaseEdit
			}
		} else {
			null
		}

		fillFromEditData()

		// A stored selection other than -1 overrides the type derived from editData.type.
		editData?.documentTypeSelectedId?.let {
			if (it != -1) {
				documentTypeId = it
				rvGenericTypeV3Adapter.updateById(it)
				validateField(ruc = documentTypeId)
			}
		}

		// A non-blank correlativeNumber replaces the code that fillFromEditData put in d.
		editData?.correlativeNumber
			.ifNullOrBlank { "" }
			.takeIf { it.isNotBlank() }?.let {
				binding.d.setText(it)
			}

		// millis may be null here, so it is checked again before it is stored, and only a
		// non-blank date text changes e.
		editData?.timeInMillis.let { millis ->
			val date = CalendarUtil.convertMillisecondsToDateV6(millis)
			if (!date.isNullOrBlank() && millis != null) {
				issueDateMillis = millis
				binding.e.setText(date)
			}
		}

		// The RUC and company name are filled only from non-blank values, so empty ones leave the
		// fields as they are.
		editData?.ruc
			.ifNullOrBlank { "" }
			.takeIf { it.isNotBlank() }?.let {
				binding.f.setText(it)
			}

		editData?.companyName
			.ifNullOrBlank { "" }
			.takeIf { it.isNotBlank() }?.let {
				binding.c.setText(it)
			}
	}

	/**
	 * Keys for saved state and for fragment results. The calendar keys must match what the
	 * calendar dialog sends.
	 */
	companion object {

		private const val BUNDLE_CALENDAR = "BUNDLE_CALENDAR"
		private const val BUNDLE_NOTEBOOK_PURCHASE_DATA_EDIT = "BUNDLE_NOTEBOOK_PURCHASE_DATA_EDIT"
		private const val BUNDLE_ID_DOCUMENT_TYPE = "BUNDLE_ID_DOCUMENT_TYPE"
		private const val BUNDLE_TXT_DOCUMENT_NUMBER = "BUNDLE_TXT_DOCUMENT_NUMBER"
		private const val BUNDLE_TXT_DATE = "BUNDLE_TXT_DATE"
		private const val BUNDLE_TXT_RUC = "BUNDLE_TXT_RUC"
		private const val BUNDLE_TXT_COMPANY_NAME = "BUNDLE_TXT_COMPANY_NAME"
		private const val BUNDLE_EDIT_NOTEBOOK_EXIT_FROM_STEP_ONE_OK = "BUNDLE_EDIT_NOTEBOOK_EXIT_FROM_STEP_ONE_OK"
		private const val BUNDLE_OPEN_CALENDAR_OK = "BUNDLE_OPEN_CALENDAR_OK"
		private const val BUNDLE_OPEN_CALENDAR_CLOSE = "BUNDLE_OPEN_CALENDAR_CLOSE"
	}
}

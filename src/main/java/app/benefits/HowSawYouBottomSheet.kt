/*
 * Modal bottom sheet that sends two view events, opens fully expanded and ignores back presses and
 * outside taps. Its button closes it and then runs the caller's callback, and its bold, underlined
 * description opens privacy settings through connect. The callback exists only in the constructor,
 * so an instance that the system re-creates closes itself in onCreate instead of showing without
 * it.
 */
package app.benefits

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.LayoutHowSawYouBottomSheetBinding
import app.di.ServiceLocator
import app.storage.KeyValueStore
import app.text.links.setUnderline
import br.com.melratra.app.vagas.empregos.R
import com.melratra.app.analytics.EventsRepository
import com.melratra.app.analytics.domain.SearchJobFlow
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * onDismissListener runs only from the button, after dismiss(); closing the sheet any other way,
 * including the restore path in onCreate, does not call it.
 */
class HowSawYouBottomSheet(private val onDismissListener: () -> Unit = {})
    : BottomSheetDialogFragment() {
    private lateinit var binding: LayoutHowSawYouBottomSheetBinding

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Re-created by the system (rotation, restore) without its callbacks and data: it closes.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    var searchJobFlow: SearchJobFlow? = null

    private val eventsRepository by lazy { ServiceLocator.get(EventsRepository::class.java) }

    private val persistenceLayer by lazy { ServiceLocator.get(KeyValueStore::class.java) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.layout_how_saw_you_bottom_sheet, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Read from the store on each view creation; it is null when nothing is stored under the
        // key.
        searchJobFlow = persistenceLayer.get("SEARCH_EVENTS") as SearchJobFlow?

        eventsRepository.trackEvents("modal-quem-viu-seu-perfil", "onview")
        eventsRepository.trackEvents("ct_Modal_Quem_Viu_Seu_Perfil")

        // The as? cast and the safe calls mean a missing dialog, or one that is not a
        // BottomSheetDialog, skips the expand step instead of throwing.
        val bottomSheet = dialog as? BottomSheetDialog
        bottomSheet?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED

        binding.descriptionText.setTypeface(null, Typeface.BOLD)
        binding.descriptionText.setUnderline()

        binding.button.setOnClickListener {
            dismiss()
            onDismissListener.invoke()
        }

        binding.descriptionText.setOnClickListener {
            requireContext().connect("pref-vagacerta://settings/privacy")
        }
        // With cancelable false, back presses and outside taps no longer close the sheet, so the
        // button is the way out offered here.
        isCancelable = false
    }
}

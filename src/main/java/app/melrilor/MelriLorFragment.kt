package app.melrilor

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.bff.MelriLor
import app.databinding.RecyclerButtonsBaseBinding
import com.melratra.app.analytics.EventsRepository
import app.di.ServiceLocator
import br.com.melratra.app.vagas.empregos.R

class MelriLorFragment : Fragment(R.layout.fragment_suspension_banner) {

    /**
     * Resolved on first access, not when the fragment is created.
     */
    val eventsRepository: EventsRepository by lazy {
        ServiceLocator.get(EventsRepository::class.java)
    }

    private lateinit var binding: RecyclerButtonsBaseBinding

    /**
     * Defaults to a no-op, so the button does nothing until a caller assigns it.
     */
    var onClose: () -> Unit = {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binds to the view the Fragment already inflated from its constructor layout instead of
        // inflating it again.
        binding = DataBindingUtil.bind<RecyclerButtonsBaseBinding>(view)!!

        // Recuperar o objeto passado como argumento
        val melriLorArguments: MelriLor? = requireArguments().getParcelable("banner")

        // Preenchendo os campos com os dados do banner, se disponíveis
        melriLorArguments?.title?.let { binding.descriptionView.text = it }
        melriLorArguments?.subtitle?.let { binding.titleView.text = it }
        melriLorArguments?.homeCTAText?.let { binding.button.text = it }

        // Criando o adapter e configurando o RecyclerView
        val adapter = BannerBenefitAdapter(melriLorArguments?.benefits)
        // Null benefits give an empty list, not an error.
        binding.recyclerView.adapter = adapter

        // Define o comportamento do botão de clique
        binding.button.setOnClickListener {
            onClose()
        }
    }

    companion object {
        const val defaultIndex = 0
    }
}

/*
 * Turns the saved-search view model's auto-apply result channel into UI feedback on the home
 * screen. A loading indicator shows while the request runs. Then an analytics event and a snackbar
 * report whether auto-apply was enabled, disabled or failed. collect must be called once the
 * fragment's view exists, because it observes with viewLifecycleOwner. The host activity must be a
 * HomeActivity, since every non-idle branch casts to it.
 */
package app.benefits

import androidx.lifecycle.asLiveData
import app.home.menu.SavedSearchHomeViewModel.UpdateResult.Error
import app.home.menu.SavedSearchHomeViewModel.UpdateResult.IdleResult
import app.home.menu.SavedSearchHomeViewModel.UpdateResult.LoadingResult
import app.home.menu.SavedSearchHomeViewModel.UpdateResult.Success
import br.com.melratra.app.vagas.empregos.R
import com.melratra.app.feature.home.view.HomeActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.receiveAsFlow

class ResultUpdateCollector(private val fragment: SavedSearchHomeFragment) {
    fun collect() {
        // receiveAsFlow hands each channel element to just one collector. asLiveData delivers on
        // the main thread while the view lifecycle is at least started. The observer is removed
        // when the view is destroyed.
        fragment.viewModel.autoApplyFlow.receiveAsFlow().asLiveData(Dispatchers.Main).observe(
            fragment.viewLifecycleOwner,
        ) {
            when (it) {
                IdleResult -> { }
                LoadingResult -> {
                    (fragment.requireActivity() as HomeActivity).showLoading()
                }
                is Success -> {
                    // Only an explicit true counts as enabled; false or null both take the disable
                    // branch, so a Success carrying null shows the disable snackbar.
                    if (it.data == true) {
                        (fragment.requireActivity() as HomeActivity).hideLoading()
                        fragment.viewModel.trackInteraction(
                            "card-home-busca-autoenvio",
                            "toggle-on:autoenvio-ativado",
                            "ct_Enable_AutoEnvio_Home",
                        )
                        // Snackbar failures, such as requireContext or requireActivity throwing
                        // after the fragment detaches, are swallowed so they cannot crash the
                        // observer. Loading has already been hidden by then.
                        try {
                            (fragment.requireActivity() as HomeActivity).showCustomSnackbar(
                                R.layout.view_snackbar_enable_auto_envio,
                                fragment.requireContext().getString(R.string.text_snack_auto_apply_enable),
                            )
                        } catch (_: Exception) { }
                    } else {
                        (fragment.requireActivity() as HomeActivity).hideLoading()
                        fragment.viewModel.trackInteraction(
                            "card-home-busca-autoenvio",
                            "toggle-off:autoenvio-desligado",
                            "ct_Disable_AutoEnvio_Home",
                        )
                        try {
                            (fragment.requireActivity() as HomeActivity).showCustomSnackbar(
                                R.layout.view_snackbar_disable_auto_envio,
                                fragment.requireContext().getString(R.string.text_snack_auto_apply_disable),
                            )
                        } catch (_: Exception) { }
                    }
                }
                is Error -> {
                    (fragment.requireActivity() as HomeActivity).hideLoading()
                    // Unlike the success branches, the error goes straight to eventsRepository
                    // with only an event name rather than through the view model's
                    // trackInteraction.
                    fragment.eventsRepository.trackEvents("ct_Error_AutoEnvio_Home")
                    try {
                        (fragment.requireActivity() as HomeActivity).showCustomSnackbar(
                            R.layout.view_snackbar_error_auto_envio,
                            fragment.requireContext().getString(R.string.text_snack_auto_apply_error),
                        )
                    } catch (_: Exception) { }
                }
            }
        }
    }
}

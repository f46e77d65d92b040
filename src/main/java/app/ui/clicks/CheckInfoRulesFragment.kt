/*
 * Shows a scrollable list of CheckList entries. onCreate decodes them from the JSON string
 * argument "DATA_PARAM" with Gson, and onCreateView gives the decoded list to a CheckListAdapter
 * on the layout's recycler view.
 */
package app.ui.clicks

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.databinding.RecyclerListBinding
import br.com.melratra.app.vagas.empregos.R
import com.melratra.app.feature.auth.domain.CheckList
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class CheckInfoRulesFragment: Fragment() {



    /**
     * This is set only in onCreate when arguments exist, and onCreateView reads it. Without
     * arguments, that read throws.
     */
    private lateinit var checkLists: List<CheckList>

    /**
     * Subclassing TypeToken keeps the generic List<CheckList> type at runtime, so Gson can build
     * CheckList elements.
     */
    class CheckListTypeToken : TypeToken<List<CheckList>>()

    companion object {
        const val DEFAULT_VALUE = 0
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            val objectJson = it.getString("DATA_PARAM")
            val listingType = CheckListTypeToken().type
            checkLists = Gson().fromJson(objectJson, listingType)
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val rootView = inflater.inflate(R.layout.fragment_check_info_rules, container, false)
        val binding: RecyclerListBinding = RecyclerListBinding.bind(rootView)

        val adapter = CheckListAdapter(checkLists)

        binding.recyclerView.adapter = adapter

        return rootView
    }
}

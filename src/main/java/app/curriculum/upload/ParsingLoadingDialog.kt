/*
 * Shows a full-window loading indicator while a curriculum is being parsed. onCreate applies
 * DialogStyle, and onCreateView makes the window transparent and not cancellable. A tap anywhere
 * on the root view goes to DialogActionClickListener with action 0, which dismisses the dialog.
 */
package app.curriculum.upload

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.databinding.EmptyStateBinding
import br.com.melratra.app.vagas.empregos.R

class ParsingLoadingDialog : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set here, before the framework creates the Dialog. Setting it in a
        // later callback would have no effect.
        setStyle(STYLE_NORMAL, R.style.DialogStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view: View = inflater.inflate(R.layout.dialog_parsecv_loading, container, false)

        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // This is set on the Dialog itself, so back press and outside touches are ignored, yet a
        // tap on the content still closes the dialog.
        dialog?.setCancelable(false)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        androidx.databinding.DataBindingUtil.bind<EmptyStateBinding>(view)!!
                .apply dialog@{
                    // Passes this fragment as the target, matching the cast the listener performs
                    // for LOADING_ACTION.
                    root.setOnClickListener(DialogActionClickListener(DialogActionClickListener.LOADING_ACTION, this@ParsingLoadingDialog))
                }
    }
}

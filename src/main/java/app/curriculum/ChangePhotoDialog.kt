/*
 * Shows the user's profile photo, or a placeholder, and sets up the photo action buttons. onCreate
 * reads a photo URL and the name of a file in app storage from the arguments, then decodes that
 * file into photoBitmap. onViewCreated chooses a display state from those two values. A stored
 * bitmap wins over the URL, and a valid URL is loaded into the avatar view. Otherwise the
 * send-photo state is shown and the method returns early. Button clicks go to listener objects
 * that are given this dialog.
 */
package app.curriculum

import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import androidx.fragment.app.DialogFragment
import app.di.ServiceLocator
import app.databinding.ProfileDialogBaseBinding
import app.text.links.gone
import app.text.links.invisible
import app.text.links.visible
import app.image.request.PhotoLoader
import reporting.ErrorReporter
import app.text.JumpTagHandler
import app.ui.clicks.ScreenClicks
import app.ui.clicks.ButtonClickListener
import app.ui.clicks.ScreenClickRouter
import br.com.melratra.app.vagas.empregos.R
import com.melratra.app.MelratraApplication
import java.io.FileNotFoundException

class ChangePhotoDialog(val resultCallback: () -> Unit = {}) : DialogFragment() {

    // Set from the arguments in onCreate; a null URL and an invalid URL both lead to the no-photo
    // state in onViewCreated.
    private var photoUrl: String? = null

    // Null when no file name was passed, when the file is missing, or when BitmapFactory cannot
    // decode it.
    private var photoBitmap: Bitmap? = null
        private set
    // Assigned in onViewCreated, so showInitials must not run before the view exists.
    lateinit var binding: ProfileDialogBaseBinding

    /** Run by the delete button, after the dialog closes. */
    var onDelete: () -> Unit = {}

    // theme here reflects the setStyle call in onCreate, which runs before the dialog is built.
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return ChangePhotoDialogDialog(this, requireContext(), theme)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Re-created by the system (rotation, restore) without its callbacks and data: it closes.
        if (savedInstanceState != null) dismissAllowingStateLoss()
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DialogStyle)
        arguments?.run {
            photoUrl = requireArguments().getString(CHANGE_PHOTO_DIALOG_PHOTO_URL)
            val photoPath = requireArguments().getString(CHANGE_PHOTO_DIALOG_PHOTO)
            photoPath?.let {
		            // Lazy, so each service is looked up only when used; the reporter is fetched
		            // only when the file is missing.
		            val errorReporter = lazy { ServiceLocator.get(ErrorReporter::class.java) }
		            val application = lazy { ServiceLocator.get(MelratraApplication::class.java) }
		            var resp: Bitmap? = null
	            	try {
                    // A null appContext leaves resp null; use closes the stream after decoding.
                    resp = application.value.appContext?.openFileInput(it)?.use { stream -> BitmapFactory.decodeStream(stream) }
		            } catch (fileNotFoundException: FileNotFoundException) {
		            	errorReporter.value.log(fileNotFoundException)
		            }
		            photoBitmap = resp
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        dialog?.window?.setBackgroundDrawableResource(R.drawable.dialog_background)

        return inflater.inflate(R.layout.dialog_change_photo, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = androidx.databinding.DataBindingUtil.bind<ProfileDialogBaseBinding>(view)!!

        binding.closeButton.setOnClickListener(ScreenClicks(25, this))
        binding.secondaryButton.setOnClickListener(ScreenClickRouter(29, this))
        binding.primaryButton.setOnClickListener(ButtonClickListener(29, this))

        // No-photo state: reached when there is no bitmap and the URL is null or not valid.
        if ((photoBitmap == null) and (!URLUtil.isValidUrl(photoUrl))) {
            binding.descriptionView.text = Html.fromHtml(getString(R.string.no_picture_message), null, JumpTagHandler())

            // The elvis default of 1 sends a null URL to showInitials; only an empty URL hides
            // both the avatar and the content layout.
            if ((photoUrl?.length?:1) == 0) {
                binding.avatarImage.gone()
                binding.contentLayout.gone()
            } else {
                showInitials()
            }

            binding.secondaryButton.text = getString(R.string.send_my_photo)
            binding.secondaryButton.visible()
            binding.primaryButton.gone()
            // Returns so that the delete and replace setup below is skipped.
            return

        } else if(photoBitmap != null) {
            binding.avatarImage.setImageBitmap(photoBitmap)
            binding.avatarImage.visible()
            binding.contentLayout.invisible()
        }else if((photoUrl?.length?:0) > 0){
	          PhotoLoader().loadImage(requireContext(), photoUrl, binding.avatarImage, true,
                ProfilePhotoCallback(this)
            )

        } else {
            showInitials()
        }

        binding.descriptionView.text = Html.fromHtml(getString(R.string.my_picture_message), null, JumpTagHandler())
        binding.primaryButton.text = getString(R.string.delete_photo)
        binding.primaryButton.visible()
        binding.secondaryButton.text = getString(R.string.replace_photo)

        binding.secondaryButton.gone()
    }

    fun showInitials (){
        binding.avatarImage.invisible()
        binding.contentLayout.visible()
        binding.titleView.text = ""
    }

    companion object {
        const val CHANGE_PHOTO_DIALOG_PHOTO_URL = "CHANGE_PHOTO_DIALOG_PHOTO_URL"
        const val CHANGE_PHOTO_DIALOG_PHOTO = "CHANGE_PHOTO_DIALOG_PHOTO"
    }
}

package com.melratra.app.feature.user.view

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.pdf.PdfDocument
import android.net.Uri
import android.provider.OpenableColumns
import android.view.View
import androidx.fragment.app.Fragment
import app.curriculum.upload.CurriculumUploadDialog
import app.curriculum.upload.CurriculumUploadErrorDialog
import app.curriculum.upload.CurriculumUploadSuccessDialog
import app.databinding.MainNavigationBinding
import app.home.menu.ProfileDeeplinkRouteArgs
import br.com.melratra.app.vagas.empregos.R
import com.melratra.app.feature.home.view.HomeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.OutputStream
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.util.ReflectionHelpers
import start.AppTest
import start.JobDetail
import start.Screens
import start.SignedIn
import start.TestBackend
import start.Views
import start.Views.textViews
import start.Views.texts
import stubs.backend.BackendServer.obj

/** Jobs H1, G9, G8: a CV file read into the resume, the resume as a PDF, the profile photo. */
@RunWith(RobolectricTestRunner::class)
class ResumeFilesTest : AppTest() {

    /** Signs [email] in and follows a "create your resume" link (home?PROFILE&area=CREATE_RESUME) to the profile. */
    private fun openCreateResume(email: String) = openProfile(email, "PROFILE&area=CREATE_RESUME") { dialog<CurriculumUploadDialog>(it) != null }

    /** Signs [email] in and follows the link home?[query] to the profile tab, until the resume is shown and [ready] holds. */
    private fun openProfile(email: String, query: String, ready: (HomeActivity) -> Boolean = { true }): Pair<HomeActivity, ProfileFragment> {
        val application = RuntimeEnvironment.getApplication()
        val intent = SignedIn.user(email, name = "Helena Castro")
            .setData(Uri.parse("${application.getString(R.string.app_scheme)}://jobs.example/home?$query"))
        val home = Robolectric.buildActivity(HomeActivity::class.java, intent).setup().get()
        if (home.supportFragmentManager.findFragmentByTag("PROFILE") == null) {
            // Until home's tab routing (NavigationItemListener, job D1) lands: what it does for the link.
            (home.binding as MainNavigationBinding).bottomNavigation.selectedItemId = R.id.action_profile
            if (home.supportFragmentManager.findFragmentByTag("PROFILE") == null)
                home.addFragment(ProfileFragment::class.java, ProfileDeeplinkRouteArgs.buildArgs(query),
                    app.base.TransitionType.NONE, false, "PROFILE")
            home.supportFragmentManager.executePendingTransactions()
        }
        // What the home tab's data (bff home) stores when home opens on it: the user's id in the session.
        app.di.ServiceLocator.get(app.profile.model.UserSession::class.java)
            .updateInfo(com.melratra.app.feature.auth.domain.UserInfo(server.accounts.find(email)!!.id.toString()))
        val profile = home.supportFragmentManager.findFragmentByTag("PROFILE") as ProfileFragment
        Screens.next(home) { profile.curriculum != null && ready(home) }
        return home to profile
    }

    /** Taps "upload my resume" on the offer and hands the picker's answer back: the file [name] the picker serves. */
    private fun pickCv(home: HomeActivity, name: String) {
        val file = PickedFiles.files.getValue(name).second
        shadowOf(RuntimeEnvironment.getApplication().contentResolver).registerInputStreamSupplier(Uri.parse("content://$PICKER/$name")) { file.inputStream() }
        dialog<CurriculumUploadDialog>(home)!!.requireView().findViewById<View>(R.id.btnAction).performClick()
        val pick = shadowOf(home).nextStartedActivityForResult
        shadowOf(home).nextStartedActivity  // the picker is no screen of the app
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        shadowOf(home).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.parse("content://$PICKER/$name")))
    }

    @Before
    fun installPicker() {
        Robolectric.setupContentProvider(PickedFiles::class.java, PICKER)
    }

    @After
    fun resetBackend() = server.clearRequests()

    @Test
    fun aPickedCvFileFillsTheResume() {
        PickedFiles.files["curriculo-helena.pdf"] = "application/pdf" to pdf(
            "Helena Castro", "Objetivo: Analista de Dados", "Experiência: Analista de BI - Mercado Azul, 03/2019 a atual",
            "Formação: Estatística - Universidade Estadual, 02/2012 a 12/2016")
        val (home, profile) = openCreateResume("helena.castro.resumefiles@example.com")

        pickCv(home, "curriculo-helena.pdf")
        Screens.next(home) { dialog<CurriculumUploadSuccessDialog>(home) != null }
        assertTrue(server.requests().map { "${it.method()} ${it.path()} ${it.body().take(80)}" }.toString(), dialog<CurriculumUploadSuccessDialog>(home) != null)
        dialog<CurriculumUploadSuccessDialog>(home)!!.requireView().findViewById<View>(R.id.btnContinue).performClick()
        Screens.next(home) { texts(home.window.decorView).contains("Analista de BI - Mercado Azul") }

        val texts = texts(home.window.decorView)
        assertTrue(texts.toString(), texts.contains("Analista de BI - Mercado Azul"))
        assertTrue(texts.toString(), texts.contains("Estatística"))
        assertTrue(Views.texts(profile.binding.interestCard).contains("Analista de Dados"))
        val account = server.accounts.find("helena.castro.resumefiles@example.com")!!
        assertEquals(2, account.resumes.size)
        val resume = account.defaultResume()
        assertEquals(resume.get("resumeId").asLong, profile.curriculum!!.resumeId)
        assertEquals("2019-03-01", resume.getAsJsonArray("experiences")[0].asJsonObject.get("dateInit").asString)
    }

    @Test
    fun aCvFileOver2MbIsRefused() {
        PickedFiles.files["curriculo-grande.pdf"] = "application/pdf" to ByteArray(3 * 1024 * 1024) { 'x'.code.toByte() }
        val (home, _) = openCreateResume("igor.lima.resumefiles@example.com")

        pickCv(home, "curriculo-grande.pdf")
        Screens.next(home) { dialog<CurriculumUploadErrorDialog>(home) != null }

        val error = dialog<CurriculumUploadErrorDialog>(home)!!
        assertTrue(texts(error.requireView()).contains(home.getString(R.string.cv_upload_error_message)))
        assertTrue(server.requests("resume/v2/resume/parser").isEmpty())
    }

    /** The refusal of a CV file over 2 MB is open when the device rotates: the profile comes back and the refusal, whose retry did not survive, is closed. */
    @Test
    fun theCvErrorDialogClosesWhenHomeIsRecreated() {
        PickedFiles.files["curriculo-enorme.pdf"] = "application/pdf" to ByteArray(3 * 1024 * 1024) { 'x'.code.toByte() }
        val (home, _) = openCreateResume("otto.lima.resumefiles@example.com")
        pickCv(home, "curriculo-enorme.pdf")
        Screens.next(home) { dialog<CurriculumUploadErrorDialog>(home) != null }
        assertTrue(dialog<CurriculumUploadErrorDialog>(home) != null)
        assertNull(dialog<CurriculumUploadErrorDialog>(Screens.recreate(home)))
    }

    /**
     * The CV offer, then the "resume filled" message, is open when the device rotates: the profile comes back, the
     * dialog whose action did not survive is closed, and the offer the link shows again uploads the file.
     */
    @Test
    fun theCvDialogsCloseWhenHomeIsRecreated() {
        PickedFiles.files["curriculo-lucas.pdf"] = "application/pdf" to pdf(
            "Lucas Prado", "Objetivo: Analista de Dados", "Experiência: Analista de BI - Mercado Azul, 03/2019 a atual")
        val (offered, _) = openCreateResume("lucas.prado.resumefiles@example.com")
        val home = Screens.recreate(offered)
        assertEquals(1, home.supportFragmentManager.fragments.count { it is CurriculumUploadDialog })

        pickCv(home, "curriculo-lucas.pdf")
        Screens.next(home) { dialog<CurriculumUploadSuccessDialog>(home) != null }
        assertTrue(dialog<CurriculumUploadSuccessDialog>(home) != null)
        assertNull(Screens.recreate(home).supportFragmentManager.fragments.firstOrNull { it is CurriculumUploadSuccessDialog })
    }

    /** Signs [email] in and opens [email]'s resume from a job's apply (a job without questions: "apply" asks to review it; "view resume" opens it). */
    private fun openResumeFromJobApply(email: String): DownloadResumeActivity {
        val job = JobDetail.open(email, 50104L)
        job.findViewById<View>(R.id.job_ad_apply).performClick()
        Screens.next(job) { job.supportFragmentManager.fragments.any { it is androidx.fragment.app.DialogFragment && it.view != null } }
        val review = job.supportFragmentManager.fragments.first { it is androidx.fragment.app.DialogFragment }.requireView()
        textViews(review).first { it.text.toString() == job.getString(R.string.dialog_review_cv_view_cv) }.performClick()
        val intent = Screens.next(job) ?: error("view resume opened nothing")
        assertEquals(DownloadResumeActivity::class.java.name, intent.component?.className)
        val resume = Robolectric.buildActivity(DownloadResumeActivity::class.java, intent).setup().get()
        Screens.next(resume) { resume.binding.benefitsText.text.isNotEmpty() }
        return resume
    }

    @Test
    @Config(shadows = [PdfWriter::class])
    fun theResumeOpensAsAPdfFromTheJobApply() {
        val resume = openResumeFromJobApply("joana.reis.resumefiles@example.com")

        resume.binding.applyButton.performClick()
        val chooser = Screens.next(resume) ?: error("the download opened nothing")

        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION") val open = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_VIEW, open.action)
        assertEquals("application/pdf", open.type)
        assertEquals("content", open.data!!.scheme)
        // The page drawn from the resume on screen, in the app's files folder, shared through its FileProvider.
        val resumeId = server.accounts.find("joana.reis.resumefiles@example.com")!!.defaultResume().get("resumeId").asLong
        assertEquals("curriculo_$resumeId.pdf", open.data!!.lastPathSegment)
        val pdf = java.io.File(resume.filesDir, open.data!!.lastPathSegment!!).readBytes()
        assertEquals("%PDF-", String(pdf.copyOf(5), Charsets.ISO_8859_1))
    }

    @Test
    fun aCourseOnTheResumeShowsItsConclusionDateAndItsDuration() {
        val email = "joana.reis.cursos@example.com"
        val resume = server.accounts.addUser(email, "segredo123", "Joana Reis").resumes[0]
        resume.getAsJsonArray("resumeCourseComps").add(obj("resumeCourseCompId", 990005L, "resumeId", resume.get("resumeId"),
            "nameCourse", "Excel Avançado", "institution", "Escola Digital", "durationId", 2L, "dateConclusion", "06/2024"))

        val screen = openResumeFromJobApply(email)

        val course = Views.shown(screen.binding.bottomLayout)
        assertTrue(course.toString(), course.containsAll(listOf("Excel Avançado", "06/2024", "De 21 a 40 horas")))
    }

    @Test
    fun aProfilePhotoIsSentAndShown() {
        val jpeg = java.io.ByteArrayOutputStream().also {
            javax.imageio.ImageIO.write(java.awt.image.BufferedImage(8, 8, java.awt.image.BufferedImage.TYPE_INT_RGB), "jpg", it)
        }.toByteArray()
        PickedFiles.files["foto-karina.jpg"] = "image/jpeg" to jpeg
        shadowOf(RuntimeEnvironment.getApplication().contentResolver).registerInputStreamSupplier(Uri.parse("content://$PICKER/foto-karina.jpg")) { jpeg.inputStream() }
        val (home, profile) = openProfile("karina.souza.resumefiles@example.com", "PROFILE")

        // No screen of the app opens the photo dialog yet: the test opens it as the header would.
        profile.changePhoto()
        Screens.next(home) { dialog<app.curriculum.ChangePhotoDialog>(home) != null }
        val change = dialog<app.curriculum.ChangePhotoDialog>(home)!!
        assertEquals(home.getString(R.string.send_my_photo), change.binding.secondaryButton.text.toString())
        change.binding.secondaryButton.performClick()
        val pick = shadowOf(home).nextStartedActivityForResult
        shadowOf(home).nextStartedActivity  // the picker is no screen of the app
        assertEquals("image/*", pick.intent.type)
        shadowOf(home).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.parse("content://$PICKER/foto-karina.jpg")))
        Screens.next(home) { profile.photoBitmap != null }

        val account = server.accounts.find("karina.souza.resumefiles@example.com")!!
        assertTrue(profile.photoBitmap != null)
        assertTrue(server.requests("photo").map { "${it.method()} ${it.path()} ${it.body().take(300)}" }.toString(), account.photo.isNotEmpty())
        assertTrue(String(server.resumeFiles.photos[account.id]!!, Charsets.ISO_8859_1).contains("Content-Type: image/jpeg"))
    }

    private inline fun <reified T : Fragment> dialog(home: HomeActivity): T? =
        home.supportFragmentManager.fragments.filterIsInstance<T>().firstOrNull { it.view != null }

    /** A one-page PDF whose text is [lines], one per line (WinAnsi strings, as simple PDF writers put them). */
    private fun pdf(vararg lines: String): ByteArray {
        val text = lines.joinToString(" 0 -16 Td ", "BT /F1 12 Tf 50 800 Td ", " ET") { "(${it.replace("(", "\\(").replace(")", "\\)")}) Tj" }
        return ("%PDF-1.4\n1 0 obj <</Type/Catalog/Pages 2 0 R>> endobj\n2 0 obj <</Type/Pages/Kids[3 0 R]/Count 1>> endobj\n" +
            "3 0 obj <</Type/Page/Parent 2 0 R/MediaBox[0 0 595 842]/Contents 4 0 R/Resources<</Font<</F1 5 0 R>>>>>> endobj\n" +
            "4 0 obj <</Length ${text.length}>> stream\n$text\nendstream endobj\n" +
            "5 0 obj <</Type/Font/Subtype/Type1/BaseFont/Helvetica/Encoding/WinAnsiEncoding>> endobj\ntrailer <</Root 1 0 R>>\n%%EOF\n")
            .toByteArray(Charsets.ISO_8859_1)
    }

    /**
     * Android's PDF writer (PdfDocument) is native, and Robolectric has none: this one keeps the pages'
     * sizes and writes them as a PDF of blank pages (a device writes what was drawn on them).
     */
    @Implements(PdfDocument::class)
    class PdfWriter {
        private val pages = ArrayList<PdfDocument.PageInfo>()

        @Implementation
        fun startPage(info: PdfDocument.PageInfo): PdfDocument.Page {
            pages.add(info)
            val canvas = Canvas(Bitmap.createBitmap(info.pageWidth, info.pageHeight, Bitmap.Config.ARGB_8888))
            return ReflectionHelpers.callConstructor(PdfDocument.Page::class.java,
                ReflectionHelpers.ClassParameter.from(Canvas::class.java, canvas), ReflectionHelpers.ClassParameter.from(PdfDocument.PageInfo::class.java, info))
        }

        @Implementation
        fun finishPage(page: PdfDocument.Page) {}

        @Implementation
        fun writeTo(out: OutputStream) {
            val kids = pages.indices.joinToString(" ") { "${it + 3} 0 R" }
            val objects = listOf("<</Type/Catalog/Pages 2 0 R>>", "<</Type/Pages/Kids[$kids]/Count ${pages.size}>>") +
                pages.map { "<</Type/Page/Parent 2 0 R/MediaBox[0 0 ${it.pageWidth} ${it.pageHeight}]>>" }
            out.write(("%PDF-1.4\n" + objects.mapIndexed { i, o -> "${i + 1} 0 obj $o endobj\n" }.joinToString("") + "trailer <</Root 1 0 R>>\n%%EOF\n").toByteArray())
        }

        @Implementation
        fun close() {}
    }

    /** The document picker's side of the pick: the files it serves, by name, with their type and size (the test hands their bytes to the resolver). */
    class PickedFiles : ContentProvider() {
        override fun onCreate() = true
        override fun getType(uri: Uri) = files[uri.lastPathSegment]?.first
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?): Cursor? {
            val file = files[uri.lastPathSegment] ?: return null
            return MatrixCursor(arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE)).apply { addRow(arrayOf(uri.lastPathSegment, file.second.size.toLong())) }
        }
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0

        companion object {
            val files = HashMap<String, Pair<String, ByteArray>>()
        }
    }

    companion object {
        const val PICKER = "test.documents.picker"
        val server get() = TestBackend.server

        /** The backend starts before the Application, which reads its address. */
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            server.clearRequests()
        }
    }
}

package com.melratra.app.feature.removedata

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * The e-mail confirmation step of the data removal. It takes place in the site's signed-in account
 * area (the same area the subscription cancellation page belongs to), which this step opens in the
 * browser; the screen then closes with RESULT_OK. Without a browser it closes with RESULT_CANCELED.
 */
class DeleteAccountEmailConfirmActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            try {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(ACCOUNT_PAGE)))
                setResult(RESULT_OK)
            } catch (e: ActivityNotFoundException) {
                setResult(RESULT_CANCELED)
            }
        }
        finish()
    }

    companion object {
        /** Sign-in page that leads on to the account area (the redirect is percent-encoded). */
        const val ACCOUNT_PAGE =
            "https://secure.jobsite.example/signin/?redirect_to=https%3A%2F%2Fwww.jobsite.example%2Farea-candidato%2Fminha-conta%2F"
    }
}

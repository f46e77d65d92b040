/*
 * Runs the integrity-detection model on a text and reports whether it returned a label other than
 * "none". It returns false whenever CrashReporter marks this object as crashing or a call throws,
 * and it reports each caught error instead of rethrowing.
 */
package app.integrity

import app.crash.CrashReporter
import app.model.ModelRunner

/**
 * Verifica a integridade de um texto usando o modelo de detecção.
 */
object IntegrityChecker {

    var enabled = false
    var checked = false

    fun detectIntegrity(content: String) : Boolean {

        // Não executa enquanto houver falha registrada para este objeto.
        if (CrashReporter.isCrashing(this)) {
            return false
        }

        try {

            var prediction: String? = "none"

            if (!CrashReporter.isCrashing(this)) {
                try {

                    val input = FloatArray(30)

                    for (index in input.indices) {
                        input[index] = 0f
                    }

                    val result = ModelRunner.predict(ModelRunner.Task.MTML_INTEGRITY_DETECT, arrayOf(input), arrayOf(content))
                    // A null result or null first element falls back to "none", which makes the
                    // method return false.
                    prediction = result?.get(0) ?: "none"

                } catch (e: Throwable) {
                    CrashReporter.report(this, e)
                }
            }

            return "none" != prediction

        } catch (e: Throwable) {
            CrashReporter.report(this, e)
            return false
        }

    }

}

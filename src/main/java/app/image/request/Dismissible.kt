/*
 * Single-method contract for anything that can be dismissed on request.
 */
package app.image.request

interface Dismissible {
    fun dismiss()
}

/*
 * Lets callers in this package use cancellation.DeleteCancellation under another name.
 */
package requests

typealias StopCancellationRequest = cancellation.DeleteCancellation

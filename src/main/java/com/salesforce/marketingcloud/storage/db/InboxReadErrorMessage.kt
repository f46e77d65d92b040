/*
 * Function object that returns a fixed text for failing to read a stored inbox message, produced
 * only when invoked.
 */
package com.salesforce.marketingcloud.storage.db

internal object InboxReadErrorMessage : () -> String {
  override fun invoke() = "Failed to read InboxMessage from our local storage."
}

/*
 * Function object that returns a fixed text for when an inbox message update could not build its
 * ContentValues.
 */
package com.salesforce.marketingcloud.storage.db

internal object InboxUpdateErrorMessage : () -> String {
  override fun invoke() = "Unable to create ContentValues for InboxMessage.  Update failed"
}

/*
 * Function object that returns a fixed text for failing to read a region from the database.
 */
package com.salesforce.marketingcloud.storage.db

internal object RegionReadErrorMessage : () -> String {
  override fun invoke() = "Unable to read region from DB"
}

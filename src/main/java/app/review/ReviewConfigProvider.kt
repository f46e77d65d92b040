package app.review

import app.di.ServiceLocator
import app.review2.InAppReviewManager

/**
 * The lazy initializer for ReviewAppDialog.config, so the locator lookup runs once, on first
 * access.
 */
object ReviewConfigProvider : () -> InAppReviewManager {

    override fun invoke(): InAppReviewManager = ServiceLocator.get(InAppReviewManager::class.java)
}

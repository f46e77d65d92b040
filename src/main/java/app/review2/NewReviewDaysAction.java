/*
 * Writes the stored NEW_REVIEW_DAYS value, or 30 when it is absent, into NEXT_REVIEW_DAYS, the
 * wait that shouldRequestReview applies after the last review request.
 */
package app.review2;

import app.di.ServiceLocator;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import app.storage.KeyValueStore;

public final class NewReviewDaysAction implements Function0 {

  public final InAppReviewManager manager;

  public NewReviewDaysAction(InAppReviewManager reviewManager) {
    manager = reviewManager;
  }

  @Override
  public Object invoke() {
    // Throws NullPointerException if no manager was given; the manager is not used otherwise.
    manager.getClass();
    KeyValueStore keyValueStore = (KeyValueStore) ServiceLocator.get(KeyValueStore.class);
    KeyValueStore keyValueStore1 = (KeyValueStore) ServiceLocator.get(KeyValueStore.class);
    Object reviewDaysValue = keyValueStore1.get("NEW_REVIEW_DAYS");

    int days = 30;
    if (reviewDaysValue != null) {
      days = Integer.parseInt(reviewDaysValue.toString());
    }

    keyValueStore.put(days, "NEXT_REVIEW_DAYS");
    return Unit.INSTANCE;
  }
}

/*
 * Writes the stored POSTPONE_REVIEW_DAYS value, or 5 when it is absent, into NEXT_REVIEW_DAYS, so
 * the next review check waits that many days.
 */
package app.review2;

import app.di.ServiceLocator;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import app.storage.KeyValueStore;

public final class PostponeReviewDaysAction implements Function0 {

  public final InAppReviewManager manager;

  public PostponeReviewDaysAction(InAppReviewManager reviewManager) {
    manager = reviewManager;
  }

  @Override
  public Object invoke() {
    manager.getClass();
    KeyValueStore keyValueStore = (KeyValueStore) ServiceLocator.get(KeyValueStore.class);
    KeyValueStore keyValueStore1 = (KeyValueStore) ServiceLocator.get(KeyValueStore.class);
    Object reviewDaysValue = keyValueStore1.get("POSTPONE_REVIEW_DAYS");

    // A default of 5 matches the fallback shouldRequestReview uses when NEXT_REVIEW_DAYS is
    // missing.
    int days = 5;
    if (reviewDaysValue != null) {
      days = Integer.parseInt(reviewDaysValue.toString());
    }

    keyValueStore.put(days, "NEXT_REVIEW_DAYS");
    return Unit.INSTANCE;
  }
}

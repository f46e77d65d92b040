package app.billing3

/** Parameters of a purchases query (product type "subs" or "inapp"). */
object QueryParams {
    class Builder : app.billing.client.PurchaseQueryParams.Builder()
}

package app.billing3

/** Parameters of a purchases query (product type "subs" or "inapp"). */
typealias QueryParams = app.billing.client.PurchaseQueryParams

package app.payment.checkout2

/** The checkout's "don't go" dialog, as its button dispatchers name it. */
typealias UpgradeModalDialog = LeftCartPlansFragment

package showcompany

/** A company of the company list: its name, or a confidential one (its name is not shown). */
data class Company(val name: String, val isConfidential: Boolean)

package app.root

/** Something that stands for one constant text value. */
interface ValueHolder {
    val value: String
}

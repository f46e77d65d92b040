package serialization.builders

/**
 * Class descriptors represents zero or several named descriptors.
 */
sealed class StructureKind : SerialKind() {
    /**
     * Descriptors of this kind come only from buildClassSerialDescriptor.
     */
    object ClassKind : StructureKind()
    object ListKind : StructureKind()
    object MapKind : StructureKind()
    object ObjectKind : StructureKind()
}

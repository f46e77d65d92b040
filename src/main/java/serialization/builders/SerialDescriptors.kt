package serialization.builders

import kotlinx.serialization.descriptors.SerialDescriptor

/**
 * DSL-like function that, given a name and a builder function, produces a class serial descriptor instance.
 *
 * See the [ClassSerialDescriptorBuilder] for more details.
 */
fun buildClassSerialDescriptor(
    serialName: String,
    vararg descriptors: SerialDescriptor,
    builder: ClassSerialDescriptorBuilder.() -> Unit,
): SerialDescriptorImpl {
    // Blank names are rejected before the builder lambda runs, so the builder never sees an
    // invalid name.
    require(serialName.isNotBlank()) { "Blank serial names are prohibited" }
    return ClassSerialDescriptorBuilder(serialName).apply {
        // The builder must finish first: elementsCount is read from elementNames only after every
        // element has been added.
        builder(this)
    }.let { serialDescriptorBuilder ->
        SerialDescriptorImpl(
            serialName,
            kind = StructureKind.ClassKind,
            elementsCount = serialDescriptorBuilder.elementNames.size,
            typeParameters = descriptors.asList(),
            builder = serialDescriptorBuilder,
        )
    }
}

/**
 * DSL-like function that, given a name, a [SerialKind] and a builder function, produces a non-primitive descriptor instance.
 *
 * See the [ClassSerialDescriptorBuilder] for more details.
 * This function cannot construct descriptors of the class kind, please use [buildClassSerialDescriptor] instead.
 */
fun buildSerialDescriptor(
    serialName: String,
    kind: SerialKind,
    vararg typeParameters: SerialDescriptor,
    builder: ClassSerialDescriptorBuilder.() -> Unit,
): SerialDescriptorImpl {
    require(serialName.isNotBlank()) { "Blank serial names are prohibited" }
    // ClassKind has buildClassSerialDescriptor as its only entry point, so it is rejected here.
    require(kind != StructureKind.ClassKind) { "For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead" }
    return ClassSerialDescriptorBuilder(serialName).apply {
        builder(this)
    }.let { serialDescriptorBuilder ->
        SerialDescriptorImpl(
            serialName,
            kind = kind,
            elementsCount = serialDescriptorBuilder.elementNames.size,
            typeParameters = typeParameters.asList(),
            builder = serialDescriptorBuilder,
        )
    }
}

/**
 * Creates a serial descriptor instance with the given [serialName] and [kind], without any elements or additional configuration.
 * The resulting descriptor will not have any child elements.
 * This method throws [IllegalArgumentException] if kind is [StructureKind.ClassKind]. Hint: use [buildClassSerialDescriptor] instead.
 */
fun createSerialDescriptor(serialName: String, kind: SerialKind, vararg typeParameters: SerialDescriptor): SerialDescriptorImpl {
    // The empty builder gives elementsCount 0. The ClassKind check in buildSerialDescriptor still
    // applies.
    return buildSerialDescriptor(serialName, kind, *typeParameters, builder = {})
}

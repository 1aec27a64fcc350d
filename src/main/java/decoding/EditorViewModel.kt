/*
 * Decodes values by naming each read with a tag. Element reads pass the element name straight to
 * the abstract parse functions, while nested serializable elements push that name onto tagStack so
 * that the next plain decode call can pop it. Subclasses supply the parsing for each tag and the
 * opening of nested decoders. Int and enum reads instead go through TreeDecoder's primitive
 * lookup, so the concrete object must also be a TreeDecoder. The valueConsumed flag links push and
 * pop: popTag sets it, and the element wrappers check it to remove a tag nobody used and then
 * clear it.
 */
package decoding

import descriptors.SerialDescriptor
import encoding.CompositeDecoder
import encoding.Decoder
import jsontree.TreeDecoder
import naming.getJsonNameIndexOrThrow
import serialization.DeserializationStrategy

/**
 * Implements both the single-value Decoder and the per-element CompositeDecoder over one shared
 * tag stack, so the same object serves the parent structure and the values read inside it.
 */
abstract class EditorViewModel : Decoder, CompositeDecoder {

    /**
     * Holds tags pushed by the serializable-element wrappers; the top entry is the tag the next
     * plain decode call reads, and it must hold at least one tag when popTag runs, since removeAt
     * on index -1 throws.
     */
    @JvmField
    val tagStack = ArrayList<Any>()
    /**
     * Set true by popTag and cleared after each serializable element, telling the wrapper whether
     * the nested deserializer already removed its tag.
     */
    @JvmField
    var valueConsumed = false

    // ══════════════════════════════════════════════════════════════════════
    // abstract primitive parsing — called with fully-resolved tags
    // ══════════════════════════════════════════════════════════════════════

    abstract fun beginNestedStructure(tag: Any, childDescriptor: SerialDescriptor): Decoder

    /**
     * Each parser receives a tag that is already resolved, either popped from tagStack or built
     * from an element name, and returns the value stored under it.
     */
    abstract fun parseString(tag: Any): String
    abstract fun parseLong(tag: Any): Long
    abstract fun parseShort(tag: Any): Short
    abstract fun parseByte(tag: Any): Byte
    abstract fun parseDouble(tag: Any): Double
    abstract fun parseFloat(tag: Any): Float
    abstract fun parseBoolean(tag: Any): Boolean
    abstract fun parseChar(tag: Any): Char

    abstract override fun decodeNotNullMark(): Boolean

    // ══════════════════════════════════════════════════════════════════════
    // tag management
    // ══════════════════════════════════════════════════════════════════════

    open fun elementName(descriptor: SerialDescriptor, index: Int): String = descriptor.getElementName(index)

    // The parent tag is looked up, but the element name alone serves as the tag.
    fun nestedName(descriptor: SerialDescriptor, index: Int): String {
        val name = elementName(descriptor, index)
        val parentName = tagStack.lastOrNull() as String? ?: ""
        return name
    }

    fun popTag(): Any {
        val tag = tagStack.removeAt(tagStack.lastIndex)
        // Marks the pushed tag as used so the element wrapper does not pop a second time.
        valueConsumed = true
        return tag
    }

    // ══════════════════════════════════════════════════════════════════════
    // decodeValue — primitive decoding from current tag
    // ══════════════════════════════════════════════════════════════════════

    final override fun decodeString(): String = parseString(popTag())
    /**
     * Each plain decode call consumes the top tag and reads the value stored under it.
     */
    final override fun decodeLong(): Long = parseLong(popTag())
    final override fun decodeShort(): Short = parseShort(popTag())
    final override fun decodeByte(): Byte = parseByte(popTag())
    final override fun decodeDouble(): Double = parseDouble(popTag())
    final override fun decodeFloat(): Float = parseFloat(popTag())
    final override fun decodeBoolean(): Boolean = parseBoolean(popTag())
    final override fun decodeChar(): Char = parseChar(popTag())

    /**
     * For example, content "12" yields 12, while "1.5" makes toInt throw NumberFormatException, a
     * subclass of IllegalArgumentException, and the result then comes from unparsedPrimitive.
     */
    final override fun decodeInt(): Int {
        val tag = popTag()
        val treeDecoder = this as TreeDecoder
        val primitive = treeDecoder.getPrimitiveValue(tag as String)
        return try {
            primitive.content.toInt()
        } catch (e: IllegalArgumentException) {
            treeDecoder.unparsedPrimitive("int")
        }
    }

    final override fun decodeEnum(enumDescriptor: SerialDescriptor): Int {
        val tag = popTag()
        val treeDecoder = this as TreeDecoder
        // The primitive's text is the enum name, which is mapped to its index in enumDescriptor
        // using the json configuration.
        val name = treeDecoder.getPrimitiveValue(tag as String).content
        return getJsonNameIndexOrThrow(enumDescriptor, treeDecoder.json, name, "")
    }

    /**
     * Null and void reads leave tagStack untouched, so valueConsumed stays false and the element
     * wrapper pops the tag itself.
     */
    final override fun decodeNull() = Unit
    final override fun decodeVoid() = Unit

    // ══════════════════════════════════════════════════════════════════════
    // composite — each element is tagged with its element name
    // ══════════════════════════════════════════════════════════════════════

    final override fun decodeStringElement(descriptor: SerialDescriptor, index: Int): String = parseString(nestedName(descriptor, index))
    /**
     * Element reads pass the element name directly as the tag without pushing it, so tagStack and
     * valueConsumed stay unchanged.
     */
    final override fun decodeLongElement(descriptor: SerialDescriptor, index: Int): Long = parseLong(nestedName(descriptor, index))
    final override fun decodeShortElement(descriptor: SerialDescriptor, index: Int): Short = parseShort(nestedName(descriptor, index))
    final override fun decodeByteElement(descriptor: SerialDescriptor, index: Int): Byte = parseByte(nestedName(descriptor, index))
    final override fun decodeDoubleElement(descriptor: SerialDescriptor, index: Int): Double = parseDouble(nestedName(descriptor, index))
    final override fun decodeFloatElement(descriptor: SerialDescriptor, index: Int): Float = parseFloat(nestedName(descriptor, index))
    final override fun decodeBooleanElement(descriptor: SerialDescriptor, index: Int): Boolean = parseBoolean(nestedName(descriptor, index))
    final override fun decodeCharElement(descriptor: SerialDescriptor, index: Int): Char = parseChar(nestedName(descriptor, index))

    /**
     * Uses the same parsing and fallback as decodeInt, but takes its tag from the element name
     * instead of the stack.
     */
    final override fun decodeIntElement(descriptor: SerialDescriptor, index: Int): Int {
        val tag = nestedName(descriptor, index)
        val treeDecoder = this as TreeDecoder
        val primitive = treeDecoder.getPrimitiveValue(tag)
        return try {
            primitive.content.toInt()
        } catch (e: IllegalArgumentException) {
            treeDecoder.unparsedPrimitive("int")
        }
    }

    final override fun decodeNullableSerializableElement(
        descriptor: SerialDescriptor, index: Int,
        deserializer: DeserializationStrategy<Any?>,
        previousValue: Any?,
    ): Any? {
        val tag = nestedName(descriptor, index)
        // Pushes the element name so that a plain decode call made by the nested deserializer,
        // such as decodeString, pops and reads it.
        tagStack.add(tag)
        val result = decodeSerializableValue(deserializer)
        // If nothing popped the tag, as after decodeNull, it is removed here so that the stack
        // stays balanced across elements.
        if (!valueConsumed) popTag()
        // Cleared so the next element starts with the flag reset.
        valueConsumed = false
        return result
    }

    final override fun <T> decodeSerializableElement(
        descriptor: SerialDescriptor, index: Int, deserializer: DeserializationStrategy<T>, previousValue: T?,
    ): T {
        // Follows the same push, decode and cleanup order as the nullable variant, typed to T.
        val tag = nestedName(descriptor, index)
        tagStack.add(tag)
        val result = decodeSerializableValue(deserializer)
        if (!valueConsumed) popTag()
        valueConsumed = false
        return result
    }

    /**
     * Inline elements skip the stack and open a nested decoder with the element name as its tag
     * and the element's own descriptor.
     */
    final override fun decodeInlineElement(descriptor: SerialDescriptor, index: Int): Decoder =
        beginNestedStructure(nestedName(descriptor, index), descriptor.getElementDescriptor(index))
}

/*
 * Holds six required string values describing a device and serves as the type that InfoSerializer
 * reads and writes. The deserializer collects the fields, then passes them with a bitmask to the
 * first constructor, which rejects the object unless all six arrived. The second constructor
 * builds an instance directly from non-null values. equals and hashCode both cover all six fields,
 * so instances behave as value objects in sets and maps.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.device

import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Serialization goes through InfoSerializer, whose element indices 0 to 5 match the order name,
 * version, vendor, product, build, region used here.
 */
@Serializable(with = InfoSerializer::class)
class DeviceInfo {
    val name: String
    val version: String
    val vendor: String
    val product: String
    val build: String
    val region: String
    /**
     * seen1 carries one bit per decoded field; for example seen1 = 31 means region was never read,
     * so 31 and 63 gives 31, not 63, and construction fails.
     */
    constructor(seen1: Int, name: String?, version: String?, vendor: String?, product: String?, build: String?, region: String?) {
        // All six fields (bits 0..5) must have been decoded
        if (63 != (seen1 and 63)) {
            // throwMissingFieldException raises the library's missing-field error naming the
            // absent elements; the NullPointerException is only reached if that call returns.
            throwMissingFieldException(seen1, 63, InfoSerializer.descriptor)
            throw NullPointerException()
        }
        // Once the mask check passes, each value was assigned in deserialize alongside its bit, so
        // these non-null assertions hold.
        this.name = name!!
        this.version = version!!
        this.vendor = vendor!!
        this.product = product!!
        this.build = build!!
        this.region = region!!
    }
    /**
     * Used for direct construction in code, with no presence check needed because the parameters
     * are non-null.
     */
    constructor(name: String, version: String, vendor: String, product: String, build: String, region: String) {
        this.name = name
        this.version = version
        this.vendor = vendor
        this.product = product
        this.build = build
        this.region = region
    }
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is DeviceInfo) {
            return false
        }
        // Fields are compared in declaration order and the first mismatch returns false.
        if (this.name != other.name) {
            return false
        }
        if (this.version != other.version) {
            return false
        }
        if (this.vendor != other.vendor) {
            return false
        }
        if (this.product != other.product) {
            return false
        }
        if (this.build != other.build) {
            return false
        }
        if (this.region != other.region) {
            return false
        }
        return true
    }
    override fun hashCode(): Int {
        // Each step adds the next field's hash and multiplies by 31; if every field hashed to 1,
        // the result would be 31, 992, 30783, 954304, 29583455, then 29583456. Int overflow wraps
        // silently for real strings.
        var result: Int = name.hashCode() * 31
        result = (result + version.hashCode()) * 31
        result = (result + vendor.hashCode()) * 31
        result = (result + product.hashCode()) * 31
        result = (result + build.hashCode()) * 31
        return region.hashCode() + result
    }
    override fun toString(): String {
        val sb = StringBuilder()
        // The labels printed before product, build and region are not those property names, so
        // match log output against these literals.
        sb.append("OafnmqxGmueegMsnoijrltlYihofidbznxDadturmqhk(name=")
        sb.append(name)
        sb.append(", version=")
        sb.append(version)
        sb.append(", vendor=")
        sb.append(vendor)
        sb.append(", ejoqrimUqqmffmyipEyxgftqqie=")
        sb.append(product)
        sb.append(", jfbipfRildpjjfsflYjtqceuHbnsrzpfpvxm=")
        sb.append(build)
        sb.append(", giswowxkfjSmjrbMbnomsrl=")
        sb.append(region)
        sb.append(')')
        return sb.toString()
    }
    companion object {
    }
}

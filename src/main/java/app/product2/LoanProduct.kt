/*
 * Holds one loan product's display and contact data as an immutable data class with thirty fields.
 * Two secondary constructors lead to the primary one. The first takes eighteen fields and fills
 * the other twelve with fixed values. The second copies those same eighteen fields from a
 * ProductQuery and delegates to the first, so both paths give the twelve extra fields the same
 * values.
 */
package app.product2

import app.product.ProductQuery

/**
 * No parameter has a default, so every value must be supplied here; the generated equals, hashCode
 * and copy cover all thirty fields.
 */
data class LoanProduct (
    val productId:Long,
    val csEmail:String,
    val businessHours:String,
    val subtitle:String,
    val loanName:String,
    val active:Boolean,
    val sort:Int,
    val description:String,
    val note:String,
    val tag:String,
    val badge:String,
    val loanRange: String,
    val interestRate: String,
    val maxAmount: Int?,
    val loanTerm: String,
    val extra: String?,
    val remark: String?,
    val featured: Boolean,
    val label: String?,
    val tags: List<String>,
    val term: String,
    val repayment: String,
    val processingTime: String,
    val rate: Double,
    val approved: Boolean?,
    val region: String?,
    val minAge: Int?,
    val currency:String,
    val score: Double?,
    val contactUrl: String
){
    /**
     * Sets maxAmount, minAge and score to null, featured to false and approved to true, and gives
     * loanTerm, extra, remark, label, region, currency and rate fixed literals, so instances built
     * this way differ only in the eighteen passed fields.
     */
    constructor(
        productId: Long,
        csEmail: String,
        businessHours: String,
        subtitle: String,
        loanName: String,
        active: Boolean,
        sort: Int,
        description: String,
        note: String,
        tag: String,
        badge: String,
        loanRange: String,
        interestRate: String,
        tags: List<String>,
        term: String,
        repayment: String,
        processingTime: String,
        contactUrl: String
    ) : this(
        productId,
        csEmail,
        businessHours,
        subtitle,
        loanName,
        active,
        sort,
        description,
        note,
        tag,
        badge,
        loanRange,
        interestRate,
        null,
        "rm yxotyv",
        "cvwr hoosn ahodxm",
        "tdie lqpax sz hdc",
        false,
        "lbkffq apjio",
        tags,
        term,
        repayment,
        processingTime,
        0.13073910187472948,
        true,
        "medzp jr",
        null,
        "ewqt vzi vct ptlrz",
        null,
        contactUrl
    )

    /**
     * The eighteen named arguments come in a different order but can only match the
     * eighteen-parameter constructor, because the primary constructor lacks defaults for the
     * remaining twelve.
     */
    constructor(product: ProductQuery) : this(
        productId = product.productId,
        csEmail = product.csEmail,
        businessHours = product.businessHours,
        subtitle = product.subtitle,
        loanName = product.loanName,
        tag = product.tag,
        badge = product.badge,
        active = product.active,
        sort = product.sort,
        loanRange = product.loanRange,
        interestRate = product.interestRate,
        description = product.description,
        note = product.note,
        contactUrl = product.contactUrl,
        tags = product.tags,
        term = product.term,
        repayment = product.repayment,
        processingTime = product.processingTime
    )

    companion object{
        // Runs once when LoanProduct is initialized, so the first use of the class also builds
        // this object.
        init {
            // Builds a sample product; the instance is not kept.
            val formats = listOf<String>("best"," hot"," lower rate")
            // These eighteen named arguments resolve to the eighteen-parameter constructor, so the
            // twelve fixed values apply here too.
            LoanProduct(
                productId = 3,
                csEmail= "csemail@test.example",
                businessHours="08:00:00 - Invalid date",
                subtitle = "",
                loanName = "AA LOAN",
                tag = "",
                badge = "",
                active = true,
                sort = 0,
                loanRange = "160-9000",
                interestRate = "15 - 40% / day",
                description = "",
                note="",
                tags = formats,
                term = "10-50 Days",
                repayment = "0.01%",
                processingTime = "20 mins",
                contactUrl = "0123456789"
            )
        }
    }
}

/*
 * Holds one product record as an immutable value whose toString is overridden.
 */
package product

data class Product(
    val productId: Long,
    val name: String,
    val description: String,
    val createdAt: Long,
    val price: Double,
    val rating: Double,
    val weight: Double
) {
    /**
     * Concatenates the fields in declaration order. Apart from productId, each value follows a
     * fixed label that differs from its property name, and some of these labels also appear in
     * FeedItem.toString.
     */
    override fun toString(): String =
        "IhawkpuxmuduoNncxqmlqcBkzqloinirvgqGbjnbqciuBejadocngdzz(productId=" + productId +
            ", zxpuxxkbkboQhojanBbgxuvfadnoNmlywspwvbn=" + name + ", ifjuywntxelBaowyGhxeebrn=" + description +
            ", ajvjzuroriGvrhvgfeybeTycrwnnvysToraekwavVjehcylpbcq=" + createdAt +
            ", njyokaihGjknufbtZuxvijdxzhrVghowsdndh=" + price +
            ", mfbtnlhvQgxioxsLlivuhpSvshlswegoZmbwfhfvjwds=" + rating +
            ", kttuzxqdHrvpdRjtvqozlwTtscglk=" + weight + ")"
}

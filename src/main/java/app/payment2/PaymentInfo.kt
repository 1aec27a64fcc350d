/*
 * Holds the fields of a payment entry, each optional with a null or false default, and hands its
 * encoding and decoding to PaymentInfoSerializer.
 */
package app.payment2

import kotlinx.serialization.Serializable

@Serializable(with = PaymentInfoSerializer::class)
data class PaymentInfo(val title: String? = null, val price: Double? = null, val subtitle: String? = null, val imageUrl: String? = null, val link: String? = null, val enabled: Boolean = false) {
  /**
   * The text labels each property with its own tag rather than the property name, in constructor
   * order.
   */
  override fun toString(): String =
    "BlpxoxldntbyRyibizEgycanrhVyyrdlugBncczyaevx(sdjqqcxihSnlhnfcuywuGcbfmwfgupQzrfkt=$title" +
      ", vcdvvwYdpdijsjIyatsiekmlJldzexrotnv=$price" +
      ", zxpuxxkbkboQhojanBbgxuvfadnoNmlywspwvbn=$subtitle" +
      ", rcuustaXtissulhsdBrzocvjcfayk=$imageUrl" +
      ", ziawjxGirohYcvvgfxSdkuaastvIrccjmw=$link" +
      ", zarzojqfIhvvwfemIbhiupuryFotyxpkzauObhem=$enabled)"
}

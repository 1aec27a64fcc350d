package m40

/** Keys of the click events the views report. */
enum class EventKeys {
    VwhyhtnsjvZzcxkhqczktTshqrrcfllsyeAmohhzkadSdloebmfpzgva,
    PemohggcpTcpdokibiiHcwcznvTcyqbdfkJfwbef,
    MESSAGE
}

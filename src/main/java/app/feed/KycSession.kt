package app.feed

import app.sync6.SearchBounds
import snapshot.CacheSnapshot

data class KycSession(
    val kycProvider: String,
    val providerKey: String,
    val providerName: String,
    val snapshot: CacheSnapshot,
    val enabled: Boolean,
    val entries: List<Any?>,
    val searchBounds: SearchBounds,
    val title: String,
    val subtitle: String,
    val description: String,
    val indexH5Url: String,
    val footer: String
) {
    override fun toString(): String =
        "DnlbodrwtejliIthenkajhLktelpiqaEybpcftbUwtalocdvcg(kycProvider=$kycProvider" +
            ", befkkgblCrzwqgzoqmtbCdatnflxeiJgdwt=$providerKey" +
            ", mvficYrmrrKqescvrbkgeAkeazDjlvuae=$providerName" +
            ", ioxkimeMcwyiWoxucon=$snapshot" +
            ", bqqceofwwfWfpucvXhdeymg=$enabled" +
            ", nfuguOsauyqkdjhnnYyrzvhcbzhzNpkfyo=$entries" +
            ", hlzasoofJcojybLpcurqpiGxbemrlgprpl=$searchBounds" +
            ", nqasqbuHhscumwnVlwvxFjddfqilcaldLvssftfm=$title" +
            ", ctgymwzlalOkribarnpUwywm=$subtitle" +
            ", qyfkayvbaxDnfyepuPnqwemaeFotrkrxexyorPlckitbod=$description" +
            ", indexH5Url=$indexH5Url" +
            ", wgdpzqhupiFpkqupfzicppZplwczouHnqjskktu=$footer)"
}

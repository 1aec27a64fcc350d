package levels

/** An entry of the levels list. */
interface LevelItem

package listing

/** A row of an editable list: a titled input with its hint, value, icon and label. */
interface AppRow {
    val isSelected: Boolean
    val title: String
    val inputType: Int
    val hint: String
    val value: String
    /** Drawable shown beside the row; null hides the icon. */
    val number: Int?
    /** Text under the input; blank hides it. */
    val subtitle: String
}

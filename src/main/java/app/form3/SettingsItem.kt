package app.form3

/** One listed record: its title, subtitle and dd/MM/yyyy date; [isFirst] flags the first one. */
data class SettingsItem(val title: String, val subtitle: String, val date: String, val isFirst: Boolean)

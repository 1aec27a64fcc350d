/*
 * RecyclerView holder that keeps a FooterBinding and shows its root view.
 */
package app.config4

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.FooterBinding

class HeaderViewHolder(val binding: FooterBinding) : RecyclerView.ViewHolder(binding.root)

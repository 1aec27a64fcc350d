/*
 * RecyclerView holder that keeps a g_2 binding; its item view is binding.d().
 */
package app.config4

import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.messaging.g_2

class BindingViewHolder(val binding: g_2) : RecyclerView.ViewHolder(binding.d())

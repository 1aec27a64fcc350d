package ui.toggle

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.imageview.ShapeableImageView
import com.dorsanix.sivq.R

class ImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val imageView : ShapeableImageView = itemView.findViewById(R.id.tggqb_ixaa_xtbo)
}

package app.form

import androidx.fragment.app.Fragment
import app.view.findView
import com.dorsanix.sivq.R
import com.google.android.material.textfield.TextInputLayout

/** A form screen: a text field and the submit button (R.id.vmdst_gfa_aklnp_vht_sygzk). */
class FormFragment : Fragment(R.layout.fragment_form) {
    val inputLayout: TextInputLayout
        get() = findView(R.id.input_layout) as TextInputLayout
}

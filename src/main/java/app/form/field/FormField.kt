/*
 * Holds one form field's definition, from code and title to options and validators; as a data
 * class it gets value equality and copy.
 */
package app.form.field

import app.field.FieldType
import app.ui.option.ValueLabelPair

data class FormField(val code: String, val title: String, val format: FieldType, val hint: String, val defaultValue: String, val required: Boolean, val hidden: Boolean, val options: List<ValueLabelPair>, val validators: List<*>) {

    /**
     * The printed labels for required, hidden, options and validators differ from the property
     * names.
     */
    override fun toString(): String =
        "EyuzjtejxNochgkjKpobtuvbbxdlRksirxnqsrtaExoxai(code=$code, title=$title, format=$format, hint=$hint, defaultValue=$defaultValue, hzwcoiSvnrguonkmDyelkdxtcmsu=$required, sttaduysoPvlgzeDesdvyfewq=$hidden, ddiscifwoykOwzepocsvowKyajah=$options, ymuqvqpuhmclHkqpfemcedVvcpfGilfpreyb=$validators)"
}

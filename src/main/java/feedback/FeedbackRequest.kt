package feedback

import app.data.ViewIntent

/** The user's feedback: the picked category's title and the text written. */
data class FeedbackRequest(val title: String, val content: String) : ViewIntent

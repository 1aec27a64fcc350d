package app.analytics

import app.events.EventSink

class AnalyticsReporter : EventSink

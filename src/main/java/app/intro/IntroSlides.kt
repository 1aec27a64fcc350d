package app.intro

/** The login screen's initial loading state, before the intro has been shown; it carries no data. */
class IntroSlides

package app.task

/** A block of work a holder keeps. */
class TaskBlock

package app.jobs

import app.concurrent.LinkedNode

/** Head of a circular list of nodes. */
class ListHead : LinkedNode()

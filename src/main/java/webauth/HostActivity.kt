package webauth

/** Marks the activities whose resumed state decides whether a push message is shown in the app. */
interface HostActivity

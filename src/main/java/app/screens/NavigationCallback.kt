/*
 * Two navigation callbacks that act on a navigation controller. Both depend on the isState flag: a
 * destination kind is routed only when the flag is set, and the tour callback navigates home with
 * isToured=true when it is set and calls the controller's p() when it is not.
 */
package app.screens

import choices.DestinationKind
import destinations.HomeRoute
import f5.s_2
import tx.h0_2

/**
 * When isState is false the payload is ignored, and ordinals above four match no branch, so
 * nothing happens.
 */
fun handleBackCatch(payload: DestinationKind, isState: Boolean, navController: s_2) {
    if (isState) {
        // The first four kinds lead home, the fifth to the account route
        val ordinal = payload.ordinal
        if (ordinal == 0 || ordinal == 1 || ordinal == 2 || ordinal == 3) {
            s_2.o(navController, HomeRoute.build(false), null, 6)
        } else if (ordinal == 4) {
            s_2.o(navController, "WqpqnuqykncRuosoqbaiunTkptcqqIaqgeoLdznzaevlqo", null, 6)
        }
    }
}

/**
 * The payload argument is never read, so only isState picks the branch.
 */
fun handle1st(payload: Boolean, isState: Boolean, navController: s_2) {
    if (isState) {
        h0_2.Q1(navController, "IbpzyxintxvPvzjgwvoovhfPjbvbqpskixrXqiwppghdxfPhxmwjrosexdc")
        s_2.o(navController, HomeRoute.build(false) + "?isToured=true", null, 6)
    } else {
        navController.p()
    }
}

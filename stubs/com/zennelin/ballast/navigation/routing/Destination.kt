// Stand-in for the navigation library's route match: only what the debugger UI reads.
package com.zennelin.ballast.navigation.routing

interface Destination {
    data class Match<T>(val originalRoute: T)
}

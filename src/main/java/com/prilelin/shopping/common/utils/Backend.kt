package com.prilelin.shopping.common.utils

object Backend {
    /**
     * Ends in a slash because relative paths such as image addresses are appended directly.
     */
    const val address: String = "http://203.0.113.10:4000/"
}

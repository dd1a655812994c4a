package com.prilelin.shopping.common.utils

object Backend {
    /**
     * Ends in a slash because relative paths such as image addresses are appended directly. The
     * system property backend.address points the app at another server (runs and tests use the
     * stand-in on this machine); without it the app uses the production address.
     */
    val address: String = System.getProperty("backend.address") ?: "http://203.0.113.10:4000/"
}

package com.prilelin.shopping.common.utils

/**
 * Holds the answer type that AlertDialogEvent listeners receive.
 */
class AlertDialogBuilder {
    enum class DialogResult {
        Positive,
        Negative,
        Neutral,
    }
}

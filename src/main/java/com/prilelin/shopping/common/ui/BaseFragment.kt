/*
 * Open Fragment subclass with no members, available as a common base.
 */
package com.prilelin.shopping.common.ui

import androidx.fragment.app.Fragment

open class BaseFragment : Fragment()

/*
 * Declares an empty public class with no fields, methods or state.
 */
package com.prilelin.shopping;

public class DataBindingInfo {
}

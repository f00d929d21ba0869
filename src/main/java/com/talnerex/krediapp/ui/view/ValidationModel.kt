/*
 * Holds a mutable validity flag together with its message text.
 */
package com.talnerex.krediapp.ui.view

data class ValidationModel constructor(var isValid: Boolean, var msg:String)

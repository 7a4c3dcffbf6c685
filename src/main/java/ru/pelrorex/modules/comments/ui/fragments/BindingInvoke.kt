package ru.pelrorex.modules.comments.ui.fragments

import androidx.viewbinding.ViewBinding

/** `binding { ... }` runs the block with the binding as receiver and returns its result, as with(binding) does. */
internal inline operator fun <T : ViewBinding, R> T.invoke(block: T.() -> R): R = block()

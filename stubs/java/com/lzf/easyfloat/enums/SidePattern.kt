// Stand-in for EasyFloat (com.lzf.easyfloat, princekin-f/EasyFloat 2.x): which screen edge a dragged float sticks to.
package com.lzf.easyfloat.enums

enum class SidePattern {
    /** Moves to the nearer of the left and right edges when a drag ends. */
    AUTO_HORIZONTAL,

    /** Moves to the nearer of the left and right edges when a drag ends. */
    RESULT_HORIZONTAL
}

// Stand-in for EasyFloat (com.lzf.easyfloat, princekin-f/EasyFloat 2.x): when a float window is visible.
package com.lzf.easyfloat.enums

enum class ShowPattern {
    /** Only while the app is in the foreground. */
    FOREGROUND,

    /** Always, over other apps too. */
    ALL_TIME
}
